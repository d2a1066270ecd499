package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Asks the screening push screen to reload. type 1: the push settings were saved; 0 (no
 * argument): the curriculum table changed.
 */
public class ScreeningPushEvent {

    private int type;

    public ScreeningPushEvent() {
    }

    public ScreeningPushEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
