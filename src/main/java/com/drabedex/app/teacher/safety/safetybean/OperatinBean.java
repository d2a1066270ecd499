/*
 * Gson-shaped reply that lists wallet operations: code and msg, then one DataBean per operation
 * with its tag.
 */
package com.drabedex.app.teacher.safety.safetybean;

import java.util.List;

/** Wallet operations; tag "1" transfer in, "2" purchase, "3" withdrawal. */
public class OperatinBean {
    private int code;
    private String msg;
    /**
     * A top-level list, unlike the paged replies; it is null when the key is missing.
     */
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

    public static class DataBean {
        /**
         * A string, so it is compared as text, for example with "1".equals(tag), which also holds
         * when tag is null.
         */
        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
