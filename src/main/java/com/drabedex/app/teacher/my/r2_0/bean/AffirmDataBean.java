/*
 * Holds a title and a body string; it matches AttestationBean in shape but is a separate type, and
 * both fields stay null until set.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

/** appHint/authenticationSchool.json: the certification agreement. */
public class AffirmDataBean {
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
