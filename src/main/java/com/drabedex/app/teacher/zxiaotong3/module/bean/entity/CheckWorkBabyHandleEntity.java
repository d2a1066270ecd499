/*
 * Holds one child's entry in an attendance-notice handling flow as a plain serializable bean. It
 * keeps scalar fields for identity, class, time and message, plus three nested objects that
 * callers attach and read back: a SafeStudentEntity, a push-message DataBean and a
 * CheckWorkMsgEntity. No method computes anything, and each getter returns what its setter last
 * stored. Unset ints read 0 and unset references read null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CheckWorkPushMsgModleResponse;

import java.io.Serializable;

/**
 * 考勤通知处理 当前宝宝
 */
public class CheckWorkBabyHandleEntity implements Serializable {
    /**
     * Position of this entry. Nothing here ties it to totalBabys, so the caller must keep it in
     * range.
     */
    private int index;
    private int id;
    private int checkWorkId;
    private String name;
    private String headerimg;
    private String className;
    private String time;
    private int classId;
    /**
     * msgId is a String while id, checkWorkId and classId are ints, so compare it with equals, not
     * ==.
     */
    private String msgId;
    private int roleId;
    private int totalBabys;
    /**
     * Because this bean is Serializable, writing it succeeds only if SafeStudentEntity, the
     * DataBean and CheckWorkMsgEntity are serializable too; otherwise Java throws
     * NotSerializableException when the object is written.
     */
    private SafeStudentEntity babyInfo;
    private CheckWorkPushMsgModleResponse.DataBean modle;
    private CheckWorkMsgEntity msgEntity;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCheckWorkId() {
        return checkWorkId;
    }

    public void setCheckWorkId(int checkWorkId) {
        this.checkWorkId = checkWorkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public int getTotalBabys() {
        return totalBabys;
    }

    public void setTotalBabys(int totalBabys) {
        this.totalBabys = totalBabys;
    }

    public SafeStudentEntity getBabyInfo() {
        return babyInfo;
    }

    public void setBabyInfo(SafeStudentEntity babyInfo) {
        this.babyInfo = babyInfo;
    }

    public CheckWorkPushMsgModleResponse.DataBean getModle() {
        return modle;
    }

    /**
     * Stores the reference it is given, so later changes to that DataBean show through getModle.
     */
    public void setModle(CheckWorkPushMsgModleResponse.DataBean modle) {
        this.modle = modle;
    }

    public CheckWorkMsgEntity getMsgEntity() {
        return msgEntity;
    }

    public void setMsgEntity(CheckWorkMsgEntity msgEntity) {
        this.msgEntity = msgEntity;
    }
}
