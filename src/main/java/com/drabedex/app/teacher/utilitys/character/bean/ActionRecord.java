/*
 * Holds one recorded user action: the page it happened on, an action code, a formatted time
 * string, and optional media and special-topic ids. InfoStatistics fills it through the setters
 * and later reads the page id and time to build upload entries. The three-argument constructor
 * leaves mediaId and specialId null.
 */
package com.drabedex.app.teacher.utilitys.character.bean;

public class ActionRecord {
    private int pageId;   //页面id
    private int doid;  //行为id
    private String time; //行为发生时间
    private String mediaId; //媒体id
    private String specialId;  //专题专栏

    public ActionRecord() {

    }

    public ActionRecord(int pageId, int doid, String time) {
        this.pageId = pageId;
        this.doid = doid;
        this.time = time;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getDoid() {
        return doid;
    }

    public void setDoid(int doid) {
        this.doid = doid;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }
}
