/*
 * Receives the download library's callbacks for task failure, completion, cancellation and
 * progress, and forwards each one to the matching method of the SettingActivity given to
 * setListener. setListener must run before any callback, because each callback dereferences that
 * stored activity.
 */
package com.minonix.integrated.ui.usercenter;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class SettingActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private SettingActivity activity;

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    activity.taskFail(task,e);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    activity.taskComplete(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    activity.taskCancel(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    activity.running(task);
  }

  @Override
  public void setListener(Object obj) {
    activity = (SettingActivity)obj;
  }
}
