/*
 * Passes Aria's download task events to a DownloadGroupActivity. setListener stores that screen,
 * and each fail, complete, cancel and running event then calls the matching method on it.
 */
package com.minonix.integrated.ui.download;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadGroupActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private DownloadGroupActivity obj;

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
    public void setListener(Object obj) {
        // This must run before any event arrives, because the event methods call obj directly. Any
        // other listener type throws ClassCastException here.
        this.obj = (DownloadGroupActivity) obj;
    }

}
