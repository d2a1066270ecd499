/*
 * Puts child photos from three sources into one selectable bean and exposes them to FaceImageUtils
 * through the FaceBoxProvider interface. Each constructor copies fields from a different response
 * or home bean. The FaceBoxProvider methods then pass the image address, size and face box to the
 * face-image code. The choose flag is local selection state that no constructor sets, so every
 * instance starts unselected.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AllPhotosResponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectDayAllPhotoResponse;

import java.io.Serializable;

/**
 * 孩子照片 (可选中)
 */
public class PushChildrenEntity implements Serializable, FaceImageUtils.FaceBoxProvider {
    private int id;
    private String childName;
    private String className;
    private String imgUrl;
    private String imgTime;
    private int emotion;
    private String faceBox;
    private String imageWidth;
    private String imageHeight;
    /**
     * choose stays false after every constructor; only setChoose changes it.
     */
    private boolean choose;

    /**
     * An empty instance for callers that fill fields by setter.
     */
    public PushChildrenEntity() {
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgTime() {
        return imgTime;
    }

    public void setImgTime(String imgTime) {
        this.imgTime = imgTime;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public String getFaceBox() {
        return faceBox;
    }

    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    /**
     * Copies every data field from a day-photo bean. A null bean throws NullPointerException.
     */
    public PushChildrenEntity(SelectDayAllPhotoResponse.DataBean bean) {
        this.id = bean.getId();
        this.childName = bean.getChildName();
        this.className = bean.getClassName();
        this.imgUrl = bean.getImgUrl();
        this.imgTime = bean.getImgTime();
        this.emotion = bean.getEmotion();
        this.faceBox = bean.getFaceBox();
        this.imageWidth = bean.getImageWidth();
        this.imageHeight = bean.getImageHeight();
    }

    /**
     * Makes the same field-for-field copy from a paged-photo content bean, so both sources yield
     * the same shape.
     */
    public PushChildrenEntity(AllPhotosResponse.DataBean.AiImageMessageMoodPageBean.ContentBean bean) {
        this.id = bean.getId();
        this.childName = bean.getChildName();
        this.className = bean.getClassName();
        this.imgUrl = bean.getImgUrl();
        this.imgTime = bean.getImgTime();
        this.emotion = bean.getEmotion();
        this.faceBox = bean.getFaceBox();
        this.imageWidth = bean.getImageWidth();
        this.imageHeight = bean.getImageHeight();
    }

    /**
     * This source sets neither id nor className, so they stay 0 and null. Code that keys on id
     * sees every such entry as 0 and cannot tell them apart.
     */
    public PushChildrenEntity(HomeClassEntity.NewDataDtoListBean bean) {
        this.childName = bean.getChildName();
        this.imgUrl = bean.getImgUrl();
        this.imgTime = bean.getImgTime();
        this.emotion = bean.getEmotion();
        this.faceBox = bean.getFaceBox();
        this.imageWidth = bean.getImageWidth();
        this.imageHeight = bean.getImageHeight();
    }

    /**
     * Returns imgUrl directly, so setImgUrl changes what the face-image code loads.
     */
    @Override
    public String getFaceImageUrl() {
        return imgUrl;
    }

    /**
     * Width and height pass through as Strings, and parsing them is left to the face-image code.
     */
    @Override
    public String getFaceImageWidth() {
        return imageWidth;
    }

    @Override
    public String getFaceImageHeight() {
        return imageHeight;
    }

    /** Read through getFaceBox, so a subclass that keeps its own faceBox is used. */
    @Override
    public String getFaceImageBoxJson() {
        return getFaceBox();
    }
}
