/*
 * Serializable history entry holding an integral amount, a turnoverEvent code, a time string and a
 * status code, each stored unchecked.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class IntegralHistoryBean implements Serializable {
    /**
     * An int, so the amount is limited to the 32-bit range, and negative values are accepted as
     * they are.
     */
    private int integral;
    private int turnoverEvent;
    /**
     * The time is an unparsed String.
     */
    private String time;
    private int status;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getTurnoverEvent() {
        return turnoverEvent;
    }

    public void setTurnoverEvent(int turnoverEvent) {
        this.turnoverEvent = turnoverEvent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
