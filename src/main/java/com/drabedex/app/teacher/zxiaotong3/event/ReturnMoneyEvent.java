/*
 * Holds a single refund flag for an event; the flag is false until set.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 退款的事件
 */
public class ReturnMoneyEvent {
    private boolean returnflagl;

    public boolean isReturnflagl() {
        return returnflagl;
    }

    public void setReturnflagl(boolean returnflagl) {
        this.returnflagl = returnflagl;
    }
}
