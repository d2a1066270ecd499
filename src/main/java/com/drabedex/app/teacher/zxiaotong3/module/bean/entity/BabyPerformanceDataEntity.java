/*
 * Holds one data point of a child's performance: a focus value, course name, date string, image
 * URL and an index. It implements Parcelable so it can be passed between Android components. The
 * Parcel constructor and writeToParcel must keep the same field order and types, because a Parcel
 * is read back in the order it was written.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description：宝宝表现（专注、情绪、滑动课程数据）
 */
public class BabyPerformanceDataEntity implements Parcelable {
    private float absorbed;//专注
    /**
     * Defaults to an empty string, unlike the other strings, so a point built with the
     * two-argument constructor still has a non-null course.
     */
    private String course = "";//课程名
    private String dateTime;//日期
    private String imgUrl;//分析图片地址
    private int baseIndex;

    public BabyPerformanceDataEntity(){}

    public BabyPerformanceDataEntity(float absorbed, String dateTime) {
        this.absorbed = absorbed;
        this.dateTime = dateTime;
    }

    /**
     * Reads a float, three strings, then an int. A new field must be read here at the same
     * position it is written in writeToParcel, or every later field gets a shifted value.
     */
    protected BabyPerformanceDataEntity(Parcel in) {
        absorbed = in.readFloat();
        course = in.readString();
        dateTime = in.readString();
        imgUrl = in.readString();
        baseIndex = in.readInt();
    }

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

    public int getBaseIndex() {
        return baseIndex;
    }

    public void setBaseIndex(int baseIndex) {
        this.baseIndex = baseIndex;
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

    @Override
    public int describeContents() {
        // Returning 0 means no special objects such as file descriptors are flattened into the
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(absorbed);
        dest.writeString(course);
        dest.writeString(dateTime);
        dest.writeString(imgUrl);
        dest.writeInt(baseIndex);
    }
}
