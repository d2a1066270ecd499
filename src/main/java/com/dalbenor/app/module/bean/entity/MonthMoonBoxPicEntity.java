package com.dalbenor.app.module.bean.entity;

import com.drabedex.app.teacher.utils.image.FaceImageUtils;

import java.io.Serializable;

/**
 * One picture of a month's box, copied from the year list's picture so that the month screens can
 * group it by the day it was taken.
 */
public class MonthMoonBoxPicEntity implements Serializable, FaceImageUtils.FaceBoxProvider {
    private int id;
    private int studentId;
    private int adminId;
    private int classId;
    private String imgUrl;
    private int concentration;
    private int pushStatus;
    private String faceId;
    private String photoTime;
    private String createTime;
    private String updateTime;
    private int status;
    private String faceBox;
    private String imageHeight;
    private String imageWidth;

    public MonthMoonBoxPicEntity() {
    }

    public MonthMoonBoxPicEntity(MoonBoxPicEntity in) {
        this.id = in.getId();
        this.studentId = in.getStudentId();
        this.adminId = in.getAdminId();
        this.classId = in.getClassId();
        this.imgUrl = in.getImgUrl();
        this.concentration = in.getConcentration();
        this.pushStatus = in.getPushStatus();
        this.faceId = in.getFaceId();
        this.photoTime = in.getPhotoTime();
        this.createTime = in.getCreateTime();
        this.updateTime = in.getUpdateTime();
        this.status = in.getStatus();
        this.faceBox = in.getFaceBox();
        this.imageHeight = in.getImageHeight();
        this.imageWidth = in.getImageWidth();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getConcentration() {
        return concentration;
    }

    public void setConcentration(int concentration) {
        this.concentration = concentration;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFaceBox() {
        return faceBox;
    }

    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public String getFaceImageUrl() {
        return getImgUrl();
    }

    @Override
    public String getFaceImageWidth() {
        return getImageWidth();
    }

    @Override
    public String getFaceImageHeight() {
        return getImageHeight();
    }

    @Override
    public String getFaceImageBoxJson() {
        return getFaceBox();
    }
}
