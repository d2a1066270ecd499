/*
 * Serializable holder pairing an integer id with a hot word string; the accessors do no
 * validation, so hotWord stays null until it is set.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class HotWordEntity implements Serializable {
    private int id;
    private String hotWord;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }
}
