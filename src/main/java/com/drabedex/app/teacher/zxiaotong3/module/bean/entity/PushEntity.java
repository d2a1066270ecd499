/*
 * Holds one pushed photo record: its image URL, capture time, emotion value, face box and image
 * size, plus camera, school and selection fields. Four constructors copy different subsets of
 * fields out of response beans and other entities, and leave everything else at Java defaults,
 * with isFocus 0 and isChoose false. The entity can cross Android component boundaries as a
 * Parcel, written and read back field by field in one fixed order. The FaceBoxProvider methods
 * hand the image URL, size strings and face box to FaceImageUtils.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.utils.image.ImageUrlUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummarizeReportAllPicsReponse;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UnhappyImagesResponse;

import java.io.Serializable;

public class PushEntity implements Parcelable, Serializable, FaceImageUtils.FaceBoxProvider {

    private String className;
    private int id;
    private String imgUrlComposite;
    private String imgUrl;
    private String imgTime;
    private String faceId;
    private int emotion;
    private String cameraId;
    private String userIdBaidu;
    private int isStudent;
    private int cameraLocation;
    private String createTime;
    private String imageHeight;
    private String imageWidth;
    private String updateTime;
    private int isFocus;
    /**
     * Selection flag. Every constructor starts it false, and only setChoose or a parcel restore
     * changes it.
     */
    private boolean isChoose;
    private String faceBox;
    private int faceArea;
    private int schoolId;
    /**
     * Typed as Object, so writeToParcel does not write it and it comes back null after a parcel
     * round trip; Java serialization accepts it only if the stored value is itself Serializable.
     */
    private Object isRead;


    public PushEntity() {
        isFocus = 0;
        isChoose = false;
    }


    /**
     * bean is read without a null check, so it must be non-null. className, faceId, the camera
     * fields and schoolId stay null or 0.
     */
    public PushEntity(UnhappyImagesResponse.DataBean.PageInfoBean.ListBean bean) {
        isFocus = 0;
        isChoose = false;
        imgUrl = bean.getImgUrl();
        emotion = bean.getEmotion();
        id = bean.getId();
        imgTime = bean.getImgTime();
        faceBox = bean.getFaceBox();
        imageHeight = bean.getImageHeight();
        imageWidth = bean.getImageWidth();
        isChoose = false;
    }


    /**
     * Copies the same fields as the list-item constructor except imgTime, which stays null. A null
     * bean throws NullPointerException at the first getter call.
     */
    public PushEntity(HasBeenSentEntity bean) {
        isFocus = 0;
        isChoose = false;
        imgUrl = bean.getImgUrl();
        emotion = bean.getEmotion();
        id = bean.getId();
        faceBox = bean.getFaceBox();
        imageHeight = bean.getImageHeight();
        imageWidth = bean.getImageWidth();
        isChoose = false;
    }

    /**
     * A null pic leaves every field at its default instead of throwing. faceBox and both sizes are
     * never filled here, so the size getters later report "".
     */
    public PushEntity(SummarizeReportAllPicsReponse.Item.Pic pic) {
        isFocus = 0;
        isChoose = false;
        if (pic != null) {
            imgUrl = pic.getImg();
            emotion = pic.getId();
            id = pic.getId();
            imgTime = pic.getMame();
        }
        isChoose = false;
    }


    /**
     * Unlike the HasBeenSentEntity constructor, this one tolerates null and then yields an entity
     * holding only defaults.
     */
    public PushEntity(PushAllPhotoEntity pic) {
        isFocus = 0;
        isChoose = false;
        if (pic != null) {
            imgUrl = pic.getImgUrl();
            emotion = pic.getEmotion();
            id = pic.getId();
            faceBox = pic.getFaceBox();
            imageHeight = pic.getImageHeight();
            imageWidth = pic.getImageWidth();
        }
        isChoose = false;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrlComposite() {
        return imgUrlComposite;
    }

    public void setImgUrlComposite(String imgUrlComposite) {
        this.imgUrlComposite = imgUrlComposite;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * 获取去掉缩放参数后的照片地址
     */
    public String getNotResizedPicUrl() {
        return ImageUrlUtils.removeResize(getImgUrl());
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

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public int getEmotion() {
        return emotion;
    }

    public void setEmotion(int emotion) {
        this.emotion = emotion;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getUserIdBaidu() {
        return userIdBaidu;
    }

    public void setUserIdBaidu(String userIdBaidu) {
        this.userIdBaidu = userIdBaidu;
    }

    public int getIsStudent() {
        return isStudent;
    }

    public void setIsStudent(int isStudent) {
        this.isStudent = isStudent;
    }

    public int getCameraLocation() {
        return cameraLocation;
    }

    public void setCameraLocation(int cameraLocation) {
        this.cameraLocation = cameraLocation;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImageHeight() {
        // Replaces a null height with "" and stores it, so callers never get null, and
        // writeToParcel writes "" once this getter has run.
        if (imageHeight == null)
            imageHeight = "";
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImageWidth() {
        // Follows the same null-to-empty rule as getImageHeight.
        if (imageWidth == null)
            imageWidth = "";
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.imgUrlComposite);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgTime);
        dest.writeString(this.faceId);
        dest.writeInt(this.emotion);
        dest.writeString(this.cameraId);
        dest.writeString(this.userIdBaidu);
        dest.writeInt(this.isStudent);
        dest.writeInt(this.cameraLocation);
        dest.writeString(this.createTime);
        dest.writeString(this.imageHeight);
        dest.writeString(this.imageWidth);
        dest.writeString(this.updateTime);
        dest.writeString(this.className);
        dest.writeInt(this.isFocus);
        dest.writeString(this.faceBox);
        dest.writeInt(this.faceArea);
        dest.writeInt(this.schoolId);
        // Goes out as one byte, 1 for true and 0 for false. The read side treats any non-zero byte
        // as true.
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
    }

    /**
     * Each read consumes the next value written by writeToParcel, so this sequence is the wire
     * format. isRead is not read and stays null.
     */
    protected PushEntity(Parcel in) {
        this.isFocus = 0;
        this.isChoose = false;
        this.id = in.readInt();
        this.imgUrlComposite = in.readString();
        this.imgUrl = in.readString();
        this.imgTime = in.readString();
        this.faceId = in.readString();
        this.emotion = in.readInt();
        this.cameraId = in.readString();
        this.userIdBaidu = in.readString();
        this.isStudent = in.readInt();
        this.cameraLocation = in.readInt();
        this.createTime = in.readString();
        this.imageHeight = in.readString();
        this.imageWidth = in.readString();
        this.updateTime = in.readString();
        this.className = in.readString();
        this.isFocus = in.readInt();
        this.faceBox = in.readString();
        this.faceArea = in.readInt();
        this.schoolId = in.readInt();
        this.isChoose = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to recreate PushEntity objects and arrays while
     * unparceling.
     */
    public static final Creator<PushEntity> CREATOR = new Creator<PushEntity>() {
        @Override
        public PushEntity createFromParcel(Parcel source) {
            return new PushEntity(source);
        }

        @Override
        public PushEntity[] newArray(int size) {
            return new PushEntity[size];
        }
    };

    public String getFaceBox() {
        return faceBox;
    }

    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

    public int getFaceArea() {
        return faceArea;
    }

    public void setFaceArea(int faceArea) {
        this.faceArea = faceArea;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public Object getIsRead() {
        return isRead;
    }

    public void setIsRead(Object isRead) {
        this.isRead = isRead;
    }

    /**
     * Supplies the stored imgUrl, which may still carry its resize part, not
     * getNotResizedPicUrl().
     */
    @Override
    public String getFaceImageUrl() {
        return getImgUrl();
    }

    /**
     * Width and height go through the null-to-empty getters, so FaceImageUtils gets "" rather than
     * null.
     */
    @Override
    public String getFaceImageWidth() {
        return getImageWidth();
    }

    @Override
    public String getFaceImageHeight() {
        return getImageHeight();
    }

    /**
     * Returns the raw faceBox string without parsing it. It is null when no source supplied one.
     */
    @Override
    public String getFaceImageBoxJson() {
        return getFaceBox();
    }
}
