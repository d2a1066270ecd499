/*
 * Carries a home-page apply count as an int, set by the constructor and changeable later through
 * setApplyNum.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 更新首页的申请数
 */
public class UpdateHomeApplyNumEvent {

    public UpdateHomeApplyNumEvent(int applyNum) {
        this.applyNum = applyNum;
    }

    private int applyNum;

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }
}
