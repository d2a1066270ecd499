package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Asks to cancel a registration: the join id, the row position, whether it was free and the fee.
 */
public class CancelRigstEvent {

    private int id;
    private int possition;
    private int isfre;
    private float joinmoney;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPossition() {
        return possition;
    }

    public void setPossition(int possition) {
        this.possition = possition;
    }

    public int getIsfre() {
        return isfre;
    }

    public void setIsfre(int isfre) {
        this.isfre = isfre;
    }

    public float getJoinmoney() {
        return joinmoney;
    }

    public void setJoinmoney(float joinmoney) {
        this.joinmoney = joinmoney;
    }
}
