package com.library.app.wrapper.task;

/**
 * {@link Task} with a fixed id and name.
 */
public class TaskImpl implements Task {

    private final String id;
    private final String name;

    public TaskImpl(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }
}
