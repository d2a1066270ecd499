/*
 * Collects what a poster needs for drawing: its image address, sort and poster identifiers and
 * names, and colour strings for the background, coupon, title, time and address. The only
 * constructor copies all of these from a PosterExtensionEntity except the image address, which is
 * passed in separately. Because it is Serializable, an instance can be passed whole as a
 * Serializable value.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

public class PosterDrawInfoEntity implements Serializable {
    private String posterUrl;
    private String posterColour;
    private int sortId;
    private String postName;
    private String sortName;
    private int posterId;

    private String couponColor;
    private String titleColor;
    private String timeColor;
    private String addressColor;

    /**
     * The source entity must not be null, or the first getter call throws NullPointerException.
     * The copy is a snapshot, so later changes to the source are not seen here. posterUrl comes
     * from the argument, not from the source's posterUrl1 or posterUrl2.
     */
    public PosterDrawInfoEntity(PosterExtensionEntity posterExtensionEntity, String posterUrl) {
        this.posterUrl = posterUrl;
        this.sortId = posterExtensionEntity.getSortId();
        this.postName = posterExtensionEntity.getPosterName();
        this.sortName = posterExtensionEntity.getSortName();
        this.posterId = posterExtensionEntity.getPosterId();
        this.posterColour = posterExtensionEntity.getPosterColour();
        this.couponColor = posterExtensionEntity.getCouponColor();
        this.titleColor = posterExtensionEntity.getTitleColor();
        this.timeColor = posterExtensionEntity.getTimeColor();
        this.addressColor = posterExtensionEntity.getAddressColor();
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getSortName() {
        // Returns an empty string in place of null, so callers can show or concatenate it without
        // a null check. The other getters return whatever is stored, null included.
        return sortName == null ? "" : sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPosterColour() {
        return posterColour;
    }

    public int getPosterId() {
        return posterId;
    }

    public void setPosterId(int posterId) {
        this.posterId = posterId;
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
}
