/*
 * Holds a status code, a message and a list of SafeStudentEntity records, each with ids, names,
 * image strings, arrival and leave time strings, a faceBox string and several int fields. The
 * envelope is a plain holder, while each record implements both Parcelable and Serializable so it
 * can travel on its own. The Parcel path depends on the protected Parcel constructor reading
 * fields in exactly the order writeToParcel writes them, and CREATOR ties the two together.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Implements neither Parcelable nor Serializable, so only the individual SafeStudentEntity records
 * can be parcelled or serialized, and code and msg are not carried with them.
 */
public class GetCheckingInByClassIdTimeResponse {

    private int code;
    private String msg;
    /**
     * Returned as stored, so it is null until set.
     */
    private List<SafeStudentEntity> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<SafeStudentEntity> getData() {
        return data;
    }

    public void setData(List<SafeStudentEntity> data) {
        this.data = data;
    }

    /**
     * Two formats carry this record. Java serialization writes every non-transient field
     * automatically, while the Parcel format is positional and covers only what writeToParcel and
     * the Parcel constructor list, so a new field needs an edit in both of those.
     */
    public static class SafeStudentEntity implements Parcelable, Serializable {

        /**
         * Android looks this field up by name, so it must stay public, static, final and named
         * CREATOR. createFromParcel delegates to the protected constructor, and newArray returns
         * an array of the requested size filled with nulls.
         */
        public static final Parcelable.Creator<SafeStudentEntity> CREATOR = new Parcelable.Creator<SafeStudentEntity>() {
            @Override
            public SafeStudentEntity createFromParcel(Parcel source) {
                return new SafeStudentEntity(source);
            }

            @Override
            public SafeStudentEntity[] newArray(int size) {
                return new SafeStudentEntity[size];
            }
        };
        private int id;
        /**
         * The int fields of this record are stored and returned as raw numbers, and nothing in
         * this class converts them to booleans.
         */
        private int isEditArriveSchoolTime;
        private int isEditLeaveSchoolTime;
        private int studnetId;
        private String studentName;
        private String studentImg;
        private String arriveSchoolTime;
        private String leaveSchoolTime;
        private String faceBox;
        private int arriveIsSend;
        private int noToSchoolIsSendMessage;
        private int leaveIdSend;
        private int isFather;
        private String leaveSchoolImg;
        private String arriveSchoolImg;
        private int checkworkStatus;

        /**
         * Leaves every int at 0 and every String at null.
         */
        public SafeStudentEntity() {
        }

        /**
         * Reads 16 untagged values, so the order must match writeToParcel exactly: 4 ints (id to
         * studnetId), 5 strings (studentName to faceBox), 4 ints (arriveIsSend to isFather), 2
         * strings, then checkworkStatus. If one write moves, every later read lands in the wrong
         * field or reads the wrong type.
         */
        protected SafeStudentEntity(Parcel in) {
            this.id = in.readInt();
            this.isEditArriveSchoolTime = in.readInt();
            this.isEditLeaveSchoolTime = in.readInt();
            this.studnetId = in.readInt();
            // readString returns null when null was written, so String fields keep null across a
            // round trip.
            this.studentName = in.readString();
            this.studentImg = in.readString();
            this.arriveSchoolTime = in.readString();
            this.leaveSchoolTime = in.readString();
            this.faceBox = in.readString();
            this.arriveIsSend = in.readInt();
            this.noToSchoolIsSendMessage = in.readInt();
            this.leaveIdSend = in.readInt();
            this.isFather = in.readInt();
            this.leaveSchoolImg = in.readString();
            this.arriveSchoolImg = in.readString();
            this.checkworkStatus = in.readInt();
        }

        public int getId() {
            return id;
        }

        public String getFaceBox() {
            return faceBox;
        }

        public void setFaceBox(String faceBox) {
            this.faceBox = faceBox;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getStudentImg() {
            return studentImg;
        }

        public void setStudentImg(String studentImg) {
            this.studentImg = studentImg;
        }

        public String getArriveSchoolTime() {
            return arriveSchoolTime;
        }

        public void setArriveSchoolTime(String arriveSchoolTime) {
            this.arriveSchoolTime = arriveSchoolTime;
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

        public int getNoToSchoolIsSendMessage() {
            return noToSchoolIsSendMessage;
        }

        public void setNoToSchoolIsSendMessage(int noToSchoolIsSendMessage) {
            this.noToSchoolIsSendMessage = noToSchoolIsSendMessage;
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

        public int getCheckworkStatus() {
            return checkworkStatus;
        }

        public void setCheckworkStatus(int checkworkStatus) {
            this.checkworkStatus = checkworkStatus;
        }

        /**
         * The flags argument is ignored, and each value is written in the same sequence the Parcel
         * constructor reads it back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.isEditArriveSchoolTime);
            dest.writeInt(this.isEditLeaveSchoolTime);
            dest.writeInt(this.studnetId);
            // writeString accepts null, so a null String field is written without a check and
            // restored as null.
            dest.writeString(this.studentName);
            dest.writeString(this.studentImg);
            dest.writeString(this.arriveSchoolTime);
            dest.writeString(this.leaveSchoolTime);
            dest.writeString(this.faceBox);
            dest.writeInt(this.arriveIsSend);
            dest.writeInt(this.noToSchoolIsSendMessage);
            dest.writeInt(this.leaveIdSend);
            dest.writeInt(this.isFather);
            dest.writeString(this.leaveSchoolImg);
            dest.writeString(this.arriveSchoolImg);
            dest.writeInt(this.checkworkStatus);
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
