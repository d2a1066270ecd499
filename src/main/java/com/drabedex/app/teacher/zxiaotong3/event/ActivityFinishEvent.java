/*
 * Names an activity class to finish; getSimpleName throws if the event was built with null.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class ActivityFinishEvent {
    private Class aClass;

    public ActivityFinishEvent(Class cls) {
        this.aClass = cls;
    }

    public String getSimpleName() {
        return aClass.getSimpleName();
    }
}
