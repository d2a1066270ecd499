/*
 * Describes one splash advertisement: an id, a jump type with its data String, a display rule type
 * with its rule data, and two image references.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 开屏广告 (type 0 无跳转 1 网页 2 功能; ruleType 1 每天一次)
 */
public class OpenScreenAdvertisementEntity implements Serializable {
    private int id;
    /**
     * type selects how data is read. The codes listed above are not enforced, so an unknown value
     * is stored as is.
     */
    private int type;
    private String data;
    /**
     * ruleType pairs with ruleData the way type pairs with data. An unset ruleType reads 0, which
     * is not one of the rule codes noted above.
     */
    private int ruleType;
    private String ruleData;
    /**
     * Two image fields are kept side by side, and nothing here picks one, so the caller decides
     * which to show.
     */
    private String imgIdUrl;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public String getRuleData() {
        return ruleData;
    }

    public void setRuleData(String ruleData) {
        this.ruleData = ruleData;
    }

    public String getImgIdUrl() {
        return imgIdUrl;
    }

    public void setImgIdUrl(String imgIdUrl) {
        this.imgIdUrl = imgIdUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
