/*
 * Holds one photo's id, image address, emotion code, face box String and image size.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 推送 照片
 */
public class PushAllPhotoEntity implements Serializable {
    private int id;
    private String imgUrl;
    private int emotion;
    /**
     * faceBox is kept as a String rather than a FaceBoxEntity, so a caller must parse it before
     * drawing.
     */
    private String faceBox;
    /**
     * Height and width are Strings too, so scaling a face box to a view needs both parsed, and a
     * null or empty value fails parsing.
     */
    private String imageHeight;
    private String imageWidth;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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
}
