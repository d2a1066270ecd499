/*
 * Holds one class's id, name, several int flag fields, a no-to-school time string and its list of
 * SafeStudentEntity records. It can be built empty, from an id and name, or from a
 * ClassIdClassNameResponse.DataBean. It crosses Android component boundaries as a Parcel, and the
 * student list is rebuilt through SafeStudentEntity.CREATOR.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassIdClassNameResponse;

import java.util.ArrayList;
import java.util.List;

public class SafeClassEntity implements Parcelable {

    public SafeClassEntity() {

    }

    /**
     * Sets only classId and className; the flags default to 0 and the other references to null.
     */
    public SafeClassEntity(int classId, String className) {
        this.classId = classId;
        this.className = className;
    }

    private int classId;
    private int isCheckingIn;
    private int isCheckingInAdmin;
    private int isNoToSchoolMessage;
    private int isToSchoolMessage;
    private int isLeaveSchoolMessage;
    private String noToSchoolTime;
    private String className;
    /**
     * May hold null; getAiClockingStudentDtoList hides that by creating an empty list on first
     * access.
     */
    private List<SafeStudentEntity> aiClockingStudentDtoList;

    /**
     * bean must be non-null. As with the two-argument constructor, only the id and name are
     * copied.
     */
    public SafeClassEntity(ClassIdClassNameResponse.DataBean bean) {
        this.classId = bean.getClassId();
        this.className = bean.getClassName();
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }


    public int getIsCheckingIn() {
        return isCheckingIn;
    }

    public void setIsCheckingIn(int isCheckingIn) {
        this.isCheckingIn = isCheckingIn;
    }

    public int getIsCheckingInAdmin() {
        return isCheckingInAdmin;
    }

    public void setIsCheckingInAdmin(int isCheckingInAdmin) {
        this.isCheckingInAdmin = isCheckingInAdmin;
    }

    public int getIsNoToSchoolMessage() {
        return isNoToSchoolMessage;
    }

    public void setIsNoToSchoolMessage(int isNoToSchoolMessage) {
        this.isNoToSchoolMessage = isNoToSchoolMessage;
    }

    public int getIsToSchoolMessage() {
        return isToSchoolMessage;
    }

    public void setIsToSchoolMessage(int isToSchoolMessage) {
        this.isToSchoolMessage = isToSchoolMessage;
    }

    public int getIsLeaveSchoolMessage() {
        return isLeaveSchoolMessage;
    }

    public void setIsLeaveSchoolMessage(int isLeaveSchoolMessage) {
        this.isLeaveSchoolMessage = isLeaveSchoolMessage;
    }

    public String getNoToSchoolTime() {
        return noToSchoolTime;
    }

    public void setNoToSchoolTime(String noToSchoolTime) {
        this.noToSchoolTime = noToSchoolTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<SafeStudentEntity> getAiClockingStudentDtoList() {
        // The new list is stored in the field. Items a caller adds to the returned list therefore
        // stay with this entity and get written to the parcel.
        if (aiClockingStudentDtoList == null)
            aiClockingStudentDtoList = new ArrayList<>();

        return aiClockingStudentDtoList;
    }

    /**
     * Accepts null, and the next getter call then replaces it with a new empty list.
     */
    public void setAiClockingStudentDtoList(List<SafeStudentEntity> aiClockingStudentDtoList) {
        this.aiClockingStudentDtoList = aiClockingStudentDtoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.classId);
        dest.writeString(this.className);
        dest.writeInt(this.isCheckingIn);
        dest.writeInt(this.isCheckingInAdmin);
        dest.writeInt(this.isNoToSchoolMessage);
        dest.writeInt(this.isToSchoolMessage);
        dest.writeInt(this.isLeaveSchoolMessage);
        dest.writeString(this.noToSchoolTime);
        // A null list is written as a length of -1. createTypedArrayList turns that back into
        // null, and the getter then supplies an empty list.
        dest.writeTypedList(this.aiClockingStudentDtoList);
    }

    protected SafeClassEntity(Parcel in) {
        this.classId = in.readInt();
        this.className = in.readString();
        this.isCheckingIn = in.readInt();
        this.isCheckingInAdmin = in.readInt();
        this.isNoToSchoolMessage = in.readInt();
        this.isToSchoolMessage = in.readInt();
        this.isLeaveSchoolMessage = in.readInt();
        this.noToSchoolTime = in.readString();
        // Each element is rebuilt with SafeStudentEntity.CREATOR, so SafeStudentEntity's own write
        // and read steps must match each other.
        this.aiClockingStudentDtoList = in.createTypedArrayList(SafeStudentEntity.CREATOR);
    }

    /**
     * Android finds this static field by name when unparceling SafeClassEntity objects or arrays.
     */
    public static final Creator<SafeClassEntity> CREATOR = new Creator<SafeClassEntity>() {
        @Override
        public SafeClassEntity createFromParcel(Parcel source) {
            return new SafeClassEntity(source);
        }

        @Override
        public SafeClassEntity[] newArray(int size) {
            return new SafeClassEntity[size];
        }
    };
}
