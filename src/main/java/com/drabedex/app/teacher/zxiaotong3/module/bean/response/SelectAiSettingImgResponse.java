/*
 * Holds a settings reply whose DataBean combines two groups. The first is int status and count
 * pairs for recommend and sad pushes. The second is a day schedule of time strings running from
 * arrival through breakfast, lunch, siesta and dinner to leaving. All fields are independent
 * accessors, and the bean enforces no order among the times and no range on the numbers.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 图片推送设置 与 一日作息
 */
public class SelectAiSettingImgResponse implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
        private int id;
        /**
         * Paired with recommendNum; as an int it reads 0 when unset, and this class attaches no
         * meaning to particular values.
         */
        private int recommendStatus;
        private int recommendNum;
        /**
         * Follows the same status and count pattern as the recommend pair, kept as separate fields
         * rather than a shared type.
         */
        private int sadStatus;
        private int sadNum;
        /**
         * A single point in time, unlike the meal and siesta entries, which come as start and end
         * pairs.
         */
        private String toSchoolTime;
        /**
         * Each start and end pair is stored as two strings with no helper for spans. If the
         * strings held 07:30 and 08:00, parsing both and subtracting would give 30 minutes.
         */
        private String breakfastStartTime;
        private String breakfastEndTime;
        private String lunchStartTime;
        private String lunchEndTime;
        private String siestaStartTime;
        private String siestaEndTime;
        private String dinnerStartTime;
        private String dinnerEndTime;
        /**
         * Closes the schedule; like toSchoolTime it has no end partner, and nothing checks that it
         * falls after dinnerEndTime.
         */
        private String leaveSchoolTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public int getRecommendNum() {
            return recommendNum;
        }

        public void setRecommendNum(int recommendNum) {
            this.recommendNum = recommendNum;
        }

        public int getSadStatus() {
            return sadStatus;
        }

        public void setSadStatus(int sadStatus) {
            this.sadStatus = sadStatus;
        }

        public int getSadNum() {
            return sadNum;
        }

        public void setSadNum(int sadNum) {
            this.sadNum = sadNum;
        }

        public String getToSchoolTime() {
            return toSchoolTime;
        }

        public void setToSchoolTime(String toSchoolTime) {
            this.toSchoolTime = toSchoolTime;
        }

        public String getBreakfastStartTime() {
            return breakfastStartTime;
        }

        public void setBreakfastStartTime(String breakfastStartTime) {
            this.breakfastStartTime = breakfastStartTime;
        }

        public String getBreakfastEndTime() {
            return breakfastEndTime;
        }

        public void setBreakfastEndTime(String breakfastEndTime) {
            this.breakfastEndTime = breakfastEndTime;
        }

        public String getLunchStartTime() {
            return lunchStartTime;
        }

        public void setLunchStartTime(String lunchStartTime) {
            this.lunchStartTime = lunchStartTime;
        }

        public String getLunchEndTime() {
            return lunchEndTime;
        }

        public void setLunchEndTime(String lunchEndTime) {
            this.lunchEndTime = lunchEndTime;
        }

        public String getSiestaStartTime() {
            return siestaStartTime;
        }

        public void setSiestaStartTime(String siestaStartTime) {
            this.siestaStartTime = siestaStartTime;
        }

        public String getSiestaEndTime() {
            return siestaEndTime;
        }

        public void setSiestaEndTime(String siestaEndTime) {
            this.siestaEndTime = siestaEndTime;
        }

        public String getDinnerStartTime() {
            return dinnerStartTime;
        }

        public void setDinnerStartTime(String dinnerStartTime) {
            this.dinnerStartTime = dinnerStartTime;
        }

        public String getDinnerEndTime() {
            return dinnerEndTime;
        }

        public void setDinnerEndTime(String dinnerEndTime) {
            this.dinnerEndTime = dinnerEndTime;
        }

        public String getLeaveSchoolTime() {
            return leaveSchoolTime;
        }

        public void setLeaveSchoolTime(String leaveSchoolTime) {
            this.leaveSchoolTime = leaveSchoolTime;
        }
    }
}
