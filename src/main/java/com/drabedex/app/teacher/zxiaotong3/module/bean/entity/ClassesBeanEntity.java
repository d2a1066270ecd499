/*
 * Mirrors a school class record: ids, name, main teacher, status and purchase codes, create/update
 * times, and several message and push switches. The switches are kept as ints exactly as received,
 * and the class does no converting, validating or combining. It implements Serializable so a whole
 * class record can be written out at once.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

public class ClassesBeanEntity implements Serializable {
    
    private int id;
    private int schoolId;
    private String className;
    private String mainTeacher;
    /**
     * An int code with no mapping here; unset it reads as 0.
     */
    private int classStatus;
    private String createTime;
    private String updateTime;
    /**
     * Kept as a raw int; the class gives no meaning to particular values.
     */
    private int meansPurchase;
    /**
     * This field and the other is... message switches below are ints, not booleans, so callers
     * compare them against numbers. A never-set switch reads as 0.
     */
    private int isAutoPush;
    private int isToSchoolMessage;
    private int isLeaveSchoolMessage;
    /**
     * Time text kept as given, without parsing, so any format check falls to the code that reads
     * it.
     */
    private String noToSchoolTime;
    private int isNoToSchoolMessage;
    /**
     * Declared as Object, so whatever the source supplied, number, string or null, is returned
     * unchanged. Serializing the entity also needs that runtime value to be serializable.
     */
    private Object isPushImg;
    
    /**
     * A second no-to-school time string, separate from noToSchoolTime; the two are never compared
     * or merged here.
     */
    private String noToSchoolManualTime;
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public int getSchoolId() {
        return schoolId;
    }
    
    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }
    
    public String getClassName() {
        return className;
    }
    
    public void setClassName(String className) {
        this.className = className;
    }
    
    public String getMainTeacher() {
        return mainTeacher;
    }
    
    public void setMainTeacher(String mainTeacher) {
        this.mainTeacher = mainTeacher;
    }
    
    public int getClassStatus() {
        return classStatus;
    }
    
    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }
    
    public String getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public String getUpdateTime() {
        return updateTime;
    }
    
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    
    public int getMeansPurchase() {
        return meansPurchase;
    }
    
    public void setMeansPurchase(int meansPurchase) {
        this.meansPurchase = meansPurchase;
    }
    
    public int getIsAutoPush() {
        return isAutoPush;
    }
    
    public void setIsAutoPush(int isAutoPush) {
        this.isAutoPush = isAutoPush;
    }
    
    public int getIsToSchoolMessage() {
        return isToSchoolMessage;
    }
    
    public void setIsToSchoolMessage(int isToSchoolMessage) {
        this.isToSchoolMessage = isToSchoolMessage;
    }
    
    public int getIsLeaveSchoolMessage() {
        return isLeaveSchoolMessage;
    }
    
    public void setIsLeaveSchoolMessage(int isLeaveSchoolMessage) {
        this.isLeaveSchoolMessage = isLeaveSchoolMessage;
    }
    
    public String getNoToSchoolTime() {
        return noToSchoolTime;
    }
    
    public void setNoToSchoolTime(String noToSchoolTime) {
        this.noToSchoolTime = noToSchoolTime;
    }
    
    public int getIsNoToSchoolMessage() {
        return isNoToSchoolMessage;
    }
    
    public void setIsNoToSchoolMessage(int isNoToSchoolMessage) {
        this.isNoToSchoolMessage = isNoToSchoolMessage;
    }
    
    /**
     * Callers must check the runtime type before casting the returned Object.
     */
    public Object getIsPushImg() {
        return isPushImg;
    }
    
    public void setIsPushImg(Object isPushImg) {
        this.isPushImg = isPushImg;
    }
    
    public String getNoToSchoolManualTime() {
        return noToSchoolManualTime;
    }
    
    public void setNoToSchoolManualTime(String noToSchoolManualTime) {
        this.noToSchoolManualTime = noToSchoolManualTime;
    }
}
