/*
 * Holds a paged list of posting records with a status code and message, built only from getters
 * and setters. Data flows from the outer object to DataBean, then to its list p of PBean records.
 * totalPage and count travel alongside p and are never checked against it. Each PBean implements
 * Serializable, so a single record can go wherever a Serializable is accepted; the page and the
 * outer object do not implement it.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.io.Serializable;
import java.util.List;

public class ReleaseResponse {

    private String msg;
    /**
     * Stays 0 if never set, so an absent code and a literal 0 look the same.
     */
    private int code;
    /**
     * Null until set; check it before reading the page.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A page whose count, totalPage and list are stored independently. Nothing here keeps count
     * equal to p's size or bounds it by totalPage.
     */
    public static class DataBean {

        private int count;
        /**
         * Null when never set, as distinct from an empty list.
         */
        private List<PBean> p;
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<PBean> getP() {
            return p;
        }

        public void setP(List<PBean> p) {
            this.p = p;
        }

        /**
         * With no declared serialVersionUID, Java computes one from the class structure. Adding,
         * removing or retyping a field therefore makes records serialized earlier unreadable.
         */
        public static class PBean implements Serializable {
            private String publishJobNature;
            private String publishName;
            private String publishPay;
            /**
             * Raw text; no time parsing happens here.
             */
            private String publishUpdateTime;
            private String publishLabel;
            private String mySchoolAddress;
            private String mySchoolAddressDetailed;
            private String mySchoolName;
            private String publishTag;
            private int number;
            /**
             * Serializing a record throws NotSerializableException unless the runtime object held
             * here, and the one in welfare, is itself serializable.
             */
            private Object mySchoolContent;
            private int mySchoolId;
            /**
             * Defaults to 0 when never set, so 0 cannot be told apart from a missing id.
             */
            private int publishId;
            private String publishPeriod;
            private Object welfare;

            public String getPublishJobNature() {
                return publishJobNature;
            }

            public void setPublishJobNature(String publishJobNature) {
                this.publishJobNature = publishJobNature;
            }

            public String getPublishName() {
                return publishName;
            }

            public void setPublishName(String publishName) {
                this.publishName = publishName;
            }

            public String getPublishPay() {
                return publishPay;
            }

            public void setPublishPay(String publishPay) {
                this.publishPay = publishPay;
            }

            public String getPublishUpdateTime() {
                return publishUpdateTime;
            }

            public void setPublishUpdateTime(String publishUpdateTime) {
                this.publishUpdateTime = publishUpdateTime;
            }

            public String getPublishLabel() {
                return publishLabel;
            }

            public void setPublishLabel(String publishLabel) {
                this.publishLabel = publishLabel;
            }

            public String getMySchoolAddress() {
                return mySchoolAddress;
            }

            public void setMySchoolAddress(String mySchoolAddress) {
                this.mySchoolAddress = mySchoolAddress;
            }

            public String getMySchoolAddressDetailed() {
                return mySchoolAddressDetailed;
            }

            public void setMySchoolAddressDetailed(String mySchoolAddressDetailed) {
                this.mySchoolAddressDetailed = mySchoolAddressDetailed;
            }

            public String getMySchoolName() {
                return mySchoolName;
            }

            public void setMySchoolName(String mySchoolName) {
                this.mySchoolName = mySchoolName;
            }

            public String getPublishTag() {
                return publishTag;
            }

            public void setPublishTag(String publishTag) {
                this.publishTag = publishTag;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public Object getMySchoolContent() {
                return mySchoolContent;
            }

            public void setMySchoolContent(Object mySchoolContent) {
                this.mySchoolContent = mySchoolContent;
            }

            public int getMySchoolId() {
                return mySchoolId;
            }

            public void setMySchoolId(int mySchoolId) {
                this.mySchoolId = mySchoolId;
            }

            public int getPublishId() {
                return publishId;
            }

            public void setPublishId(int publishId) {
                this.publishId = publishId;
            }

            public String getPublishPeriod() {
                return publishPeriod;
            }

            public void setPublishPeriod(String publishPeriod) {
                this.publishPeriod = publishPeriod;
            }

            public Object getWelfare() {
                return welfare;
            }

            public void setWelfare(Object welfare) {
                this.welfare = welfare;
            }
        }
    }
}
