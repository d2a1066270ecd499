/*
 * Holds one member record (ids, name, head image, role, phone, viewTag and aiRole) and makes it
 * Parcelable for passing between Android components. writeToParcel and the Parcel constructor move
 * the same nine fields in the same order, and CREATOR rebuilds objects through that constructor.
 * viewTag starts at 3 unless a caller or a parcel supplies another value.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 家庭成员bean
 */

public class HomeMemberEntity implements Parcelable {
    /**
     * id : 13
     * mySchoolId : 0
     * userId : 5
     * memberRole : 4
     */

    private int id;
    private int mySchoolId;
    private long userId;
    private String userName;
    private String userHeadImg;
    private int memberRole;
    private String userPhone;
    private int viewTag;//标记用于选取的那个
    private int aiRole;

    public HomeMemberEntity() {
        this.viewTag = 3;
    }

    /**
     * Reads must match writeToParcel in order and type (int, int, long, String, String, int,
     * String, int, int); reading out of order shifts every later value.
     */
    protected HomeMemberEntity(Parcel in) {
        // The viewTag read below replaces this value, so the rebuilt object carries whatever tag
        // was written.
        viewTag = 3;
        this.id = in.readInt();
        this.mySchoolId = in.readInt();
        this.userId = in.readLong();
        this.userName = in.readString();
        this.userHeadImg = in.readString();
        this.memberRole = in.readInt();
        this.userPhone = in.readString();
        this.viewTag = in.readInt();
        this.aiRole = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild the type from a parcel; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<HomeMemberEntity> CREATOR = new Creator<HomeMemberEntity>() {
        @Override
        public HomeMemberEntity createFromParcel(Parcel in) {
            return new HomeMemberEntity(in);
        }

        @Override
        public HomeMemberEntity[] newArray(int size) {
            return new HomeMemberEntity[size];
        }
    };

    /**
     * Sets only the tag; every other field keeps its Java default of 0 or null.
     */
    public HomeMemberEntity(int viewTag) {
        this.viewTag = viewTag;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor; a new field must go
        // in at the same position in both.
        dest.writeInt(this.id);
        dest.writeInt(this.mySchoolId);
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userHeadImg);
        dest.writeInt(this.memberRole);
        dest.writeString(this.userPhone);
        dest.writeInt(this.viewTag);
        dest.writeInt(this.aiRole);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMySchoolId() {
        return mySchoolId;
    }

    public void setMySchoolId(int mySchoolId) {
        this.mySchoolId = mySchoolId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getViewTag() {
        return viewTag;
    }

    public void setViewTag(int viewTag) {
        this.viewTag = viewTag;
    }

    public int getAiRole() {
        return aiRole;
    }

    public void setAiRole(int aiRole) {
        this.aiRole = aiRole;
    }
}
