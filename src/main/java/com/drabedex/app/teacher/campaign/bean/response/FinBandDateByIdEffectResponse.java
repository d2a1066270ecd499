/*
 * Serializable response with the same shape as FinBandDateByIdActiveResponse: a String code, a msg
 * and a DataBean holding randTime, an int number, and the AcListBean lists acList and myList. The
 * nested classes are declared separately here, so values from the two responses are not
 * interchangeable even though their fields match. Each level is Serializable, so Java
 * serialization of the whole object needs only serializable list implementations besides these
 * classes.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.io.Serializable;
import java.util.List;

public class FinBandDateByIdEffectResponse implements Serializable {
    /**
     * A String code, compared with equals rather than ==; it is null when absent.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String randTime;
        /**
         * A plain int defaulting to 0, with no relation enforced to the sizes of acList or myList.
         */
        private int number;
        private List<AcListBean> acList;
        /**
         * A separate list reference from acList; both are null until set, and each setter keeps
         * the exact list it receives.
         */
        private List<AcListBean> myList;

        public String getRandTime() {
            return randTime;
        }

        public void setRandTime(String randTime) {
            this.randTime = randTime;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public List<AcListBean> getAcList() {
            return acList;
        }

        public void setAcList(List<AcListBean> acList) {
            this.acList = acList;
        }

        public List<AcListBean> getMyList() {
            return myList;
        }

        public void setMyList(List<AcListBean> myList) {
            this.myList = myList;
        }

        /**
         * Declared again inside this response, so its full name is
         * FinBandDateByIdEffectResponse.DataBean.AcListBean, and code that handles both responses
         * must convert field by field.
         */
        public static class AcListBean implements Serializable {
            private int id;
            private String activityName;
            private String schoolName;
            /**
             * activityNum and joinNum are stored independently; nothing keeps joinNum at or below
             * activityNum.
             */
            private int activityNum;
            private int joinNum;
            private String awardword;
            /**
             * Because the accessors are isLastMy() and setLastMy(), JavaBean tools name this
             * property lastMy, while reflection on fields sees isLastMy. It defaults to false.
             */
            private boolean isLastMy;
            /**
             * Nullable Integer; auto-unboxing a null sort into an int throws NullPointerException,
             * so check it before numeric comparison.
             */
            private Integer sort;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public int getActivityNum() {
                return activityNum;
            }

            public void setActivityNum(int activityNum) {
                this.activityNum = activityNum;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public String getAwardword() {
                return awardword;
            }

            public void setAwardword(String awardword) {
                this.awardword = awardword;
            }

            public boolean isLastMy() {
                return isLastMy;
            }

            public void setLastMy(boolean isLastMy) {
                this.isLastMy = isLastMy;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }
        }
    }
}
