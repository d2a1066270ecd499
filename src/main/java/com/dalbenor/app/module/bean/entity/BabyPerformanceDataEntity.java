/*
 * Holds one photo record (a score, time, image link, course, school values, flags and face-box
 * data) and can be passed between Android components as a Parcelable. Its conversion constructors
 * map concentration beans, emotion beans and the two picture entity types into this single shape,
 * so later code can treat them alike. The Parcel constructor and writeToParcel must read and write
 * the fields in the same order. Through the FaceBoxProvider methods, face-image code can read the
 * image link, size strings and box string without knowing which source built the record.
 */
package com.dalbenor.app.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drabedex.app.teacher.utils.image.FaceImageUtils;

public class BabyPerformanceDataEntity implements Parcelable, FaceImageUtils.FaceBoxProvider {
    /**
     * id and course start with defaults, but each conversion constructor overwrites them. After a
     * Parcel round trip, course can come back null if null was written.
     */
    private int id = 0;
    private float absorbed;
    private String course = "";
    private String dateTime;
    private String imgUrl;
    /**
     * isVip, isCheckMark and markNum are never set by a conversion constructor. Only the setters
     * and markNumPlus change them, and the Parcel carries them.
     */
    private boolean isVip = false;
    private boolean isCheckMark = false;
    private int markNum = 0;
    /**
     * custom is set only by the two picture constructors, which copy the picture status into it.
     * Every other path leaves it at 0.
     */
    private int custom;
    private boolean isPush = false;
    /**
     * baseIndex is changed only through setBaseIndex. It is still written to the Parcel.
     */
    private int baseIndex;
    private int schoolType;
    private int schoolId;
    private float numberAve;
    private String faceBox;
    /**
     * imageHeight and imageWidth are strings, not numbers. Their getters turn null into "".
     */
    private String imageHeight;
    private String imageWidth;


    public BabyPerformanceDataEntity() {
    }

