/*
 * Response model for the list of pending publications: msg and code at the top, and a DataBean
 * holding count, totalPage and the item list p. Each PBean item carries a publication's id, name,
 * pay, job nature, period, label, tag and update time. It also carries its school's id, name,
 * address and detailed address. WaitPublishBean pairs a PBean with an onSelect flag.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.util.List;

/**
 * 类描述：待发布招聘信息列表
 */
public class FindNotReleaseResponse {

    private String msg;
    private int code;
    /**
     * data is null whenever the payload omits it, so getData().getP() needs a null check at each
     * level.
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

    public static class DataBean {

        /**
         * count and totalPage are plain ints that default to 0. Nothing here ties them to the size
         * of p, so use p.size() for the number of items actually held.
         */
        private int count;
        private int totalPage;
        /**
         * getP() returns this same list, not a copy, so any change a caller makes to it is seen by
         * every other holder of this DataBean. p is null when absent.
         */
        private List<PBean> p;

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
         * One item of the pending list and the payload WaitPublishBean wraps. Its school fields
         * use a mySchool prefix, unlike the school fields in FindDetailsResponse.DataBean, so
         * values cannot be copied between the two by matching names.
         */
        public static class PBean {

            private String mySchoolAddressDetailed;
            /**
             * mySchoolContent and welfare are typed Object, so whatever was stored comes back
             * untyped. Check instanceof before casting, or a wrong cast throws ClassCastException.
             */
            private Object mySchoolContent;
            private int mySchoolId;
            /**
             * number and mySchoolId are primitive ints, so a missing value reads as 0 rather than
             * null.
             */
            private int number;
            private String mySchoolAddress;
            private String publishName;
            /**
             * This is held as a String, while FindDetailsResponse.DataBean holds publishUpdateTime
             * as a long; parse it before comparing it numerically.
             */
            private String publishUpdateTime;
            private String mySchoolName;
            private String publishLabel;
            private String publishTag;
            private int publishId;
            private String publishJobNature;
            private String publishPeriod;

            private Object welfare;
            private String publishPay;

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

            public Object getWelfare() {
                return welfare;
            }

            public void setWelfare(Object welfare) {
                this.welfare = welfare;
            }

            public String getPublishPeriod() {
                return publishPeriod;
            }

            public void setPublishPeriod(String publishPeriod) {
                this.publishPeriod = publishPeriod;
            }
        }
    }
}
