/*
 * Holds one student's daily attendance record (ids, arrival and leaving times and photos, face-box
 * and image sizes for the present and the absent photo, send flags, a status code and a
 * temperature) and can carry it between Android components as a Parcel or through Java
 * serialization. A Parcel stores no field names, so the Parcel constructor and writeToParcel must
 * handle the same 23 fields in the same order with matching int or string calls. CREATOR is the
 * entry point that rebuilds an instance from such a stream. The four image-size getters replace a
 * null field with an empty string in place, so calling them changes what a later parcel write
 * sends.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SafeStudentEntity implements Parcelable,Serializable {
    /**
     * First value in the parcel stream; any new field must be placed at the same position in both
     * the reader and the writer.
     */
    private int clockingId;
    private int isEditArriveSchoolTime;
    private int isEditLeaveSchoolTime;

    private int studnetId;
    private String studentName;
    private String className;

    private String studentImg;//学生照片
    private String imageHeight;//图片高度
    private String imageWidth;//图片宽度
    /**
     * Unlike the size fields, the face-box getters have no null fallback, so callers can receive
     * null here and from noToFaceBox.
     */
    private String faceBox;//人脸坐标

    private String noToImageHeight;//缺席图片高度
    private String noToImageWidth;//缺席图片宽度
    private String noToFaceBox;//缺席人脸坐标

    /**到校时间**/
    private String arriveSchoolTime;
    /**离校时间**/
    private String leaveSchoolTime;
    /**到校是否发送**/
    private int arriveIsSend;
    /**缺席是否发送短信**/
    private int noToSchoolIsSendMessage;

    /**离校是否发送**/
    private int leaveIdSend;

    private int isFather;

    private String leaveSchoolImg;
    private String arriveSchoolImg;
    private int checkworkStatus;
    private String temperature;



    /**
     * Leaves every int at 0 and every String null until setters or deserialization fill them.
     */
    public SafeStudentEntity() {
    }


    /**
     * Reads in exactly the order writeToParcel writes: ints at 1-4, then strings, and so on down
     * to temperature. One skipped or reordered call shifts every later value, so a string would be
     * read where an int was written. A null written by writeString comes back as null from
     * readString.
     */
    protected SafeStudentEntity(Parcel in) {
        clockingId = in.readInt();
        isEditArriveSchoolTime = in.readInt();
        isEditLeaveSchoolTime = in.readInt();
        studnetId = in.readInt();
        studentName = in.readString();
        className = in.readString();
        studentImg = in.readString();
        imageHeight = in.readString();
        imageWidth = in.readString();
        faceBox = in.readString();
        noToImageHeight = in.readString();
        noToImageWidth = in.readString();
        noToFaceBox = in.readString();
        arriveSchoolTime = in.readString();
        leaveSchoolTime = in.readString();
        arriveIsSend = in.readInt();
        noToSchoolIsSendMessage = in.readInt();
        leaveIdSend = in.readInt();
        isFather = in.readInt();
        leaveSchoolImg = in.readString();
        arriveSchoolImg = in.readString();
        checkworkStatus = in.readInt();
        temperature = in.readString();
    }


    public String getStudentImg() {
        return studentImg;
    }

    public void setStudentImg(String studentImg) {
        this.studentImg = studentImg;
    }

    public int getStudnetId() {
        return studnetId;
    }

    public void setStudnetId(int studnetId) {
        this.studnetId = studnetId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getArriveSchoolTime() {
        return arriveSchoolTime;
    }

    public void setArriveSchoolTime(String arriveSchoolTime) {
        this.arriveSchoolTime = arriveSchoolTime;
    }

    public int getNoToSchoolIsSendMessage() {
        return noToSchoolIsSendMessage;
    }

    public void setNoToSchoolIsSendMessage(int noToSchoolIsSendMessage) {
        this.noToSchoolIsSendMessage = noToSchoolIsSendMessage;
    }

    public String getLeaveSchoolTime() {
        return leaveSchoolTime;
    }

    public void setLeaveSchoolTime(String leaveSchoolTime) {
        this.leaveSchoolTime = leaveSchoolTime;
    }

    public int getArriveIsSend() {
        return arriveIsSend;
    }

    public void setArriveIsSend(int arriveIsSend) {
        this.arriveIsSend = arriveIsSend;
    }

    public int getLeaveIdSend() {
        return leaveIdSend;
    }

    public void setLeaveIdSend(int leaveIdSend) {
        this.leaveIdSend = leaveIdSend;
    }

    public int getIsFather() {
        return isFather;
    }

    public void setIsFather(int isFather) {
        this.isFather = isFather;
    }

    public String getLeaveSchoolImg() {
        return leaveSchoolImg;
    }

    public void setLeaveSchoolImg(String leaveSchoolImg) {
        this.leaveSchoolImg = leaveSchoolImg;
    }

    public String getArriveSchoolImg() {
        return arriveSchoolImg;
    }

    public void setArriveSchoolImg(String arriveSchoolImg) {
        this.arriveSchoolImg = arriveSchoolImg;
    }

    public int getClockingId() {
        return clockingId;
    }

    public void setClockingId(int clockingId) {
        this.clockingId = clockingId;
    }

    public int getIsEditArriveSchoolTime() {
        return isEditArriveSchoolTime;
    }

    public void setIsEditArriveSchoolTime(int isEditArriveSchoolTime) {
        this.isEditArriveSchoolTime = isEditArriveSchoolTime;
    }

    public int getIsEditLeaveSchoolTime() {
        return isEditLeaveSchoolTime;
    }

    public void setIsEditLeaveSchoolTime(int isEditLeaveSchoolTime) {
        this.isEditLeaveSchoolTime = isEditLeaveSchoolTime;
    }

    /**
     * Stores the empty string into the field rather than only returning it. After the first call,
     * both later calls and writeToParcel see "" instead of null. A setter call with null brings
     * null back until the next get.
     */
    public String getImageHeight() {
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

    public String getFaceBox() {
        return faceBox;
    }

    public void setFaceBox(String faceBox) {
        this.faceBox = faceBox;
    }

    /**
     * Works the same way as getImageHeight, but for the absence photo. It turns a null field into
     * a stored empty string on first read.
     */
    public String getNoToImageHeight() {
        if (noToImageHeight == null) {
            noToImageHeight = "";
        }
        return noToImageHeight;
    }

    public void setNoToImageHeight(String noToImageHeight) {
        this.noToImageHeight = noToImageHeight;
    }

    public String getNoToImageWidth() {
        if (noToImageWidth == null) {
            noToImageWidth = "";
        }
        return noToImageWidth;
    }

    public void setNoToImageWidth(String noToImageWidth) {
        this.noToImageWidth = noToImageWidth;
    }

    public int getCheckworkStatus() {
        return checkworkStatus;
    }

    public void setCheckworkStatus(int checkworkStatus) {
        this.checkworkStatus = checkworkStatus;
    }

    public String getNoToFaceBox() {
        return noToFaceBox;
    }

    public void setNoToFaceBox(String noToFaceBox) {
        this.noToFaceBox = noToFaceBox;
    }

    /**
     * Returning 0 marks that the parcel holds no file descriptors, which fits the ints and strings
     * written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the getters, so size fields whose getters were never called are
     * sent as null, and Parcel.writeString accepts that.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(clockingId);
        dest.writeInt(isEditArriveSchoolTime);
        dest.writeInt(isEditLeaveSchoolTime);
        dest.writeInt(studnetId);
        dest.writeString(studentName);
        dest.writeString(className);
        dest.writeString(studentImg);
        dest.writeString(imageHeight);
        dest.writeString(imageWidth);
        dest.writeString(faceBox);
        dest.writeString(noToImageHeight);
        dest.writeString(noToImageWidth);
        dest.writeString(noToFaceBox);
        dest.writeString(arriveSchoolTime);
        dest.writeString(leaveSchoolTime);
        dest.writeInt(arriveIsSend);
        dest.writeInt(noToSchoolIsSendMessage);
        dest.writeInt(leaveIdSend);
        dest.writeInt(isFather);
        dest.writeString(leaveSchoolImg);
        dest.writeString(arriveSchoolImg);
        dest.writeInt(checkworkStatus);
        dest.writeString(temperature);
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling. newArray only
     * allocates a typed array of nulls for parcels that carry arrays of this type.
     */
    public static final Creator<SafeStudentEntity> CREATOR = new Creator<SafeStudentEntity>() {
        @Override
        public SafeStudentEntity createFromParcel(Parcel in) {
            return new SafeStudentEntity(in);
        }

        @Override
        public SafeStudentEntity[] newArray(int size) {
            return new SafeStudentEntity[size];
        }
    };

    /**
     * Kept as a String, not a number, and written as the last value of the parcel stream.
     */
    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
