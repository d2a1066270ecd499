package com.drabedex.app.teacher.my.orderfrom.bean;

/**
 * One comment of an order evaluation; an array of these goes to the server as JSON.
 */
public class CommentAddRequest {
    private String content;

    public CommentAddRequest(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
