/*
 * Holds a numeric result code, a message and a DataBean that groups three CountBean settings under
 * day, week and month. All three share the same CountBean shape: an id, a count type, a week int,
 * a push time string and a default status. The structure fixes exactly three slots, so each period
 * reads its own field rather than searching a list.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 统计推送设置 (日/周/月)
 */
public class GetCountPushSettingResponse implements Serializable {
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
        /**
         * Any of day, week or month may be null if not set.
         */
        private CountBean day;
        private CountBean week;
        private CountBean month;

        public CountBean getDay() {
            return day;
        }

        public void setDay(CountBean day) {
            this.day = day;
        }

        public CountBean getWeek() {
            return week;
        }

        public void setWeek(CountBean week) {
            this.week = week;
        }

        public CountBean getMonth() {
            return month;
        }

        public void setMonth(CountBean month) {
            this.month = month;
        }

        public static class CountBean implements Serializable {
            private int id;
            private int countType;
            /**
             * Present in every CountBean, including the day and month ones, and 0 when unset;
             * nothing here ties it to the DataBean field also named week.
             */
            private int week;
            /**
             * Kept as text; no time format is checked here.
             */
            private String pushTime;
            private int defaultStatus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCountType() {
                return countType;
            }

            public void setCountType(int countType) {
                this.countType = countType;
            }

            public int getWeek() {
                return week;
            }

            public void setWeek(int week) {
                this.week = week;
            }

            public String getPushTime() {
                return pushTime;
            }

            public void setPushTime(String pushTime) {
                this.pushTime = pushTime;
            }

            public int getDefaultStatus() {
                return defaultStatus;
            }

            public void setDefaultStatus(int defaultStatus) {
                this.defaultStatus = defaultStatus;
            }
        }
    }
}
