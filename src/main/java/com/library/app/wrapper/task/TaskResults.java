/*
 * Marker interface with no members, bounding TaskManager's result type.
 */
package com.library.app.wrapper.task;

public interface TaskResults {

}
