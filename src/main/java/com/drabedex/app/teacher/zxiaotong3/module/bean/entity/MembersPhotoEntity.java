/*
 * Holds a picture path, a name, a button label and a show flag. An instance can travel both as an
 * Android Parcelable and through Java serialization. Parcel reading and writing cover the same
 * four fields in the same order, and show starts true for both public constructors.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Description：人员管理
 */
public class MembersPhotoEntity implements Parcelable, Serializable {
    private String resoucePath;
    private String name;
    private String bottonName;
    private boolean show = true;


    public MembersPhotoEntity(String resoucePath, String name, String bottonName) {
        this.resoucePath = resoucePath;
        this.name = name;
        this.bottonName = bottonName;
    }

    /**
     * Builds an entry from the path alone and fills name and label with empty strings rather than
     * null.
     */
    public MembersPhotoEntity(String resoucePath) {
        this(resoucePath, "", "");
    }

    /**
     * Reads in the same order writeToParcel writes: three strings, then show from one byte, where
     * nonzero means true.
     */
    protected MembersPhotoEntity(Parcel in) {
        resoucePath = in.readString();
        name = in.readString();
        bottonName = in.readString();
        show = in.readByte() != 0;

    }


    public static final Creator<MembersPhotoEntity> CREATOR = new Creator<MembersPhotoEntity>() {
        @Override
        public MembersPhotoEntity createFromParcel(Parcel in) {
            return new MembersPhotoEntity(in);
        }

        @Override
        public MembersPhotoEntity[] newArray(int size) {
            return new MembersPhotoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(resoucePath);
        parcel.writeString(name);
        parcel.writeString(bottonName);
        // show is written as 1 or 0 so the Parcel constructor can restore it with a nonzero test.
        parcel.writeByte((byte) (show ? 1 : 0));
    }

    public String getResoucePath() {
        return resoucePath;
    }

    public void setResoucePath(String resoucePath) {
        this.resoucePath = resoucePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBottonName() {
        return bottonName;
    }

    public void setBottonName(String bottonName) {
        this.bottonName = bottonName;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
