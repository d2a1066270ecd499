/*
 * Holds one banner record: its id, image, type, linked album and content ids, name, online code
 * and several loosely typed link, count and time fields. All members are plain get/set pairs with
 * no checks, defaults or derived values.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class HomeBannerEntity {

    /**
     * id : 4
     * bannerType : 1
     * albumId : 0
     * contentId : 0
     * bannerName : 菠萝和草莓
     * bannerLink : null
     * clickNumber : null
     * startTime : null
     * endTime : null
     * createTime : null
     * updateTime : null
     * whetherOnline : 1
     */

    private int id;
    /**
     * No getter fallback: reads return null until the image is set.
     */
    private String bannerInage;
    private int bannerType;
    /**
     * The sample shows 0 for both album and content ids; since the fields are primitive, a 0 here
     * cannot be told apart from an unset id.
     */
    private int albumId;
    private int contentId;
    private String bannerName;
    /**
     * These six fields are typed Object, so they accept any value without conversion, and callers
     * must test for null, as in the sample above, and for the runtime type before use.
     */
    private Object bannerLink;
    private Object clickNumber;
    private Object startTime;
    private Object endTime;
    private Object createTime;
    private Object updateTime;
    /**
     * A plain int with no mapping in this class; the sample above shows 1, and callers decide what
     * each code means.
     */
    private int whetherOnline;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBannerInage() {
        return bannerInage;
    }

    public void setBannerInage(String bannerInage) {
        this.bannerInage = bannerInage;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public Object getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(Object bannerLink) {
        this.bannerLink = bannerLink;
    }

    public Object getClickNumber() {
        return clickNumber;
    }

    public void setClickNumber(Object clickNumber) {
        this.clickNumber = clickNumber;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public int getWhetherOnline() {
        return whetherOnline;
    }

    public void setWhetherOnline(int whetherOnline) {
        this.whetherOnline = whetherOnline;
    }
}
