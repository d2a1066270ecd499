/*
 * Serializable holder of options for the web page screen. WebOpenManager builds one for each
 * launch, changes a few fields through the setters, and puts it into the Intent under
 * WEB_ACTIVITY_SETTINGS. Every field it adds must therefore stay serializable.
 */
package com.drabedex.app.teacher.activity.web;

import java.io.Serializable;

/**
 * A new instance keeps the defaults declared below. Strings start empty rather than null, the
 * close button is shown, and back does not close the page directly.
 */
public class WebActivitySettings implements Serializable {
    private boolean isRefresh = false;//是否需要监听页面回调
    private boolean isWrongUrl = true;//是否页面模糊监听
    private String titleText = "";//标题
    private String rightText = "";//右边按钮
    /**
     * Kept as a color string. The setter accepts any text without checking its format.
     */
    private String rightTextColor = "#67C256";//右边按钮颜色
    private boolean closeShow = true;//是否显示关闭按钮
    private boolean backIsClose = false;//返回键是否直接关闭页面
    private String saveData = "";//额外参数

    /**
     * Leaves every field at its declared default. WebOpenManager relies on this and then overrides
     * only the title and close button.
     */
    public WebActivitySettings() {
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isWrongUrl() {
        return isWrongUrl;
    }

    public void setWrongUrl(boolean wrongUrl) {
        isWrongUrl = wrongUrl;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(String rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public boolean isCloseShow() {
        return closeShow;
    }

    public void setCloseShow(boolean closeShow) {
        this.closeShow = closeShow;
    }

    public boolean isBackIsClose() {
        return backIsClose;
    }

    public void setBackIsClose(boolean backIsClose) {
        this.backIsClose = backIsClose;
    }

    public String getSaveData() {
        return saveData;
    }

    public void setSaveData(String saveData) {
        this.saveData = saveData;
    }
}
