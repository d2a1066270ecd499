/*
 * Plain holder for one carousel ad, with getters and setters and no checks. An unset abroadId
 * reads 0 and the String fields read null. relationAbroad and relationTypeId are text, so the type
 * codes must be compared as strings, not numbers.
 */
package com.drabedex.app.teacher.bean;

/**
 * 首页/推荐页轮播广告：图片、点击统计 id、关联内容类型（relationAbroad "1" 直播，"2" 视频，"3" 音频，"4" 文章）与其 id、链接。
 */
public class Abroad {

    private int abroadId;
    private String image;
    private String url;
    /**
     * Works as a pair with relationTypeId: this field picks the kind of content, and that one
     * names the item.
     */
    private String relationAbroad;
    private String relationTypeId;

    public int getAbroadId() {
        return abroadId;
    }

    public void setAbroadId(int abroadId) {
        this.abroadId = abroadId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRelationAbroad() {
        return relationAbroad;
    }

    public void setRelationAbroad(String relationAbroad) {
        this.relationAbroad = relationAbroad;
    }

    public String getRelationTypeId() {
        return relationTypeId;
    }

    public void setRelationTypeId(String relationTypeId) {
        this.relationTypeId = relationTypeId;
    }
}
