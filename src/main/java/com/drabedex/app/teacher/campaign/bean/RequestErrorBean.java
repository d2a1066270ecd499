/*
 * Error record set once through its constructor with the response class name, a numeric error code
 * and a message; it has getters only, so its values stay as constructed.
 */
package com.drabedex.app.teacher.campaign.bean;

/**
 * 网络请求失败信息：className 为请求的响应类名，用来区分是哪个请求出错
 */
public class RequestErrorBean {
    private String className;
    private int errorCode;
    private String errorMessage;

    public RequestErrorBean(String className, int errorCode, String errorMessage) {
        this.className = className;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getClassName() {
        return className;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
