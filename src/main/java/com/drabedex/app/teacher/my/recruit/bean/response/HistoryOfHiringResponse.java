/*
 * Holds a paged list of posting records with a status code and message, as a plain bean of getters
 * and setters with no logic. Callers read down a chain: getData gives the DataBean page, getP
 * gives its list of PBean records, and each record's getters give its values. Nothing is validated
 * or derived. Every value is stored exactly as set, and a field never set keeps its Java default:
 * 0 for ints, null for strings, lists and objects.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.util.List;

public class HistoryOfHiringResponse {

    private String msg;
    /**
     * Stored as received; it stays 0 if never set, so an absent code cannot be told apart from a
     * literal 0.
     */
    private int code;
    /**
     * Null until set, so callers must check it before calling getP.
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
     * One page of results. No code here ties count, totalPage and the size of p together; each is
     * kept as set. A page can therefore report count 5 while p holds fewer records or none.
     */
    public static class DataBean {
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        private int count;
        /**
         * Null when never set, which is distinct from an empty list; callers iterating it need
         * both checks.
         */
        private List<PBean> p;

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
         * One posting record whose fields are independent and unchecked. The id fields are plain
         * ints, so a missing id reads as 0 rather than null.
         */
        public static class PBean {
            private String publishJobNature;
            private String publishName;
            private String publishPay;
            /**
             * Kept as raw text; no parsing or formatting of the time happens in this bean.
             */
            private String publishUpdateTime;
            private String publishLabel;
            private String mySchoolAddress;
            private String mySchoolAddressDetailed;
            private String mySchoolName;
            private String publishTag;
            private int number;
            /**
             * Typed Object, so the bean imposes no shape on this value, and callers must check its
             * runtime type before casting.
             */
            private Object mySchoolContent;
            private int mySchoolId;
            private int publishId;
            private String publishPeriod;
            /**
             * Also typed Object, with the same need to check the runtime type before use.
             */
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
