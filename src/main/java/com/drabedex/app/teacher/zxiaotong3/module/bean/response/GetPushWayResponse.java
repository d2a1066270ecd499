/*
 * Holds a status code, a message and a DataBean of settings: four time strings, six int settings
 * and a list of AiCheckingInPeriodListBean entries. DataBean can copy itself field by field. It
 * formats morningTime and pmTime through DateTimeFromatUtil only when they are read through their
 * getters, and it creates its period list on first access if that list is null. Only the period
 * entries implement Parcelable; the envelope and DataBean do not.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;

import java.util.ArrayList;
import java.util.List;

public class GetPushWayResponse {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * These four time fields are public, so code that reads them directly gets the raw stored
         * string and skips the HH:mm formatting that getMorningTime and getPmTime apply.
         */
        public String morningTime;
        public String pmTime;
        public String noToSchoolTime;
        public String noToSchoolManualTime;
        private int pushWay;
        private int isCheckingIn;
        private int isToSchoolMessage;
        private int isLeaveSchoolMessage;
        private int isNoToSchoolMessage;
        private int isCheckingInAdmin;
        private List<AiCheckingInPeriodListBean> aiCheckingInPeriodList;

        /**
         * Builds a new DataBean through the setters from the raw fields, so morningTime and pmTime
         * are copied unformatted rather than through their formatting getters. Ints are copied by
         * value and Strings are immutable. The period list is passed by reference, so the copy and
         * the original share one list object, and a null list stays null in the copy.
         */
        public DataBean copy() {
            DataBean bean = new DataBean();
            bean.setMorningTime(morningTime);
            bean.setPmTime(pmTime);
            bean.setNoToSchoolTime(noToSchoolTime);
            bean.setNoToSchoolManualTime(noToSchoolManualTime);
            bean.setPushWay(pushWay);
            bean.setIsCheckingIn(isCheckingIn);
            bean.setIsToSchoolMessage(isToSchoolMessage);
            bean.setIsLeaveSchoolMessage(isLeaveSchoolMessage);
            bean.setIsNoToSchoolMessage(isNoToSchoolMessage);
            bean.setIsCheckingInAdmin(isCheckingInAdmin);
            bean.setAiCheckingInPeriodList(aiCheckingInPeriodList);
            return bean;
        }

        public String getMorningTime() {
            // Passes the stored string and the pattern HH:mm to DateTimeFromatUtil.toCustomTime
            // and returns its result. setMorningTime stores its argument unchanged, so a value
            // read here and set back is stored in its converted form.
            return DateTimeFromatUtil.toCustomTime(morningTime, "HH:mm");
        }

        public boolean getIsCheckingInAdmin() {
            // Returns true only when the stored value is exactly 1; 0, 2 or -1 all give false,
            // while the setter still takes and stores the raw int.
            return isCheckingInAdmin == 1;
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

        public void setMorningTime(String morningTime) {
            this.morningTime = morningTime;
        }

        public String getNoToSchoolManualTime() {
            return noToSchoolManualTime;
        }

        public void setNoToSchoolManualTime(String noToSchoolManualTime) {
            this.noToSchoolManualTime = noToSchoolManualTime;
        }

        public int getIsLeaveSchoolMessage() {
            return isLeaveSchoolMessage;
        }

        public void setIsLeaveSchoolMessage(int isLeaveSchoolMessage) {
            this.isLeaveSchoolMessage = isLeaveSchoolMessage;
        }

        public String getPmTime() {
            return DateTimeFromatUtil.toCustomTime(pmTime, "HH:mm");
        }

        public void setPmTime(String pmTime) {
            this.pmTime = pmTime;
        }

        public int getPushWay() {
            return pushWay;
        }

        public void setPushWay(int pushWay) {
            this.pushWay = pushWay;
        }

        public List<AiCheckingInPeriodListBean> getAiCheckingInPeriodList() {
            // Creates and stores an empty ArrayList on first access if the field is null, so this
            // getter never returns null and later calls return the same list.
            // setAiCheckingInPeriodList can still put null back.
            if (aiCheckingInPeriodList == null) {
                aiCheckingInPeriodList = new ArrayList<>();
            }
            return aiCheckingInPeriodList;
        }

        public void setAiCheckingInPeriodList(List<AiCheckingInPeriodListBean> aiCheckingInPeriodList) {
            this.aiCheckingInPeriodList = aiCheckingInPeriodList;
        }

        public int getIsCheckingIn() {
            return isCheckingIn;
        }

        public void setIsCheckingIn(int isCheckingIn) {
            this.isCheckingIn = isCheckingIn;
        }

        /**
         * Unlike morningTime and pmTime, noToSchoolTime and noToSchoolManualTime are returned
         * without formatting.
         */
        public String getNoToSchoolTime() {
            return noToSchoolTime;
        }

        public void setNoToSchoolTime(String noToSchoolTime) {
            this.noToSchoolTime = noToSchoolTime;
        }

        public int getIsToSchoolMessage() {
            return isToSchoolMessage;
        }

        public void setIsToSchoolMessage(int isToSchoolMessage) {
            this.isToSchoolMessage = isToSchoolMessage;
        }

        /**
         * Parcelled as four ints in the order checkingInPeriod, id, isOpen, userid, and the Parcel
         * constructor must read them in that same order.
         */
        public static class AiCheckingInPeriodListBean implements Parcelable {

            private int checkingInPeriod;
            private int id;
            private int isOpen;
            private int userid;

            public AiCheckingInPeriodListBean() {
            }

            /**
             * Sets only checkingInPeriod; id, isOpen and userid stay 0.
             */
            public AiCheckingInPeriodListBean(int checkingInPeriod) {
                this.checkingInPeriod = checkingInPeriod;
            }

            protected AiCheckingInPeriodListBean(Parcel in) {
                this.checkingInPeriod = in.readInt();
                this.id = in.readInt();
                this.isOpen = in.readInt();
                this.userid = in.readInt();
            }

            public int getCheckingInPeriod() {
                return checkingInPeriod;
            }

            public void setCheckingInPeriod(int checkingInPeriod) {
                this.checkingInPeriod = checkingInPeriod;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            /**
             * Must stay public static final and named CREATOR for Android to rebuild entries from
             * a Parcel.
             */
            public static final Creator<AiCheckingInPeriodListBean> CREATOR = new Creator<AiCheckingInPeriodListBean>() {
                @Override
                public AiCheckingInPeriodListBean createFromParcel(Parcel in) {
                    return new AiCheckingInPeriodListBean(in);
                }

                @Override
                public AiCheckingInPeriodListBean[] newArray(int size) {
                    return new AiCheckingInPeriodListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // The flags argument i is ignored, and this write order must match the Parcel
                // constructor.
                parcel.writeInt(checkingInPeriod);
                parcel.writeInt(id);
                parcel.writeInt(isOpen);
                parcel.writeInt(userid);
            }
        }
    }
}
