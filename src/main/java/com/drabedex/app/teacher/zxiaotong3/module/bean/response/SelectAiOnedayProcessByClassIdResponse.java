/*
 * Holds a reply whose data is a list of DataBean steps. Each step names a process, has start and
 * end times, and is tied to a class by classId.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 一日流程 (ifDelete 1 可删除)
 */
public class SelectAiOnedayProcessByClassIdResponse implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Id of the step itself, distinct from classId, which groups several steps under one
         * class.
         */
        private int id;
        private int classId;
        private String processName;
        /**
         * Times are strings, so ordering or comparing them needs parsing; the bean does not check
         * that startTime comes before endTime.
         */
        private String startTime;
        private String endTime;
        /**
         * An int flag rather than a boolean, so checks compare against a number; unset it reads 0.
         */
        private int ifDelete;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getIfDelete() {
            return ifDelete;
        }

        public void setIfDelete(int ifDelete) {
            this.ifDelete = ifDelete;
        }
    }
}
