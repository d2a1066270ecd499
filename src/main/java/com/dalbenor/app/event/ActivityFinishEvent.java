/*
 * Event that carries a Class object; getSimpleName returns that class's simple name.
 */
package com.dalbenor.app.event;

public class ActivityFinishEvent {

    private Class clazz;

    public ActivityFinishEvent(Class clazz) {
        this.clazz = clazz;
    }

    public String getSimpleName() {
        return clazz.getSimpleName();
    }
}
