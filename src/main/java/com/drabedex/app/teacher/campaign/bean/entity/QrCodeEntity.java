/*
 * Serializable pair of an int code and a content string, built empty and then filled through
 * setters, or filled in one step with the two-argument constructor.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class QrCodeEntity implements Serializable {
    private int code;
    private String content;

    /**
     * The no-argument form leaves code at 0 and content null.
     */
    public QrCodeEntity() {
    }

    public QrCodeEntity(int code, String content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
