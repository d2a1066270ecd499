/*
 * Holds one school as a serializable bean: identity, address, contact details, coordinates, the
 * user's role there and counters such as unread reports. The HomeSchoolInterface methods getId,
 * getSchoolCode, getName and getImage read the same fields as getMySchoolId, the schoolCode field,
 * getMySchoolName and getMySchoolImage1. Code written against the interface and code using the
 * bean therefore see one set of values. Three fields are boxed Integers that can hold null, but
 * their getters replace null with a fixed default, so no caller receives null from them.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * Serialization works because every field is a primitive, a String or an Integer; adding a field
 * of a non-serializable type would make serializing an instance throw NotSerializableException.
 */
public class HomeSchoolEntity implements HomeSchoolInterface, Serializable {

    private int mySchoolId;
    private String mySchoolName;
    private String mySchoolAddress;//学校详细地址
    private String mySchoolImage1;
    private int noReadReportNum;//新报告数量
    private String qrCodeImageUrl;//二维码地址
    private Integer adminType; //为空时按-1处理
    @Deprecated
    private Integer cameraStatus; //0:未开启, 1:部分开启, 2:全部开启
    private Integer experienceAdmin; //0：非老用户,1：老用户,2：接口默认返回

    private String nature;      //学校性质
    private String synopsis;    //学校简介
    private String phone;       //学校电话
    private String mySchoolAddressDetailed; //地址详情
    private int tag; //0自建,2购买,(1:园所品效保障;3:金种子)
    private int userRole; //0：园长，1：副园长，2：老师
    private String activateCode;
    /**
     * Starts false on each new instance; it is read through isChoose() and written through
     * setChoose(), whose names drop the field's "is" prefix.
     */
    private boolean isChoose = false;
    private String schoolCode;
    private int schoolGrade;//创建方
    private int notAudit;
    /**
     * Both coordinates are primitive doubles, so a school with no position reads as 0.0, 0.0
     * rather than null.
     */
    private double longitude;
    private double dimensions;

    private int schoolType;//0:幼儿园,1:小学


    public int getNoReadReportNum() {
        return noReadReportNum;
    }

    public void setNoReadReportNum(int noReadReportNum) {
        this.noReadReportNum = noReadReportNum;
    }

    @Deprecated
    public Integer getCameraStatus() {
        // A null status reads as 0, the same as a stored 0, so callers cannot tell a missing value
        // from an explicit one.
        if (cameraStatus == null) {
            return 0;
        } else {
            return cameraStatus;
        }
    }

    public Integer getExperienceAdmin() {
        // Null maps to 0, not to 2, so a missing value reads the same as a stored 0, and only a
        // stored 2 comes back as 2.
        if (experienceAdmin == null) {
            return 0;
        } else {
            return experienceAdmin;
        }
    }

    public void setExperienceAdmin(Integer experienceAdmin) {
        this.experienceAdmin = experienceAdmin;
    }

    @Deprecated
    public void setCameraStatus(Integer cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    @Override
    public int getId() {

        // This is the same field that getMySchoolId() returns, so setMySchoolId changes the id
        // that interface users see.
        return mySchoolId;
    }

    @Override
    public String getSchoolCode() {
        return schoolCode;
    }

    @Override
    public String getName() {
        return mySchoolName;
    }

    @Override
    public String getImage() {
        // The interface image is mySchoolImage1, the only image field in this class.
        return mySchoolImage1;
    }

    public int getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(int mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public String getMySchoolName() {
        return mySchoolName;
    }

    public void setMySchoolName(String mySchoolName) {
        this.mySchoolName = mySchoolName;
    }

    public String getMySchoolImage1() {
        return mySchoolImage1;
    }

    public Integer getAdminType() {
        // The two other boxed getters fall back to 0, but this one gives -1, so a test against 0
        // will not match a missing admin type.
        if (adminType == null) {
            return -1;
        }
        return adminType;
    }

    public void setAdminType(Integer adminType) {
        this.adminType = adminType;
    }

    public void setMySchoolImage1(String mySchoolImage1) {
        this.mySchoolImage1 = mySchoolImage1;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getActivateCode() {
        return activateCode;
    }

    public void setActivateCode(String activateCode) {
        this.activateCode = activateCode;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public int getSchoolGrade() {
        return schoolGrade;
    }

    public void setSchoolGrade(int schoolGrade) {
        this.schoolGrade = schoolGrade;
    }

    public int getNotAudit() {
        return notAudit;
    }

    public void setNotAudit(int notAudit) {
        this.notAudit = notAudit;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getDimensions() {
        return dimensions;
    }

    public void setDimensions(double dimensions) {
        this.dimensions = dimensions;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMySchoolAddressDetailed() {
        return mySchoolAddressDetailed;
    }

    public void setMySchoolAddressDetailed(String mySchoolAddressDetailed) {
        this.mySchoolAddressDetailed = mySchoolAddressDetailed;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getMySchoolAddress() {
        return mySchoolAddress;
    }

    public void setMySchoolAddress(String mySchoolAddress) {
        this.mySchoolAddress = mySchoolAddress;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(int schoolType) {
        this.schoolType = schoolType;
    }

    public String getQrCodeImageUrl() {
        return qrCodeImageUrl;
    }

    public void setQrCodeImageUrl(String qrCodeImageUrl) {
        this.qrCodeImageUrl = qrCodeImageUrl;
    }
}
