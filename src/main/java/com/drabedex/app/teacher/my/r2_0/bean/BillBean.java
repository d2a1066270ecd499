/*
 * Holds one bill entry: a date, an action, and a cash amount and balance, each amount kept both as
 * a String and as a double. The getters and setters only read and write the public fields, with no
 * checks and no conversion between the two forms. toString lists all six values.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

public class BillBean{

    public String sDate;
    public String sAction;
    public String sCash;
    public String sBalance;
    /**
     * dCash and dBalance are not derived from sCash and sBalance, so a caller that fills one form
     * must also set the other to keep them in step.
     */
    public double dCash;
    public double dBalance;

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public String getsAction() {
        return sAction;
    }

    public void setsAction(String sAction) {
        this.sAction = sAction;
    }

    public String getsCash() {
        return sCash;
    }

    public void setsCash(String sCash) {
        this.sCash = sCash;
    }

    public String getsBalance() {
        return sBalance;
    }

    public void setsBalance(String sBalance) {
        this.sBalance = sBalance;
    }

    public double getdCash() {
        return dCash;
    }

    public void setdCash(double dCash) {
        this.dCash = dCash;
    }

    public double getdBalance() {
        return dBalance;
    }

    public void setdBalance(double dBalance) {
        this.dBalance = dBalance;
    }

    @Override
    public String toString() {
        return "BillBean{" +
                "sDate='" + sDate + '\'' +
                ", sAction='" + sAction + '\'' +
                ", sCash='" + sCash + '\'' +
                ", sBalance='" + sBalance + '\'' +
                ", dCash=" + dCash +
                ", dBalance=" + dBalance +
                '}';
    }
}
