/*
 * Holds one poster record as getters and setters over its fields. These are identifiers and names,
 * two poster image addresses, an example image address, an extension string, colour strings, int
 * status fields, and create and update times as longs. PosterDrawInfoEntity copies the sort, name,
 * id and colour fields from it, together with a separately supplied image address, to build what
 * is drawn. It has no logic of its own; each value is whatever was last set, or the Java default
 * of null or 0.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class PosterExtensionEntity {

    /**
     * The colour fields are plain strings. Nothing here checks their format, so any parsing rules
     * belong to the code that reads them.
     */
    private String posterColour;
    private String posterExampleUrl;
    private String couponColor;
    private String sortName;
    private String titleColor;
    private String timeColor;
    private String addressColor;
    private String posterName;
    /**
     * posterUrl1 and posterUrl2 are kept separately. PosterDrawInfoEntity reads neither and takes
     * its image address as a constructor argument instead.
     */
    private String posterUrl1;
    private String posterUrl2;
    private String posterExtension;
    /**
     * createTime and updateTime are primitive longs, so an unset time reads as 0 rather than null.
     * This class does not fix their unit.
     */
    private long createTime;


    private long updateTime;
    private int posterId;
    /**
     * posterOnline, posterSign and posterDel are plain ints with no checks here. Their allowed
     * values are set elsewhere, and an unset one reads as 0.
     */
    private int posterOnline;
    private int posterSign;
    private int posterDel;
    private int sortId;

    public String getPosterExampleUrl() {
        return posterExampleUrl;
    }

    public void setPosterExampleUrl(String posterExampleUrl) {
        this.posterExampleUrl = posterExampleUrl;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public int getPosterId() {
        return posterId;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
    }

    public String getPosterName() {
        return posterName;
    }

    public void setPosterName(String posterName) {
        this.posterName = posterName;
    }

    public String getPosterUrl1() {
        return posterUrl1;
    }

    public void setPosterUrl1(String posterUrl1) {
        this.posterUrl1 = posterUrl1;
    }

    public String getPosterUrl2() {
        return posterUrl2;
    }

    public void setPosterUrl2(String posterUrl2) {
        this.posterUrl2 = posterUrl2;
    }

    public int getPosterOnline() {
        return posterOnline;
    }

    public void setPosterOnline(int posterOnline) {
        this.posterOnline = posterOnline;
    }

    public String getPosterExtension() {
        return posterExtension;
    }

    public void setPosterExtension(String posterExtension) {
        this.posterExtension = posterExtension;
    }

    public int getPosterSign() {
        return posterSign;
    }

    public void setPosterSign(int posterSign) {
        this.posterSign = posterSign;
    }

    public int getPosterDel() {
        return posterDel;
    }

    public void setPosterDel(int posterDel) {
        this.posterDel = posterDel;
    }

    public String getPosterColour() {
        return posterColour;
    }

    public void setPosterColour(String posterColour) {
        this.posterColour = posterColour;
    }

    public String getCouponColor() {
        return couponColor;
    }

    public void setCouponColor(String couponColor) {
        this.couponColor = couponColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getTimeColor() {
        return timeColor;
    }

    public void setTimeColor(String timeColor) {
        this.timeColor = timeColor;
    }

    public String getAddressColor() {
        return addressColor;
    }

    public void setAddressColor(String addressColor) {
        this.addressColor = addressColor;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }
}
