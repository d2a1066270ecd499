/*
 * Serializable banner item with an int id, a display name, an image address and a target address,
 * all plain strings except id, with no validation.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class EverybodyDoEntity implements Serializable {
    private int id;
    private String bannerName;
    private String bannerImg;
    /**
     * bannerUrl is stored as given and is null until set, so code that opens it must check it
     * first.
     */
    private String bannerUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }
}
