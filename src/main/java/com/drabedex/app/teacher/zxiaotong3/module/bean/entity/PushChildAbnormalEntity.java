/*
 * Holds one flagged child's name, class, emotion code, a count and a face id.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 考勤情绪异常 孩子
 */
public class PushChildAbnormalEntity implements Serializable {
    private String childName;
    private String className;
    private int emotion;
    /**
     * disorderNum is an int count with no check; unset, it reads 0.
     */
    private int disorderNum;
    /**
     * faceId is a String, unlike the int ids in the other beans here, so compare it with equals.
     */
    private String faceId;

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public int getDisorderNum() {
        return disorderNum;
    }

    public void setDisorderNum(int disorderNum) {
        this.disorderNum = disorderNum;
    }
}
