/*
 * Carries a status code, a message and one DataBean whose only field is a list reusing
 * SelectDayAllPhotoResponse.DataBean as its element, so the shared entries keep one shape across
 * both responses.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 分享照片
 */
public class SharePhotoResponse implements Serializable {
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
         * Any change to SelectDayAllPhotoResponse.DataBean changes this list's entries too. The
         * list stays null until set.
         */
        private List<SelectDayAllPhotoResponse.DataBean> list;

        public List<SelectDayAllPhotoResponse.DataBean> getList() {
            return list;
        }

        public void setList(List<SelectDayAllPhotoResponse.DataBean> list) {
            this.list = list;
        }
    }
}
