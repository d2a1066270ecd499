/*
 * Holds one page of list results as a total count and rows, where each row is also a multi-item
 * entity so a list adapter can pick a layout by item type. The row type fixes its own type value
 * through a no-argument setItemType, which must be called explicitly since no constructor here
 * calls it. All other members only store and return values.
 */
package com.drabedex.app.teacher.hear.bean;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecommendBean {

    /**
     * Stored apart from rows; nothing here checks it against rows.size(), and it stays 0 when
     * unset.
     */
    private int total;
    /**
     * Null, not an empty list, until setRows runs, so loops over getRows() need a null check.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Extends the library base class rather than implementing an interface, so the item type lives
     * in that base and is set through its setItemType(int).
     */
    public static class RowsBean extends MultiItemEntity {
        /**
         * The item type value for this kind of row; a second row kind given the same value would
         * be treated as this one by the adapter.
         */
        public final static int HEAR = 4;

        /**
         * Overloads the inherited setItemType(int); calling it with no argument stores HEAR, that
         * is 4. No constructor here calls it, so a new row keeps the base class's starting type
         * until this runs.
         */
        public void setItemType(){
            setItemType(HEAR);
        }

        private String content;
        private int fatherId;
        /**
         * A String here, but an Object in the album entries of HearTypeBean.
         */
        private String fronPageImage;
        private int id;
        private int isJingPin;
        private int isOnLine;
        private int isTuiJian;
        private String newJiShu;
        private int playTimes;
        private int sun;
        private String teacher;
        private String title;
        private String tjtMoney;
        private String tjtname;
        private String tuiJianImage;
        private String updateTime;
        /**
         * Plain Object here, while HearTypeBean types the same-named field with a nested bean, so
         * code shared between the two classes cannot read it without a cast.
         */
        private Object chatFreelyType;
        private Object chatList;
        private Object children;
        private Object image;

        private int num;

        /**
         * The accessor name uses Updata while the field is updateTime, so code looking for
         * getUpdateTime on this class will not find it.
         */
        public String getUpdataTime() {
            return updateTime;
        }

        public void setUpdataTime(String updataTime) {
            this.updateTime = updataTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNewJiShu() {
            return newJiShu;
        }

        public void setNewJiShu(String newJiShu) {
            this.newJiShu = newJiShu;
        }

        public String getTjtMoney() {
            return tjtMoney;
        }

        public void setTjtMoney(String tjtMoney) {
            this.tjtMoney = tjtMoney;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getTuiJianImage() {
            return tuiJianImage;
        }

        public void setTuiJianImage(String tuiJianImage) {
            this.tuiJianImage = tuiJianImage;
        }

        public String getFronPageImage() {
            return fronPageImage;
        }

        public void setFronPageImage(String fronPageImage) {
            this.fronPageImage = fronPageImage;
        }

        public int getFatherId() {
            return fatherId;
        }

        public void setFatherId(int fatherId) {
            this.fatherId = fatherId;
        }

        public int getPlayTimes() {
            return playTimes;
        }

        public void setPlayTimes(int playTimes) {
            this.playTimes = playTimes;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsJingPin() {
            return isJingPin;
        }

        public void setIsJingPin(int isJingPin) {
            this.isJingPin = isJingPin;
        }

        public int getIsTuiJian() {
            return isTuiJian;
        }

        public void setIsTuiJian(int isTuiJian) {
            this.isTuiJian = isTuiJian;
        }

        public int getIsOnLine() {
            return isOnLine;
        }

        public void setIsOnLine(int isOnLine) {
            this.isOnLine = isOnLine;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public int getSun() {
            return sun;
        }

        public void setSun(int sun) {
            this.sun = sun;
        }

        public Object getChatList() {
            return chatList;
        }

        public void setChatList(Object chatList) {
            this.chatList = chatList;
        }

        public Object getChatFreelyType() {
            return chatFreelyType;
        }

        public void setChatFreelyType(Object chatFreelyType) {
            this.chatFreelyType = chatFreelyType;
        }

        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getTjtname() {
            return tjtname;
        }

        public void setTjtname(String tjtname) {
            this.tjtname = tjtname;
        }
    }
}
