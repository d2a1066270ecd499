/*
 * Holds a reply whose data is a list of DataBean entries, each carrying one commentsContent
 * string, next to a code and message.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 报告 评语 (code 为字符串)
 */
public class ReportWritingResponse implements Serializable {
    /**
     * Typed String here while the sibling responses use int, so status checks must compare text
     * with equals rather than numbers.
     */
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
        private String commentsContent;

        public String getCommentsContent() {
            return commentsContent;
        }

        public void setCommentsContent(String commentsContent) {
            this.commentsContent = commentsContent;
        }
    }
}
