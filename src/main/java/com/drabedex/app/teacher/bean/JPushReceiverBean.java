/*
 * Plain holder of three Strings, with no checks. Each reads null when unset, so parameter must be
 * null-checked before use.
 */
package com.drabedex.app.teacher.bean;

/**
 * 极光推送自定义消息：parameter 为跳转参数。
 */
public class JPushReceiverBean {

    private String parameter;
    private String title;
    private String content;

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
