/*
 * Child entity that keeps its own faceBox string, overriding the parent's getter and setter with a
 * separate field.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class PushReportExChildrenEntity extends PushChildrenEntity {

    private String faceBox;

    @Override
    public String getFaceBox() {
        return faceBox;
    }

    @Override
    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

}
