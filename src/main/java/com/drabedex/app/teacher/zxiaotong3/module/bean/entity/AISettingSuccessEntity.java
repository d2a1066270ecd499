/*
 * Holds one integer toggle for the homework-grading selection state, set through the constructor
 * or setToggle and read back with getToggle.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class AISettingSuccessEntity {

    /**
     * 作业批改选择状态
     */
    private int checkWorkToggle;

    public AISettingSuccessEntity() {
    }

    public AISettingSuccessEntity(int toggle) {
        checkWorkToggle = toggle;
    }

    public int getToggle() {
        return checkWorkToggle;
    }

    public void setToggle(int toggle) {
        this.checkWorkToggle = toggle;
    }
}
