/*
 * A course record that is also a row of the mixed search list through MultiItemEntity. The list
 * tells row kinds apart by the item type, and setItemType() stamps VIDEO on it. The remaining
 * members are plain getters and setters, with one nested category object.
 */
package com.drabedex.app.teacher.video.bean;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

/**
 * One video course: its id, title, speaker, cover, episodes, plays, whether it is refined and
 * charged (price chargeCount), and its category. typeShow marks the first course of a category in
 * the home list, whose row then shows the category name.
 */
public class VideoBean extends MultiItemEntity {
    private String vodId;
    private String title;
    private String teacher;
    private String neiRongImage;
    private int allEpisode;
    private int playCount;
    /**
     * The getters are isIsrefined and isIscharge because these boolean field names already begin
     * with "is", and JavaBean naming adds another "is".
     */
    private boolean isrefined;
    private boolean ischarge;
    /**
     * The price is held as a double, so an amount such as 9.9 is stored approximately and should
     * be formatted before it is shown.
     */
    private double chargeCount;
    private double collectCount;
    private VodEntryCategoryBean vodEntryCategory;
    private boolean typeShow;

    /**
     * Item type of videos in the mixed search list (2 video, 3 read, 4 hear).
     */
    public final static int VIDEO = 2;

    /**
     * Call this after building the bean so it carries VIDEO; until then the item type is whatever
     * the base class holds.
     */
    public void setItemType() {
        setItemType(VIDEO);
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getNeiRongImage() {
        return neiRongImage;
    }

    public void setNeiRongImage(String neiRongImage) {
        this.neiRongImage = neiRongImage;
    }

    public int getAllEpisode() {
        return allEpisode;
    }

    public void setAllEpisode(int allEpisode) {
        this.allEpisode = allEpisode;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public boolean isIsrefined() {
        return isrefined;
    }

    public void setIsrefined(boolean isrefined) {
        this.isrefined = isrefined;
    }

    public boolean isIscharge() {
        return ischarge;
    }

    public void setIscharge(boolean ischarge) {
        this.ischarge = ischarge;
    }

    public double getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(double chargeCount) {
        this.chargeCount = chargeCount;
    }

    public double getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(double collectCount) {
        this.collectCount = collectCount;
    }

    public VodEntryCategoryBean getVodEntryCategory() {
        return vodEntryCategory;
    }

    public void setVodEntryCategory(VodEntryCategoryBean vodEntryCategory) {
        this.vodEntryCategory = vodEntryCategory;
    }

    public boolean isTypeShow() {
        return typeShow;
    }

    public void setTypeShow(boolean typeShow) {
        this.typeShow = typeShow;
    }

    /**
     * The category a course belongs to.
     */
    public static class VodEntryCategoryBean {
        /**
         * This is the category's own id, an int, while the enclosing course's vodId is a String.
         */
        private int vodId;
        private String name;

        public int getVodId() {
            return vodId;
        }

        public void setVodId(int vodId) {
            this.vodId = vodId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
