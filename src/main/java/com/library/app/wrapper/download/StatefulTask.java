package com.library.app.wrapper.download;

/**
 * A download task together with its current state, which starts as {@link TaskState#IDLE}.
 */
public class StatefulTask<DT extends Task> {

    private final DT task;
    private volatile TaskState state = TaskState.IDLE;

    public StatefulTask(DT task) {
        this.task = task;
    }

    public DT getTask() {
        return task;
    }

    public TaskState getState() {
        return state;
    }

    public void setState(TaskState state) {
        this.state = state;
    }
}
