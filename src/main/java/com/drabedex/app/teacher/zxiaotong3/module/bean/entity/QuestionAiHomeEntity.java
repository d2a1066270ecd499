/*
 * Holds the AI home question-and-answer text as one unparsed string; message stays null until it
 * is set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * AI 首页 问答 (html)
 */
public class QuestionAiHomeEntity implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
