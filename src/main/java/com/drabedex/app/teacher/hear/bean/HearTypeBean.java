/*
 * Holds one response as a status code plus a data block, where the data block carries a count and
 * a list of album entries, each entry optionally pointing to one nested type record. The three
 * levels are plain mutable holders: each setter stores its argument and each getter returns the
 * stored reference, with no copying, validation or derived values. Callers walk it top down,
 * getData, then getAlbumDetails, then getChatFreelyType on each entry, and must check for null at
 * every step because nothing here fills any field by default.
 */
package com.drabedex.app.teacher.hear.bean;

import java.util.List;

public class HearTypeBean {

    /**
     * Kept as a String, so any status comparison must be done as text; it is null until setCode
     * runs.
     */
    private String code;
    /**
     * Null until setData is called; getData then returns that same instance, so changes made
     * through it are seen by every holder of this bean.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built on its own without an outer HearTypeBean instance.
     */
    public static class DataBean {

        /**
         * Starts at 0 and is stored separately from AlbumDetails; nothing here keeps it equal to
         * the list size, so a value of 20 can sit beside a list holding 10 entries.
         */
        private int AlbumDetailsTatol;
        private List<AlbumDetailsBean> AlbumDetails;

        public int getAlbumDetailsTatol() {
            return AlbumDetailsTatol;
        }

        /**
         * Field and parameter names differ only in the case of the first letter, which is why the
         * assignment needs no this qualifier.
         */
        public void setAlbumDetailsTatol(int albumDetailsTatol) {
            AlbumDetailsTatol = albumDetailsTatol;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * bean; it is null, not empty, if setAlbumDetails was never called.
         */
        public List<AlbumDetailsBean> getAlbumDetails() {
            return AlbumDetails;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list show
         * up here.
         */
        public void setAlbumDetails(List<AlbumDetailsBean> albumDetails) {
            AlbumDetails = albumDetails;
        }

        /**
         * Static so instances can be created without an outer DataBean; one instance stands for
         * one element of the AlbumDetails list.
         */
        public static class AlbumDetailsBean {

            /**
             * The only field typed with a nested bean; every other non-primitive field here is a
             * String or a plain Object.
             */
            private ChatFreelyTypeBean chatFreelyType;
            /**
             * Fields typed Object accept any value and carry no shape of their own, so a reader
             * must check with instanceof and cast before use; they are null when unset.
             */
            private Object chatList;
            private Object children;
            private Object content;
            /**
             * A float, so amounts with many decimal places are held only approximately; it is 0.0
             * when unset.
             */
            private float disCountMoney;
            private int fatherId;
            private Object fname;
            private Object fronPageImage;
            private Object homeColumnId;
            /**
             * Primitive int, 0 when unset, unlike the Object-typed id in ChatFreelyTypeBean.
             */
            private int id;
            private Object image;
            /**
             * The is-prefixed fields and limitedTimeFree are ints rather than booleans and accept
             * any integer; nothing here limits them to 0 and 1.
             */
            private int isJingPin;
            private int isOnLine;
            private int isTuiJian;
            private int limitedTimeFree;
            private String newJiShu;
            private String newTimeUpdatatime;
            private String newTimecfName;
            private int num;
            private int playTimes;
            private Object staticChatFreelyUrl;
            private int sun;
            private String teacher;
            private Object title;
            /**
             * A money value kept as a String, unlike the float disCountMoney, so arithmetic on it
             * needs parsing first.
             */
            private String tjtMoney;
            private String tjtname;
            /**
             * Held apart from num and sun, and none of the three is derived from another by this
             * class.
             */
            private int totalNum;
            private String tuiJianImage;
            /**
             * Times are kept as raw Strings, so ordering or comparing them depends on the text
             * format supplied.
             */
            private String updateTime;

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public float getDisCountMoney() {
                return disCountMoney;
            }

            public void setDisCountMoney(float disCountMoney) {
                this.disCountMoney = disCountMoney;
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

            public Object getFronPageImage() {
                return fronPageImage;
            }

            public void setFronPageImage(Object fronPageImage) {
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

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public int getLimitedTimeFree() {
                return limitedTimeFree;
            }

            public void setLimitedTimeFree(int limitedTimeFree) {
                this.limitedTimeFree = limitedTimeFree;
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

            public Object getFname() {
                return fname;
            }

            public void setFname(Object fname) {
                this.fname = fname;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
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

            public Object getStaticChatFreelyUrl() {
                return staticChatFreelyUrl;
            }

            public void setStaticChatFreelyUrl(Object staticChatFreelyUrl) {
                this.staticChatFreelyUrl = staticChatFreelyUrl;
            }

            public String getNewTimecfName() {
                return newTimecfName;
            }

            public void setNewTimecfName(String newTimecfName) {
                this.newTimecfName = newTimecfName;
            }

            public String getNewTimeUpdatatime() {
                return newTimeUpdatatime;
            }

            public void setNewTimeUpdatatime(String newTimeUpdatatime) {
                this.newTimeUpdatatime = newTimeUpdatatime;
            }

            public Object getHomeColumnId() {
                return homeColumnId;
            }

            public void setHomeColumnId(Object homeColumnId) {
                this.homeColumnId = homeColumnId;
            }

            public Object getChatList() {
                return chatList;
            }

            public void setChatList(Object chatList) {
                this.chatList = chatList;
            }

            /**
             * Returns null when no nested type was set, so chained calls such as
             * getChatFreelyType().getText() need a null check first.
             */
            public ChatFreelyTypeBean getChatFreelyType() {
                return chatFreelyType;
            }

            public void setChatFreelyType(ChatFreelyTypeBean chatFreelyType) {
                this.chatFreelyType = chatFreelyType;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public String getTjtname() {
                return tjtname;
            }

            public void setTjtname(String tjtname) {
                this.tjtname = tjtname;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * Static nested holder for the single type record linked from an album entry; like its
             * parent it only stores and returns values.
             */
            public static class ChatFreelyTypeBean {

                private Object children;
                private int fatherId;
                private Object homeChatFreelyTag;
                private Object homeColumnId;
                /**
                 * Typed Object, so comparing it with the int id of AlbumDetailsBean needs a cast
                 * or conversion first.
                 */
                private Object id;
                private Object image;
                private int num;
                /**
                 * A String, so checks against it are text comparisons; null when unset.
                 */
                private String state;
                private String text;
                private Object tuiJianList;

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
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

                public Object getHomeColumnId() {
                    return homeColumnId;
                }

                public void setHomeColumnId(Object homeColumnId) {
                    this.homeColumnId = homeColumnId;
                }

                public Object getHomeChatFreelyTag() {
                    return homeChatFreelyTag;
                }

                public void setHomeChatFreelyTag(Object homeChatFreelyTag) {
                    this.homeChatFreelyTag = homeChatFreelyTag;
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
        }
    }
}
