/*
 * Serializable holder for a single icon string, with a plain getter and setter.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class AwardwordEntity implements Serializable {
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
