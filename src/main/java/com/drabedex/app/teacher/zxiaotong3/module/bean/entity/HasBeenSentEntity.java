/*
 * Describes one image with its emotion code, choose and sola flags, size strings and face box
 * JSON, and hands the image data to face-box code through the FaceImageUtils.FaceBoxProvider
 * methods. Setting the time string also derives a seconds value from it, so the two agree only
 * when the time is set through setImgTime.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.library.app.utils.time.DateTimeUtils;
import com.drabedex.app.teacher.utils.image.FaceImageUtils;

import java.text.SimpleDateFormat;

public class HasBeenSentEntity implements FaceImageUtils.FaceBoxProvider {
    private int id;
    // 图片路径
    private String imgUrl;
    // 表情 0 高兴 1 正常 2 哭泣
    private int emotion;
    //是否选中
    private boolean isChoose = false;
    // 是否支持后移
    private boolean sola;

    private String faceBox;

    private String imgTime;

    /**
     * Written only by setImgTime: -1 for a null or empty time, otherwise the parsed seconds. An
     * object whose time was never set keeps the default 0, not -1.
     */
    private long imgTimeSeconds;

    private String imageHeight;

    private String imageWidth;

    public HasBeenSentEntity() {
    }

    public HasBeenSentEntity(int id, String imgUrl, int emotion) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.emotion = emotion;
    }

    public HasBeenSentEntity(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFaceBox() {
        return faceBox;
    }

    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

    public String getImageHeight() {
        // Replaces null with "" and keeps it, so this getter and getFaceImageHeight never return
        // null; getImageWidth follows the same rule.
        if (imageHeight == null) {
            imageHeight = "";
        }
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImageWidth() {
        if (imageWidth == null) {
            imageWidth = "";
        }
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isSola() {
        return sola;
    }

    public void setSola(boolean sola) {
        this.sola = sola;
    }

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

    public String getImgTime() {
        return imgTime;
    }

    public void setImgTime(String imgTime) {
        this.imgTime = imgTime;
        // The null or empty check runs first, so no parse is tried on a missing time.
        if (imgTime == null || imgTime.isEmpty()) {
            imgTimeSeconds = -1;
        } else {
            // Parses with the "yyyy-MM-dd HH:mm:ss" pattern and divides the milliseconds by 1000,
            // dropping the remainder: 12345678 ms gives 12345 seconds.
            imgTimeSeconds = DateTimeUtils.getMillisByString((SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(),
                    "yyyy-MM-dd HH:mm:ss", imgTime) / 1000;
        }
    }

    public long getImgTimeSeconds() {
        return imgTimeSeconds;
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

    /**
     * Unlike width and height, the face box is returned as stored and may be null.
     */
    @Override
    public String getFaceImageBoxJson() {
        return getFaceBox();
    }
}
