/*
 * The holder for the cloud course tabs, shaped like CommentBean: a code string in msg and a
 * success list, here of name and id pairs.
 */
package com.drabedex.app.teacher.video.bean;

import java.util.List;

/**
 * The cloud course categories: msg is the code, success the list.
 */
public class YKTypeBean {
    private String msg;
    /**
     * This stays null until set, so check msg and null before building tabs from it.
     */
    private List<SuccessBean> success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SuccessBean> getSuccess() {
        return success;
    }

    public void setSuccess(List<SuccessBean> success) {
        this.success = success;
    }

    /**
     * One category tab.
     */
    public static class SuccessBean {
        private String name;
        private int vodId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getVodId() {
            return vodId;
        }

        public void setVodId(int vodId) {
            this.vodId = vodId;
        }
    }
}
