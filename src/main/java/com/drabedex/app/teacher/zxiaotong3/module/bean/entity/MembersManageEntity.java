/*
 * Holds one list entry built from a resource id, a name and a button label, plus three flags and a
 * count, and carries it between Android components as a Parcelable. Four public constructors each
 * fill a different subset of fields. Any field a constructor skips keeps its initial value, so
 * tipVisible starts false, aiState true and applyNum 0. The Parcel constructor and writeToParcel
 * must handle the same seven fields in the same order, because a Parcel stores values by position,
 * not by name.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 人员管理
 */
public class MembersManageEntity implements Parcelable {
    private int resouceId;
    private String name;
    private String bottonName;
    private boolean authentication;
    /**
     * Starts false. Only the constructors taking tipVisible, the Parcel constructor and
     * setTipVisible change it.
     */
    private boolean tipVisible = false;
    /**
     * Starts true, so every constructor except the six-argument one and the Parcel one leaves it
     * on.
     */
    private boolean aiState = true;
    /**
     * Only the five-argument constructor ending in an int, the Parcel constructor and setApplyNum
     * set it. The other constructors leave it at 0.
     */
    private int applyNum = 0;

    /**
     * authentication stays false here, and the other fields keep their initial values.
     */
    public MembersManageEntity(int resouceId, String name, String bottonName) {
        this.resouceId = resouceId;
        this.name = name;
        this.bottonName = bottonName;
    }

    public MembersManageEntity(int resouceId, String name, String bottonName, boolean authentication, int applyNum) {
        super();
        this.resouceId = resouceId;
        this.name = name;
        this.bottonName = bottonName;
        this.authentication = authentication;
        this.applyNum = applyNum;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each boolean comes back from
     * a single byte, where any nonzero byte means true.
     */
    protected MembersManageEntity(Parcel in) {
        resouceId = in.readInt();
        name = in.readString();
        bottonName = in.readString();
        authentication = in.readByte() != 0;
        tipVisible = in.readByte() != 0;
        aiState = in.readByte() != 0;
        applyNum = in.readInt();
    }

    /**
     * Android uses this creator to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<MembersManageEntity> CREATOR = new Creator<MembersManageEntity>() {
        @Override
        public MembersManageEntity createFromParcel(Parcel in) {
            return new MembersManageEntity(in);
        }

        @Override
        public MembersManageEntity[] newArray(int size) {
            return new MembersManageEntity[size];
        }
    };

    public MembersManageEntity(int resouceId, String name, String bottonName, boolean authentication,
                               boolean tipVisible) {
        this.resouceId = resouceId;
        this.name = name;
        this.bottonName = bottonName;
        this.authentication = authentication;
        this.tipVisible = tipVisible;
    }

    /**
     * aiState comes before tipVisible in this parameter list, while the five-argument overload
     * takes only tipVisible. Swapping the two booleans still compiles, so check the argument order
     * at each call site.
     */
    public MembersManageEntity(int resouceId, String name, String bottonName,
                               boolean authentication, boolean aiState, boolean tipVisible) {
        this.resouceId = resouceId;
        this.name = name;
        this.bottonName = bottonName;
        this.authentication = authentication;
        this.aiState = aiState;
        this.tipVisible = tipVisible;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(resouceId);
        parcel.writeString(name);
        parcel.writeString(bottonName);
        // Each boolean is stored as one byte, 1 for true and 0 for false, which matches the
        // nonzero test used on read.
        parcel.writeByte((byte) (authentication ? 1 : 0));
        parcel.writeByte((byte) (tipVisible ? 1 : 0));
        parcel.writeByte((byte) (aiState ? 1 : 0));
        parcel.writeInt(applyNum);
    }

    public boolean isAiState() {
        return aiState;
    }

    public void setAiState(boolean aiState) {
        this.aiState = aiState;
    }

    public int getResouceId() {
        return resouceId;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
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

    public boolean isAuthentication() {
        return authentication;
    }

    public void setAuthentication(boolean authentication) {
        this.authentication = authentication;
    }

    public boolean isTipVisible() {
        return tipVisible;
    }

    public void setTipVisible(boolean tipVisible) {
        this.tipVisible = tipVisible;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }
}
