/*
 * Forwards the four download task callbacks (running, complete, cancel, fail) to the matching
 * methods of the LoginActivity passed to setListener. setListener must be called before any
 * callback arrives, because every callback dereferences that stored activity.
 */
package com.minonix.integrated.ui.usercenter;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

 @SuppressWarnings("ALL")
public final class LoginActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private LoginActivity obj;

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task, e);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void setListener(Object objTmp) {
    this.obj = (LoginActivity)objTmp;
  }
}
