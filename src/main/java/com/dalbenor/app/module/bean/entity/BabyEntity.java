/*
 * Serializable record of one baby: identity, class and school, time strings, school type,
 * membership rights and two lists of VipModelEntity. The constructors fill different subsets and
 * leave the rest at 0 or null. BabyInfoEvent copies these fields and builds its day-based VIP
 * checks on vipType, schoolType, meansPurchase and the two lists.
 */
package com.dalbenor.app.module.bean.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 宝宝信息
 */
public class BabyEntity implements Serializable {

    private int id;
    private String childName;
    private String imgUrl;
    private int classId;
    private String className;
    private int schoolId;
    private String schoolName;
    private String startTime;
    private String endTime;
    /**
     * BabyInfoEvent treats 1 as an always-VIP case and reports vipType -1 for it.
     */
    private int schoolType;
    private String organStartTime;

    //机构会员权益 1=无限制 2=仅供看 0无权限
    private int meansPurchase;

    //1=试用95F 2=学期卡 0未体验
    private int experience;

    private String organEndTime;
    private int relationType;
    private String customerImg;
    /**
     * BabyInfoEvent reads 0 as never VIP and -1 as both kinds; 1 and 2 each fix one kind and leave
     * the other to its list.
     */
    private int vipType;
    /**
     * Boxed so it can be null, which it is until set; unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer joinStatus;

    /**
     * Has no default: it is null until set, and getVipList1 returns it as is.
     */
    private List<VipModelEntity> vipList1;
    private List<VipModelEntity> vipList2;

    /**
     * Sets only id; every other field stays 0 or null.
     */
    public BabyEntity(int id) {
        this.id = id;
    }

    /**
     * Fills identity, class, school and vipType; the image, times and lists stay null.
     */
    public BabyEntity(int id, String childName, int classId, String className, int schoolId, String schoolName, int vipType) {
        this.id = id;
        this.childName = childName;
        this.classId = classId;
        this.className = className;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.vipType = vipType;
    }

    /**
     * Fills the time strings and experience but not vipType, which stays 0 and so means non-VIP to
     * BabyInfoEvent.
     */
    public BabyEntity(int id, String childName, String imgUrl, int classId, String className, int schoolId, String schoolName, String startTime, String endTime, int experience) {
        this.id = id;
        this.childName = childName;
        this.imgUrl = imgUrl;
        this.classId = classId;
        this.className = className;
        this.schoolId = schoolId;
        this.schoolName = schoolName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.experience = experience;
    }

    /**
     * Leaves every field at 0 or null.
     */
    public BabyEntity() {
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrganStartTime() {
        return organStartTime;
    }

    public void setOrganStartTime(String organStartTime) {
        this.organStartTime = organStartTime;
    }

    public String getOrganEndTime() {
        return organEndTime;
    }

    public void setOrganEndTime(String organEndTime) {
        this.organEndTime = organEndTime;
    }

    public int getMeansPurchase() {
        return meansPurchase;
    }

    public void setMeansPurchase(int meansPurchase) {
        this.meansPurchase = meansPurchase;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getCustomerImg() {
        return customerImg;
    }

    public void setCustomerImg(String customerImg) {
        this.customerImg = customerImg;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public Integer getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(Integer joinStatus) {
        this.joinStatus = joinStatus;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(int schoolType) {
        this.schoolType = schoolType;
    }

    public List<VipModelEntity> getVipList1() {
        return vipList1;
    }

    public void setVipList1(List<VipModelEntity> vipList1) {
        this.vipList1 = vipList1;
    }

    public List<VipModelEntity> getVipList2() {
        // Creates and stores an empty list on first read, so callers can iterate without a null
        // check. The first call therefore changes the object, and the copy constructor in
        // BabyInfoEvent triggers this on its source.
        if (vipList2 == null) {
            vipList2 = new ArrayList<>();
        }
        return vipList2;
    }

    /**
     * Passing null is allowed; the next getVipList2 call replaces it with an empty list.
     */
    public void setVipList2(List<VipModelEntity> vipList2) {
        this.vipList2 = vipList2;
    }
}
