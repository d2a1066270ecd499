/*
 * Response envelope with an int code, a msg string and a nested DataBean holding a time string and
 * four int counters: classRoom, keywordZ, keywordF and compare. The values are only stored and
 * returned; nothing here computes or checks them.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class AIGetInfoSchoolResponse {
    private int code;
    private String msg;
    /**
     * data stays null until setData is called, so reading getData().getTime() needs a null check
     * first.
     */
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

    /**
     * A static nested class, so it can be created without an enclosing response instance.
     */
    public static class DataBean {
        private String time;
        private int classRoom;
        private int keywordZ;
        private int keywordF;
        /**
         * A plain int defaulting to 0; the class does not limit its sign or range.
         */
        private int compare;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getClassRoom() {
            return classRoom;
        }

        public void setClassRoom(int classRoom) {
            this.classRoom = classRoom;
        }

        public int getKeywordZ() {
            return keywordZ;
        }

        public void setKeywordZ(int keywordZ) {
            this.keywordZ = keywordZ;
        }

        public int getKeywordF() {
            return keywordF;
        }

        public void setKeywordF(int keywordF) {
            this.keywordF = keywordF;
        }

        public int getCompare() {
            return compare;
        }

        public void setCompare(int compare) {
            this.compare = compare;
        }
    }
}
