/*
 * Pairs a type tag with a status tag; the no-argument constructor leaves both at 0, a value
 * outside the 1 and 2 the status comment lists.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class EventBusPay {
 private int tage_type;
 private int tage_statu;//取消支付以及成功支付的类型标签状态类型：：：》：：：1：支付宝；2:微信
    public EventBusPay() {

 }

    public EventBusPay(int tage_type,int tage_statu) {
        this.tage_type = tage_type;
        this.tage_statu = tage_statu;
    }

    public int getTage_type() {
        return tage_type;
    }

    public void setTage_type(int tage_type) {
        this.tage_type = tage_type;
    }

    public int getTage_statu() {
        return tage_statu;
    }

    public void setTage_statu(int tage_statu) {
        this.tage_statu = tage_statu;
    }
}
