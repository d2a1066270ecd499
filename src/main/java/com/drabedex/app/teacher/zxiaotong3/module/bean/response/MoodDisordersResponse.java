/*
 * Holds the abnormal mood reply: a DataBean pairing an int type flag with a list of
 * PushChildAbnormalEntity entries. Both are stored as given, and the flag is not used here to
 * filter or change the list.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildAbnormalEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 情绪异常 孩子 (schoolType 1 VIP)
 */
public class MoodDisordersResponse implements Serializable {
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
         * An unset schoolType reads 0, which a caller cannot tell apart from a 0 that was actually
         * sent.
         */
        private int schoolType;
        private List<PushChildAbnormalEntity> list;

        public int getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(int schoolType) {
            this.schoolType = schoolType;
        }

        public List<PushChildAbnormalEntity> getList() {
            return list;
        }

        public void setList(List<PushChildAbnormalEntity> list) {
            this.list = list;
        }
    }
}
