package com.drabedex.app.teacher.video.bean;

/**
 * Event between the course / audio screens: behavior names what happened ("buy", "isPrice",
 * "verify", "music", ...), state carries its number (an index, a flag).
 */
public class EventBusBean {
    private String behavior;
    private int state;

    public EventBusBean(String behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
