/*
 * Carries a reply in which msg and code wrap a DataBean with a time string, two counts and two
 * lists of AcListBean rows. The top type and both nested types implement Serializable, so the
 * whole tree can be written as one object, provided every object it references can be too. Only
 * getRandTime transforms its value, passing the stored raw string through
 * SimpleDateFormatUtil.formatYYYYMMDDCNRed on each call; all other accessors return fields as
 * stored. AcListBean can be filled field by field through setters or in one step through its
 * fifteen-argument constructor.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.utilitys.SimpleDateFormatUtil;

import java.io.Serializable;
import java.util.List;

public class FinBandDateByIdFireResponse implements Serializable {

    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Holds the value exactly as passed to setRandTime; only the getter formats it.
         */
        private String randTime;
        private int count;
        private int number;
        /**
         * acList and myList share the AcListBean row type; the bean keeps them as separate fields
         * and copies nothing between them.
         */
        private List<AcListBean> acList;
        private List<AcListBean> myList;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Formats on every read while setRandTime stores the raw input, so the getter returns
         * formatted text rather than what was set. Passing this result back into setRandTime would
         * make the next read format text that is already formatted.
         */
        public String getRandTime() {
            return SimpleDateFormatUtil.formatYYYYMMDDCNRed(randTime);
        }

        public void setRandTime(String randTime) {
            this.randTime = randTime;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<AcListBean> getMyList() {
            return myList;
        }

        public void setMyList(List<AcListBean> myList) {
            this.myList = myList;
        }

        public List<AcListBean> getAcList() {
            return acList;
        }

        public void setAcList(List<AcListBean> acList) {
            this.acList = acList;
        }

        public static class AcListBean implements Serializable {
            /**
             * Sets isLastMy to false, the value a boolean field already has by default, so a row
             * built this way has every field at its Java default: null for objects and 0 for
             * numbers.
             */
            public AcListBean(){
                isLastMy = false;
            }
            /**
             * Assigns all fifteen fields straight from its arguments with no validation; null is
             * accepted for every object argument, including the boxed sort.
             */
            public AcListBean(int id,
                               String activityName,
                               String schoolName,
                               String joinStartTime,
                               String firstJoinTime,
                               String endJoinTime,
                               int joinNum,
                               String leavlHot,
                               double score,
                               Object awardId,
                               String awardword,
                               String icon,
                               String contendUrl,
                               Integer sort,
                               boolean isLastMy){
                this.id = id;
                this.activityName = activityName;
                this.schoolName = schoolName;
                this.joinStartTime = joinStartTime;
                this.firstJoinTime = firstJoinTime;
                this.endJoinTime = endJoinTime;
                this.joinNum = joinNum;
                this.leavlHot = leavlHot;
                this.score = score;
                this.awardId = awardId;
                this.awardword = awardword;
                this.icon = icon;
                this.contendUrl = contendUrl;
                this.sort = sort;
                this.isLastMy = isLastMy;
            }

            private int id;
            private String activityName;
            private String schoolName;
            private String joinStartTime;
            private String firstJoinTime;
            private String endJoinTime;
            private int joinNum;
            private String leavlHot;
            private double score;
            /**
             * Typed as Object, so its runtime class is whatever the caller or deserializer
             * supplies; serializing the row succeeds only if that object is null or itself
             * serializable.
             */
            private Object awardId;
            private String awardword;
            private String icon;
            private String contendUrl;
            private boolean isLastMy;
            /**
             * Boxed Integer, so it can be null; unboxing a null sort to int throws
             * NullPointerException.
             */
            private Integer sort;

            /**
             * The accessors are named isLastMy and setLastMy, the bean pattern for a boolean
             * property called lastMy, while the field itself is named isLastMy.
             */
            public boolean isLastMy() {
                return isLastMy;
            }

            public void setLastMy(boolean lastMy) {
                isLastMy = lastMy;
            }

            public Integer getSort() {
                return sort;
            }

            public void setSort(Integer sort) {
                this.sort = sort;
            }

            public String getContendUrl() {
                return contendUrl;
            }

            public void setContendUrl(String contendUrl) {
                this.contendUrl = contendUrl;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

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

            public String getJoinStartTime() {
                return joinStartTime;
            }

            public void setJoinStartTime(String joinStartTime) {
                this.joinStartTime = joinStartTime;
            }

            public String getFirstJoinTime() {
                return firstJoinTime;
            }

            public void setFirstJoinTime(String firstJoinTime) {
                this.firstJoinTime = firstJoinTime;
            }

            public String getEndJoinTime() {
                return endJoinTime;
            }

            public void setEndJoinTime(String endJoinTime) {
                this.endJoinTime = endJoinTime;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public String getLeavlHot() {
                return leavlHot;
            }

            public void setLeavlHot(String leavlHot) {
                this.leavlHot = leavlHot;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public Object getAwardId() {
                return awardId;
            }

            public void setAwardId(Object awardId) {
                this.awardId = awardId;
            }

            public String getAwardword() {
                return awardword;
            }

            public void setAwardword(String awardword) {
                this.awardword = awardword;
            }
        }
    }
}
