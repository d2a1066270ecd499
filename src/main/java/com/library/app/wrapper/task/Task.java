/*
 * Contract for a unit of work that has an id and a display name.
 */
package com.library.app.wrapper.task;

public interface Task {

    /**
     * 任务id
     */
    String id();

    /**
     * 任务名
     */
    String name();

}
