/*
 * Carries one notice option for a student who has not arrived at school: an image resource id, a
 * time-period string, a display time and a tip text. It can be passed between Android components
 * as a Parcelable, which requires the parcel constructor and writeToParcel to keep the same field
 * order.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UnArriveSchoolNoticeTypeEntity implements Parcelable {

    private int resouceId;//图片资源id
    private String time;//时间段
    private String tvTime;//时间
    private String contentTip;//提示文字
    public UnArriveSchoolNoticeTypeEntity(int resouceId, String time, String tvTime, String contentTip) {
        this.resouceId = resouceId;
        this.time = time;
        this.tvTime = tvTime;
        this.contentTip = contentTip;
    }
    /**
     * Reads one int and then three strings in exactly the order writeToParcel writes them.
     * Reordering either side would put, say, the tip text into the time field.
     */
    protected UnArriveSchoolNoticeTypeEntity(Parcel in) {
        resouceId = in.readInt();
        time = in.readString();
        tvTime = in.readString();
        contentTip = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<UnArriveSchoolNoticeTypeEntity> CREATOR = new Creator<UnArriveSchoolNoticeTypeEntity>() {
        @Override
        public UnArriveSchoolNoticeTypeEntity createFromParcel(Parcel in) {
            return new UnArriveSchoolNoticeTypeEntity(in);
        }

        @Override
        public UnArriveSchoolNoticeTypeEntity[] newArray(int size) {
            return new UnArriveSchoolNoticeTypeEntity[size];
        }
    };

    public int getResouceId() {
        return resouceId;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTvTime() {
        return tvTime;
    }

    public void setTvTime(String tvTime) {
        this.tvTime = tvTime;
    }

    public String getContentTip() {
        return contentTip;
    }

    public void setContentTip(String contentTip) {
        this.contentTip = contentTip;
    }

    @Override
    public int describeContents() {
        // 0 means none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resouceId);
        dest.writeString(time);
        dest.writeString(tvTime);
        dest.writeString(contentTip);
    }

}
