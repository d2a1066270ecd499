/*
 * Holds code and msg plus data, a LinkedHashMap from String keys to String values. Because it is a
 * LinkedHashMap, iterating it yields entries in the order they were put in. The getter returns
 * that same map, so changes made through it show in this object.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 考勤推送消息模板 (106.1 到校, 106.2 离校, 106.3 未到, 106.5 处理)
 */
public class CheckWorkPushMsgModleResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Declared as LinkedHashMap, not Map, so setData accepts only that class and the insertion
     * order is kept. A null map means none was set, and get returns null for a missing key.
     */
    private LinkedHashMap<String,String> data;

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

    public LinkedHashMap<String,String> getData() {
        return data;
    }

    public void setData(LinkedHashMap<String,String> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String arrive;
        private String leave;
        private String unarrive;
        private String checkWorkHandle;

        public String getArrive() {
            return arrive;
        }

        public void setArrive(String arrive) {
            this.arrive = arrive;
        }

        public String getLeave() {
            return leave;
        }

        public void setLeave(String leave) {
            this.leave = leave;
        }

        public String getUnarrive() {
            return unarrive;
        }

        public void setUnarrive(String unarrive) {
            this.unarrive = unarrive;
        }

        public String getCheckWorkHandle() {
            return checkWorkHandle;
        }

        public void setCheckWorkHandle(String checkWorkHandle) {
            this.checkWorkHandle = checkWorkHandle;
        }
    }
}
