/*
 * Serializable picture record with ids, image link, an int concentration, push and general status,
 * timestamps and face-box data. It can be built from a response month bean or from a
 * MonthMoonBoxPicEntity, and it serves as a FaceBoxProvider for face-image code.
 */
package com.dalbenor.app.module.bean.entity;

import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.dalbenor.app.module.bean.response.SelectImgYearhByTimeResponse;

import java.io.Serializable;

public class MoonBoxPicEntity implements Serializable, FaceImageUtils.FaceBoxProvider {
    private int id;
    private int studentId;
    private int adminId;
    private int classId;
    private String imgUrl;
    /**
     * Concentration is an int here. BabyPerformanceDataEntity widens it to a float when it copies
     * the value into absorbed.
     */
    private int concentration;
    /**
     * pushStatus is kept apart from status. BabyPerformanceDataEntity copies only status, into
     * custom, and always sets its own isPush to false.
     */
    private int pushStatus;
    private String faceId;
    private String photoTime;
    private String createTime;
    private String updateTime;
    private int status;
    private String faceBox;
    private String imageHeight;
    private String imageWidth;

    /**
     * Copies every field from the response bean, including the face box and image size strings.
     */
    public MoonBoxPicEntity(SelectImgYearhByTimeResponse.AiMonthBean in) {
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
        this.faceBox=in.getFaceBox();
        this.imageHeight=in.getImageHeight();
        this.imageWidth=in.getImageWidth();
    }

    /**
     * Copies the same fields as the constructor above, except the face box and image sizes.
     * faceBox stays null, and the size getters return "".
     */
    public MoonBoxPicEntity(MonthMoonBoxPicEntity in) {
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
    }

    public String getFaceBox() {
        return faceBox;
    }

    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

    /**
     * Swaps null for "" and keeps it, so the size strings given to face-image code are never null.
     */
    public String getImageHeight() {
        if (imageHeight == null){
            imageHeight="";
        }
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Same null-to-"" rule as for the height.
     */
    public String getImageWidth() {
        if (imageWidth == null){
            imageWidth = "";
        }
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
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

    /**
     * status is the value the picture constructors in BabyPerformanceDataEntity copy into custom.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The provider methods delegate to the getters. Width and height are never null, but the box
     * string can be null for records built from a MonthMoonBoxPicEntity.
     */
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
