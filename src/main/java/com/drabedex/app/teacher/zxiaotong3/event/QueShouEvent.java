/*
 * Holds a single int, queshou, which stays 0 until set.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class QueShouEvent {
        private int queshou;

    public int getQueshou() {
        return queshou;
    }

    public void setQueshou(int queshou) {
        this.queshou = queshou;
    }
}
