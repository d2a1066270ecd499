/*
 * Holds one int, panInt, which stays 0 until set.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class PanDeleteEvent {
    private int panInt;

    public int getPanInt() {
        return panInt;
    }

    public void setPanInt(int panInt) {
        this.panInt = panInt;
    }
}
