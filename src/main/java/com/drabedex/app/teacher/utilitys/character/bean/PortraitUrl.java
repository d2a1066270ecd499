/*
 * Holds one visited page of a user portrait: a page id and a time text, both set by the
 * constructor and only read afterwards.
 */
package com.drabedex.app.teacher.utilitys.character.bean;

/**
 * 用户画像里访问的一个页面：页面 id 与访问时间（毫秒时间戳文字）。
 */
public class PortraitUrl {

    private String pageId;
    private String time;

    public PortraitUrl(String pageId, String time) {
        this.pageId = pageId;
        this.time = time;
    }

    public String getPageId() {
        return pageId;
    }

    public String getTime() {
        return time;
    }
}
