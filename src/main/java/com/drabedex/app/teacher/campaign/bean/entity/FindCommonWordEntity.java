/*
 * Serializable common-word entry that pairs an int id with its text; the id stays 0 until set.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class FindCommonWordEntity implements Serializable {
    private int id;
    private String wordName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }
}