    public BabyPerformanceDataEntity(float absorbed, String dateTime, String imgUrl) {
        this.absorbed = absorbed;
        this.dateTime = dateTime;
        this.imgUrl = imgUrl;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. Booleans travel as bytes, and
     * any non-zero byte reads as true. A new field must go in the same position in both methods,
     * or every later field is read as the wrong type.
     */
    protected BabyPerformanceDataEntity(Parcel in) {
        id = in.readInt();
        absorbed = in.readFloat();
        course = in.readString();
        dateTime = in.readString();
        imgUrl = in.readString();
        isVip = in.readByte() != 0;
        isCheckMark = in.readByte() != 0;
        markNum = in.readInt();
        isPush = in.readByte() != 0;
        baseIndex = in.readInt();
        schoolType = in.readInt();
        schoolId = in.readInt();
        numberAve = in.readFloat();
        custom = in.readInt();
        faceBox=in.readString();
        imageHeight=in.readString();
        imageWidth=in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BabyPerformanceDataEntity> CREATOR = new Creator<BabyPerformanceDataEntity>() {
        @Override
        public BabyPerformanceDataEntity createFromParcel(Parcel in) {
            return new BabyPerformanceDataEntity(in);
        }

        @Override
        public BabyPerformanceDataEntity[] newArray(int size) {
            return new BabyPerformanceDataEntity[size];
        }
    };

    /**
     * absorbed takes the concentration number. isPush is copied as the bean reports it, not worked
     * out here.
     */
    public BabyPerformanceDataEntity(BabyConcentBeanEntity bean) {
        this.absorbed = bean.getConcentrationNumber();
        this.course = bean.getCurriculumName();
        this.dateTime = bean.getTime();
        this.imgUrl = bean.getImg();
        this.id = bean.getId();
        this.isPush = bean.isPush();
        this.schoolType = bean.getSchoolType();
        this.schoolId = bean.getSchoolId();
        this.numberAve=bean.getNumberAve();
        this.faceBox=bean.getFaceBox();
        this.imageHeight=bean.getImageHeight();
        this.imageWidth=bean.getImageWidth();
    }

    /**
     * absorbed takes the emoticon number, so the same field holds either kind of score. For an
     * EmotionBeanEntity, isPush is true only when its showStatus equals 1.
     */
    public BabyPerformanceDataEntity(EmotionBeanEntity bean) {
        this.absorbed = bean.getEmoticonNumber();
        this.course = bean.getCurriculumName();
        this.dateTime = bean.getTime();
        this.imgUrl = bean.getImg();
        this.id = bean.getId();
        this.isPush = bean.isPush();
        this.schoolType = bean.getSchoolType();
        this.numberAve=bean.getNumberAve();
        this.schoolId = bean.getSchoolId();
        this.faceBox=bean.getFaceBox();
        this.imageHeight=bean.getImageHeight();
        this.imageWidth=bean.getImageWidth();
    }

    /**
     * The picture's concentration goes into absorbed; the course and school fields get fixed values
     * and the picture status goes into custom. faceBox stays null, and the image size getters
     * return "".
     */
    public BabyPerformanceDataEntity(MonthMoonBoxPicEntity bean) {
        this.absorbed = bean.getConcentration();
        this.course = "course";
        this.dateTime = bean.getPhotoTime();
        this.imgUrl = bean.getImgUrl();
        this.id = bean.getId();
        this.custom = bean.getStatus();
        this.isPush = false;
        this.schoolType = 11;
        this.numberAve = 10f;
        this.schoolId = 12;

    }

    /**
     * Uses the same fixed course and school values as the constructor above, and widens the int
     * concentration to a float. The picture's face box and image size are not copied, so faceBox
     * stays null and the size getters return "".
     */
    public BabyPerformanceDataEntity(MoonBoxPicEntity bean) {
        this.absorbed = bean.getConcentration();
        this.course = "course";
        this.dateTime = bean.getPhotoTime();
        this.imgUrl = bean.getImgUrl();
        this.id = bean.getId();
        this.custom = bean.getStatus();
        this.isPush = false;
        this.schoolType = 11;
        this.numberAve = 10f;
        this.schoolId = 12;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeFloat(absorbed);
        dest.writeString(course);
        dest.writeString(dateTime);
        dest.writeString(imgUrl);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isCheckMark ? 1 : 0));
        dest.writeInt(markNum);
        dest.writeByte((byte) (isPush ? 1 : 0));
        dest.writeInt(baseIndex);
        dest.writeInt(schoolType);
        dest.writeInt(schoolId);
        dest.writeFloat(numberAve);
        dest.writeInt(custom);
        dest.writeString(faceBox);
        dest.writeString(imageHeight);
        dest.writeString(imageWidth);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public float getAbsorbed() {
        return absorbed;
    }

    public void setAbsorbed(float absorbed) {
        this.absorbed = absorbed;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isCheckMark() {
        return isCheckMark;
    }

    public void setCheckMark(boolean checkMark) {
        isCheckMark = checkMark;
    }

    public int getBaseIndex() {
        return baseIndex;
    }

    public void setBaseIndex(int baseIndex) {
        this.baseIndex = baseIndex;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public int getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(int schoolType) {
        this.schoolType = schoolType;
    }

    public int getMarkNum() {
        return markNum;
    }

    public void setMarkNum(int markNum) {
        this.markNum = markNum;
    }

    /**
     * Adds one to markNum each call. setMarkNum is the only way to reset or lower it.
     */
    public void markNumPlus() {
        this.markNum++;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public float getNumberAve() {
        return numberAve;
    }

    public void setNumberAve(float numberAve) {
        this.numberAve = numberAve;
    }

    public String getFaceBox() {
        return faceBox;
    }

    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

    /**
     * Replaces a null height with "" and stores it. After the first call, writeToParcel writes ""
     * instead of null.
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

    public String getImageWidth() {
        if (imageWidth == null){
            imageWidth = "";
        }
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    /**
     * These four methods delegate to the getters. The width and height handed to face-image code
     * are never null, but the box string can be.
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
