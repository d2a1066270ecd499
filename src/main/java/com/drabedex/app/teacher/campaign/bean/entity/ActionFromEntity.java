/*
 * Serializable pair of a word name and a required flag, with an empty constructor for
 * field-by-field filling and a two-argument one for building it directly.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class ActionFromEntity implements Serializable {
    private String wordName;
    private boolean isNeed;

    public ActionFromEntity() {
    }

    public ActionFromEntity(String wordName, boolean isNeed) {
        this.wordName = wordName;
        this.isNeed = isNeed;
    }

    public String getWordName() {
        return wordName;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    /**
     * The accessors are named getIsNeed and setIsNeed, so bean-property tools see a property
     * called isNeed.
     */
    public boolean getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(boolean isNeed) {
        this.isNeed = isNeed;
    }
}
