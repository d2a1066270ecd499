/*
 * Holds a title and a body as plain strings with getters and setters; both stay null until set and
 * nothing checks their content.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

/** Sales terms text. */
public class QuerySalesResponse {
    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
