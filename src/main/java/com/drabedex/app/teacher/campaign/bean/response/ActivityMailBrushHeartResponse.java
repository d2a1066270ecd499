/*
 * Response envelope of an int code and msg whose DataBean wraps a single list of SchoolEntity.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity;

import java.util.List;

public class ActivityMailBrushHeartResponse {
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

    public static class DataBean {
        /**
         * Null when never set; getList returns the same list object that was passed to setList.
         */
        private List<SchoolEntity> list;

        public List<SchoolEntity> getList() {
            return list;
        }

        public void setList(List<SchoolEntity> list) {
            this.list = list;
        }
    }
}
