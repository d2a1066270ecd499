/*
 * Holds one month's attendance reply for a group: a status code and message at top level, and a
 * nested DataBean with two counts and a list of per-entry records. All state sits in plain mutable
 * fields behind getters and setters. Nothing is computed or checked, so what callers read is
 * exactly what was set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingInEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 月考勤
 */
public class GetMonthClockingResponse implements Serializable {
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

    /**
     * Payload holder. The int counts read 0 when never set, and clockingInList reads null until
     * setClockingInList is called.
     */
    public static class DataBean implements Serializable {
        private int peopleNumber;
        private int clockingIn;
        private List<ClockingInEntity> clockingInList;

        public int getPeopleNumber() {
            return peopleNumber;
        }

        public void setPeopleNumber(int peopleNumber) {
            this.peopleNumber = peopleNumber;
        }

        public int getClockingIn() {
            return clockingIn;
        }

        public void setClockingIn(int clockingIn) {
            this.clockingIn = clockingIn;
        }

        public List<ClockingInEntity> getClockingInList() {
            return clockingInList;
        }

        public void setClockingInList(List<ClockingInEntity> clockingInList) {
            this.clockingInList = clockingInList;
        }
    }
}
