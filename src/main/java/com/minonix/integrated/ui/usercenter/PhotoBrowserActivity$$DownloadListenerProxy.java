/*
 * Passes Aria's fail, complete and running callbacks for a DownloadTask on to the matching
 * PhotoBrowserActivity methods. setListener must run first to store the activity, because every
 * callback calls a method on it.
 */
package com.minonix.integrated.ui.usercenter;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class PhotoBrowserActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private PhotoBrowserActivity obj;

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.taskFail(task, e);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void setListener(Object obj) {
        this.obj = (PhotoBrowserActivity) obj;
    }

}
