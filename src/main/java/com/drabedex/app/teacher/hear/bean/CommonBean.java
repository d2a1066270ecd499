/*
 * Holds two lists of records, one of ChatlistBean and one of TuiJianBean, each behind a plain
 * getter and setter that does no checking, copying or deriving. The nested static classes are
 * mutable records. Their int fields start at 0 and their reference fields start at null until a
 * setter runs. TuiJianBean has two pairs of accessors that share a backing field, so a value
 * written under one name is read back under the other. No method depends on another being called
 * first.
 */
package com.drabedex.app.teacher.hear.bean;

import java.util.List;

public class CommonBean {

    /**
     * Null until setChatlist runs. The getter hands back this same list reference, so changes made
     * through it show up in the bean.
     */
    private List<ChatlistBean> chatlist;

    /**
     * Same rules as chatlist: it starts null, and the setter stores the caller's list reference
     * itself rather than a copy.
     */
    private List<TuiJianBean> tuiJian;

    public List<TuiJianBean> getTuiJian() {
        return tuiJian;
    }

    public void setTuiJian(List<TuiJianBean> tuiJian) {
        this.tuiJian = tuiJian;
    }

    public List<ChatlistBean> getChatlist() {
        return chatlist;
    }

    public void setChatlist(List<ChatlistBean> chatlist) {
        this.chatlist = chatlist;
    }

    /**
     * Mutable record with no validation. Int fields read 0 when never set, so a stored 0 can't be
     * told apart from a missing value.
     */
    public static class ChatlistBean {
        private int id;
        private String text;
        private int fatherId;
        private int num;
        private String state;
        /**
         * image, children and tuiJianList are typed Object, so they accept a value of any type; a
         * reader has to check null and the runtime type before casting.
         */
        private Object image;
        private Object children;
        private Object tuiJianList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getFatherId() {
            return fatherId;
        }

        public void setFatherId(int fatherId) {
            this.fatherId = fatherId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public Object getImage() {
            return image;
        }

        public void setImage(Object image) {
            this.image = image;
        }

        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public Object getTuiJianList() {
            return tuiJianList;
        }

        public void setTuiJianList(Object tuiJianList) {
            this.tuiJianList = tuiJianList;
        }
    }

    /**
     * Mutable record with the same rules as ChatlistBean: int fields default to 0, reference
     * fields default to null, and the Object fields take any type.
     */
    public static class TuiJianBean {
        private int id;
        private String content;
        private String teacher;
        private int isJingPin;
        private int isTuiJian;
        private int isOnLine;
        private Object image;
        private String tuiJianImage;
        private Object chatList;
        private Object chatFreelyType;
        private Object children;
        /**
         * sun, playTimes, num and totalNum are plain ints, so a count that was never set reads as
         * 0 rather than as absent.
         */
        private int sun;
        private int fatherId;
        /**
         * fname backs both getFname/setFname and getfName/setfName, so the two pairs always agree
         * on its value.
         */
        private String fname;
        /**
         * updateTime backs two accessor pairs, getUpdateTime/setUpdateTime and
         * getUpdataTime/setUpdataTime. A write through either pair is seen by both getters.
         */
        private String updateTime;
        private int playTimes;
        private int num;
        private String tjtname;
        private String newJiShu;
        /**
         * tjtMoney is kept as text; nothing here checks that it parses as a number, so callers
         * doing arithmetic must parse it and handle null.
         */
        private String tjtMoney;
        private int totalNum;
        private String newTimecfName;
        private String fronPageImage;
        private String title;

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public String getNewTimecfName() {
            return newTimecfName;
        }

        public void setNewTimecfName(String newTimecfName) {
            this.newTimecfName = newTimecfName;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Reads the same field as getUpdateTime. For example, after setUpdateTime with some
         * string, this returns that same string.
         */
        public String getUpdataTime() {
            return updateTime;
        }

        /**
         * Writes the same field as setUpdateTime, so whichever of the two setters ran last decides
         * the value.
         */
        public void setUpdataTime(String updateTime) {
            this.updateTime = updateTime;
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

        /**
         * Returns the same fname field as getFname.
         */
        public String getfName() {
            return fname;
        }

        /**
         * Writes the same field as setFname; the last call through either name wins.
         */
        public void setfName(String fname) {
            this.fname = fname;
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
