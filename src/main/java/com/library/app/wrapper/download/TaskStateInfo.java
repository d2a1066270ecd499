/*
 * Immutable per-task snapshot handed to task listeners. For FAILED it carries the Throwable that
 * caused the failure, or a cancel message if the task was cancelled; the helper passes null with
 * the other states.
 */
package com.library.app.wrapper.download;

public class TaskStateInfo {
    private final TaskState state;
    private final Throwable latestError;

    public TaskStateInfo(TaskState state, Throwable latestError) {
        this.state = state;
        this.latestError = latestError;
    }

    public TaskStateInfo(TaskState state) {
        this.state = state;
        this.latestError = null;
    }

    public TaskState getState() {
        return state;
    }

    public boolean isStarted() {
        return getState() == TaskState.RUNNING;
    }

    public boolean isSucceeded() {
        return getState() == TaskState.SUCCEEDED;
    }

    public boolean isFailed() {
        return getState() == TaskState.FAILED;
    }

    /**
     * 最近一次的错误
     */
    public Throwable latestError() {
        return latestError;
    }
}
