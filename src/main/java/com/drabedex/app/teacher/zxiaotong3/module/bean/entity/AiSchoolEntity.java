/*
 * Describes one school for the AI school views: ids, name, image, type, unread report count, admin
 * data and trial class info. It can be built from a HomeSchoolEntity, which copies a subset of
 * fields. Several getters replace null boxed values with defaults of 0 or -1. getSuperAdminDtoList
 * creates an empty list on demand, so getSuperAdminDto can read the first element without a null
 * check, and getSchoolTypeText turns the defaulted type into a label.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.util.ArrayList;
import java.util.List;

public class AiSchoolEntity {
    private int mySchoolId;  //学校ID
    private Integer schoolType; //学校类型 0:未开通AI,1:标准版;2:正式版;3:企业版
    private String schoolImg;//学校图片
    private Integer noReadReportNum; //未读成长报告数量
    private String mySchoolName;//学校名
    private String name;
    private int tag;
    private String phone;//电话
    private boolean isChoose = false;
    private int adminId;

    private int isExperience; //是否体验过
    private ExperienceClassDtoEntity experienceClassDto;
    private Integer adminType; //管理员类型
    private Integer payType;//是否付费

    private List<SuperAdminEntity> superAdminDtoList;
    private ExperienceClassDtoEntity trialClass;


    public AiSchoolEntity() {
    }

    /**
     * Copies only the listed fields, taking the image from getMySchoolImage1. adminId,
     * isExperience, payType, both class objects and the super admin list keep their defaults of 0
     * or null. A null argument throws NullPointerException.
     */
    public AiSchoolEntity(HomeSchoolEntity entity) {
        this.mySchoolId = entity.getMySchoolId();
        this.schoolType = entity.getSchoolType();
        this.schoolImg = entity.getMySchoolImage1();
        this.noReadReportNum = entity.getNoReadReportNum();
        this.mySchoolName = entity.getMySchoolName();
        this.name = entity.getName();
        this.tag = entity.getTag();
        this.phone = entity.getPhone();
        this.isChoose = entity.isChoose();
        this.adminType = entity.getAdminType();
    }

    public int getIsExperience() {
        return isExperience;
    }

    public void setIsExperience(int isExperience) {
        this.isExperience = isExperience;
    }


    public int getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(int mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    /**
     * A null type reads as 0, the same as an explicit 0, so callers cannot tell a missing type
     * from type 0.
     */
    public Integer getSchoolType() {
        if (null == schoolType){
            return 0;
        }
        return schoolType;
    }

    /**
     * Goes through getSchoolType, so null falls into case 0. For example, a stored 2 yields "正式版",
     * and any value outside 0 to 3, such as 5, yields "未知".
     */
    public String getSchoolTypeText() {
        switch (getSchoolType()){
            case 0:
                return "未开通AI";
            case 1:
                return "标准版";
            case 2:
                return "正式版";
            case 3:
                return "企业版";
            default:
                return "未知";
        }
    }

    public void setSchoolType(Integer schoolType) {
        this.schoolType = schoolType;
    }

    public String getSchoolImg() {
        return schoolImg;
    }

    public void setSchoolImg(String schoolImg) {
        this.schoolImg = schoolImg;
    }

    /**
     * Null becomes 0, so the count can be compared or shown without unboxing a null.
     */
    public Integer getNoReadReportNum() {
        if (null == noReadReportNum){
            return 0;
        }
        return noReadReportNum;
    }

    public void setNoReadReportNum(Integer noReadReportNum) {
        this.noReadReportNum = noReadReportNum;
    }

    public ExperienceClassDtoEntity getExperienceClassDto() {
        return experienceClassDto;
    }

    public void setExperienceClassDto(ExperienceClassDtoEntity experienceClassDto) {
        this.experienceClassDto = experienceClassDto;
    }

    public ExperienceClassDtoEntity getTrialClass() {
        return trialClass;
    }

    public void setTrialClass(ExperienceClassDtoEntity trialClass) {
        this.trialClass = trialClass;
    }

    public String getMySchoolName() {
        return mySchoolName;
    }

    public void setMySchoolName(String mySchoolName) {
        this.mySchoolName = mySchoolName;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns -1 when unset, so a missing value can be told apart from a stored 0.
     */
    public Integer getAdminType() {
        if (adminType == null){
            return -1;
        }
        return adminType;
    }

    public void setAdminType(Integer adminType) {
        this.adminType = adminType;
    }

    /**
     * Follows the same rule as getAdminType: null reads as -1.
     */
    public Integer getPayType() {
        if (payType == null){
            return -1;
        }
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Returns the first super admin, or null when the list is empty. Because it calls
     * getSuperAdminDtoList, a null field is first replaced by an empty list instead of throwing.
     */
    public SuperAdminEntity getSuperAdminDto() {
        if (getSuperAdminDtoList().size() > 0) {
            return getSuperAdminDtoList().get(0);
        }
        return null;
    }

    /**
     * Stores a new empty ArrayList when the field is null, so this getter never returns null, and
     * items added to the returned list stay in the entity.
     */
    public List<SuperAdminEntity> getSuperAdminDtoList() {
        if (superAdminDtoList == null) {
            superAdminDtoList = new ArrayList<>();
        }
        return superAdminDtoList;
    }

    public void setSuperAdminDtoList(List<SuperAdminEntity> superAdminDtoList) {
        this.superAdminDtoList = superAdminDtoList;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
