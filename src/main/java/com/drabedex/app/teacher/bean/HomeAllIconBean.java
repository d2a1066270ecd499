/*
 * Holds a response made of a String code and a list of DataBean entries, where each entry groups
 * five typed lists of item records under one column, and the five nested static classes below
 * describe those item records. No class here has logic: every member is a private field with a
 * plain getter and setter, so data goes in only through setters and comes out only through
 * getters, with no checks or copies on the way. Fields typed Object take any value, so a caller
 * must test the runtime type before casting. Until set, int and double fields read 0 and String,
 * Object and List fields read null.
 */
package com.drabedex.app.teacher.bean;

import java.util.List;

/**
 * Top-level wrapper. Nothing ties the two fields together, so data may be null or filled whatever
 * value code holds.
 */
public class HomeAllIconBean {

    /**
     * Kept as text, so compare it to a status value with equals rather than ==. It is null until
     * setCode runs.
     */
    private String code;
    /**
     * Null until set. A null list and an empty list are different states, and a caller must rule
     * out null before iterating.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's reference as given, with no null check and no copy, so later edits the
     * caller makes to that list are seen here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of data. Being static, it can be built without a HomeAllIconBean and keeps no link
     * back to one. Its five lists are independent, so any of them may be null or empty whatever
     * the others hold.
     */
    public static class DataBean {

        /**
         * Primitive int, so an entry never filled reads 0 rather than null, and an unset id can't
         * be told apart from a real id of 0.
         */
        private int homeColumnId;
        private String homeName;
        /**
         * Same int default: an unset parent reads 0, the same as a parent id of 0.
         */
        private int homeFatherId;
        private String homeIconImage;
        /**
         * Typed Object, so it accepts any value. A caller must check instanceof before casting, or
         * a ClassCastException follows at the cast.
         */
        private Object children;
        /**
         * Generics fix the element type only at compile time. A list filled through a raw type
         * could hold other objects, and reading one as ChatFreelyTypeBean would then throw
         * ClassCastException.
         */
        private List<ChatFreelyTypeBean> chatFreelyType;
        private List<TuiJianChatFreelyTypeBean> tuiJianChatFreelyType;
        private List<VodEntryTypeBean> vodEntryType;
        private List<VodEntAlbumBean> vodEntAlbum;
        private List<ArticleColumnBean> articleColumn;

        /**
         * Never null: returns 0 when no id was set.
         */
        public int getHomeColumnId() {
            return homeColumnId;
        }

        public void setHomeColumnId(int homeColumnId) {
            this.homeColumnId = homeColumnId;
        }

        public String getHomeName() {
            return homeName;
        }

        public void setHomeName(String homeName) {
            this.homeName = homeName;
        }

        public int getHomeFatherId() {
            return homeFatherId;
        }

        public void setHomeFatherId(int homeFatherId) {
            this.homeFatherId = homeFatherId;
        }

        public String getHomeIconImage() {
            return homeIconImage;
        }

        public void setHomeIconImage(String homeIconImage) {
            this.homeIconImage = homeIconImage;
        }

        /**
         * Returns the stored value with static type Object. For example, a caller that expects a
         * List must cast the result, and that cast fails on any other type.
         */
        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public List<ChatFreelyTypeBean> getChatFreelyType() {
            return chatFreelyType;
        }

        public void setChatFreelyType(List<ChatFreelyTypeBean> chatFreelyType) {
            this.chatFreelyType = chatFreelyType;
        }

        public List<TuiJianChatFreelyTypeBean> getTuiJianChatFreelyType() {
            return tuiJianChatFreelyType;
        }

        public void setTuiJianChatFreelyType(List<TuiJianChatFreelyTypeBean> tuiJianChatFreelyType) {
            this.tuiJianChatFreelyType = tuiJianChatFreelyType;
        }

        public List<VodEntryTypeBean> getVodEntryType() {
            return vodEntryType;
        }

        public void setVodEntryType(List<VodEntryTypeBean> vodEntryType) {
            this.vodEntryType = vodEntryType;
        }

        /**
         * Returns the stored list reference directly, like the other list getters, so sorting it
         * in place reorders this entry's albums.
         */
        public List<VodEntAlbumBean> getVodEntAlbum() {
            return vodEntAlbum;
        }

        public void setVodEntAlbum(List<VodEntAlbumBean> vodEntAlbum) {
            this.vodEntAlbum = vodEntAlbum;
        }

        public List<ArticleColumnBean> getArticleColumn() {
            return articleColumn;
        }

        public void setArticleColumn(List<ArticleColumnBean> articleColumn) {
            this.articleColumn = articleColumn;
        }

        /**
         * Item record held in chatFreelyType. Six of its eleven fields are Object; id, num and
         * homeColumnTag are int (default 0); state and text are String (default null).
         */
        public static class ChatFreelyTypeBean {

            private Object children;
            private Object fatherId;
            private Object homeChatFreelyTag;
            /**
             * Object here but int in DataBean, so matching an item to its entry takes a numeric
             * conversion and not a plain equals call.
             */
            private Object homeColumnId;
            private int homeColumnTag;
            private int id;
            private Object image;
            private int num;
            private String state;
            private String text;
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

            public Object getFatherId() {
                return fatherId;
            }

            public void setFatherId(Object fatherId) {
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

            /**
             * Returns Object. For example, if the stored value is a Double 5.0,
             * equals(Integer.valueOf(5)) is false, so compare by numeric value after a type check.
             */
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

            public int getHomeColumnTag() {
                return homeColumnTag;
            }

            public void setHomeColumnTag(int homeColumnTag) {
                this.homeColumnTag = homeColumnTag;
            }

            public Object getTuiJianList() {
                return tuiJianList;
            }

            public void setTuiJianList(Object tuiJianList) {
                this.tuiJianList = tuiJianList;
            }
        }

        /**
         * Item record held in tuiJianChatFreelyType. It has 29 fields: 15 Object, 11 int and 3
         * String, and each has its own getter and setter.
         */
        public static class TuiJianChatFreelyTypeBean {

            /**
             * Declared Object here, while DataBean's field of the same name is a List of
             * ChatFreelyTypeBean, so no typed nesting is enforced at this level.
             */
            private Object chatFreelyType;
            private Object chatList;
            private Object children;
            private Object content;
            private Object emceeContent;
            private Object fatherId;
            private Object fronPageImage;
            private Object homeColumnId;
            private int homeColumnTag;
            private int id;
            /**
             * The is-prefixed fields are int, not boolean, so any int is accepted. Code that reads
             * them must decide which values count as set, and an unset flag reads 0.
             */
            private int isDelete;
            private int isJingPin;
            private int isOnLine;
            private int isTuiJian;
            private int limitedTimeFree;
            private Object newTimeUpdatatime;
            private Object newTimecfName;
            private int num;
            /**
             * playAllTimes and playTimes are separate ints. Nothing here keeps one at or below the
             * other, and no method derives either one.
             */
            private int playAllTimes;
            private int playTimes;
            private Object rid;
            private Object staticChatFreelyUrl;
            private int sun;
            private String tag;
            private Object teacher;
            /**
             * Text, not a number, so any arithmetic needs parsing first. Parsing fails on null and
             * on text that is not numeric.
             */
            private String tjtMoney;
            private String tjtname;
            private Object tuiJianImage;
            private Object updateTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getTeacher() {
                return teacher;
            }

            public void setTeacher(Object teacher) {
                this.teacher = teacher;
            }

            public Object getTuiJianImage() {
                return tuiJianImage;
            }

            public void setTuiJianImage(Object tuiJianImage) {
                this.tuiJianImage = tuiJianImage;
            }

            public Object getFronPageImage() {
                return fronPageImage;
            }

            public void setFronPageImage(Object fronPageImage) {
                this.fronPageImage = fronPageImage;
            }

            public Object getFatherId() {
                return fatherId;
            }

            public void setFatherId(Object fatherId) {
                this.fatherId = fatherId;
            }

            public int getPlayTimes() {
                return playTimes;
            }

            public void setPlayTimes(int playTimes) {
                this.playTimes = playTimes;
            }

            public int getPlayAllTimes() {
                return playAllTimes;
            }

            public void setPlayAllTimes(int playAllTimes) {
                this.playAllTimes = playAllTimes;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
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

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the text unchanged. For example, sorting these values as strings puts
             * "10.00" before "9.90", so compare them as parsed numbers.
             */
            public String getTjtMoney() {
                return tjtMoney;
            }

            public void setTjtMoney(String tjtMoney) {
                this.tjtMoney = tjtMoney;
            }

            public int getLimitedTimeFree() {
                return limitedTimeFree;
            }

            public void setLimitedTimeFree(int limitedTimeFree) {
                this.limitedTimeFree = limitedTimeFree;
            }

            public Object getNewTimecfName() {
                return newTimecfName;
            }

            public void setNewTimecfName(Object newTimecfName) {
                this.newTimecfName = newTimecfName;
            }

            public Object getNewTimeUpdatatime() {
                return newTimeUpdatatime;
            }

            public void setNewTimeUpdatatime(Object newTimeUpdatatime) {
                this.newTimeUpdatatime = newTimeUpdatatime;
            }

            public Object getHomeColumnId() {
                return homeColumnId;
            }

            public void setHomeColumnId(Object homeColumnId) {
                this.homeColumnId = homeColumnId;
            }

            public int getHomeColumnTag() {
                return homeColumnTag;
            }

            public void setHomeColumnTag(int homeColumnTag) {
                this.homeColumnTag = homeColumnTag;
            }

            public Object getEmceeContent() {
                return emceeContent;
            }

            public void setEmceeContent(Object emceeContent) {
                this.emceeContent = emceeContent;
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

            /**
             * Plain int getter with no derivation: returns whatever setSun stored last, or 0.
             */
            public int getSun() {
                return sun;
            }

            public void setSun(int sun) {
                this.sun = sun;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public Object getStaticChatFreelyUrl() {
                return staticChatFreelyUrl;
            }

            public void setStaticChatFreelyUrl(Object staticChatFreelyUrl) {
                this.staticChatFreelyUrl = staticChatFreelyUrl;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public Object getRid() {
                return rid;
            }

            public void setRid(Object rid) {
                this.rid = rid;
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

        /**
         * Item record held in vodEntryType. Its id is vodId and its ordering value is sortNo, both
         * int and defaulting to 0, so two unset records tie when sorted by sortNo.
         */
        public static class VodEntryTypeBean {

            private Object children;
            private Object homeColumnId;
            private int homeColumnTag;
            private Object homeVodTag;
            private Object imageIcon;
            private String name;
            private Object parentId;
            /**
             * No method here sorts by this value. Callers order the list themselves, and tied
             * records keep their list order only under a stable sort such as Collections.sort.
             */
            private int sortNo;
            /**
             * Held as text with no fixed set of values in this class, so compare it with equals
             * and expect null when unset.
             */
            private String state;
            private int vodId;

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

            public Object getImageIcon() {
                return imageIcon;
            }

            public void setImageIcon(Object imageIcon) {
                this.imageIcon = imageIcon;
            }

            public Object getParentId() {
                return parentId;
            }

            public void setParentId(Object parentId) {
                this.parentId = parentId;
            }

            public int getSortNo() {
                return sortNo;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public Object getHomeColumnId() {
                return homeColumnId;
            }

            public void setHomeColumnId(Object homeColumnId) {
                this.homeColumnId = homeColumnId;
            }

            public Object getHomeVodTag() {
                return homeVodTag;
            }

            public void setHomeVodTag(Object homeVodTag) {
                this.homeVodTag = homeVodTag;
            }

            public int getHomeColumnTag() {
                return homeColumnTag;
            }

            public void setHomeColumnTag(int homeColumnTag) {
                this.homeColumnTag = homeColumnTag;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }
        }

        /**
         * Item record held in vodEntAlbum. Unlike the other item records, its id entAlbumId is a
         * String, so an unset id is null here while the int ids elsewhere read 0.
         */
        public static class VodEntAlbumBean {

            private Object albumAllNumber;
            private Object albumImage;
            private String albumTheme;
            private Object buyNumber;
            private Object courseDescription;
            /**
             * Object, so its relation to price is not fixed here. No method combines discount and
             * price.
             */
            private Object discount;
            private String entAlbumId;
            private Object goodsList;
            private Object homeColumnId;
            private int homeColumnTag;
            private Object intro;
            /**
             * int flag with default 0. Nothing here links it to price, so a record can hold a
             * nonzero price whatever this flag says.
             */
            private int isToll;
            private Object newName;
            private Object newNumber;
            /**
             * A binary double, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004. An unset
             * price reads 0.0, the same as a real price of zero, so round or format before
             * display.
             */
            private double price;
            private Object producerVod;
            private Object purchaseNotes;
            private Object shareNumber;
            private String tag;
            private Object vodCategoryId;
            private Object vodEntryList;

            public String getEntAlbumId() {
                return entAlbumId;
            }

            public void setEntAlbumId(String entAlbumId) {
                this.entAlbumId = entAlbumId;
            }

            public String getAlbumTheme() {
                return albumTheme;
            }

            public void setAlbumTheme(String albumTheme) {
                this.albumTheme = albumTheme;
            }

            public Object getProducerVod() {
                return producerVod;
            }

            public void setProducerVod(Object producerVod) {
                this.producerVod = producerVod;
            }

            public Object getAlbumImage() {
                return albumImage;
            }

            public void setAlbumImage(Object albumImage) {
                this.albumImage = albumImage;
            }

            public Object getAlbumAllNumber() {
                return albumAllNumber;
            }

            public void setAlbumAllNumber(Object albumAllNumber) {
                this.albumAllNumber = albumAllNumber;
            }

            public Object getBuyNumber() {
                return buyNumber;
            }

            public void setBuyNumber(Object buyNumber) {
                this.buyNumber = buyNumber;
            }

            public Object getShareNumber() {
                return shareNumber;
            }

            public void setShareNumber(Object shareNumber) {
                this.shareNumber = shareNumber;
            }

            public Object getCourseDescription() {
                return courseDescription;
            }

            public void setCourseDescription(Object courseDescription) {
                this.courseDescription = courseDescription;
            }

            public Object getIntro() {
                return intro;
            }

            public void setIntro(Object intro) {
                this.intro = intro;
            }

            public Object getPurchaseNotes() {
                return purchaseNotes;
            }

            public void setPurchaseNotes(Object purchaseNotes) {
                this.purchaseNotes = purchaseNotes;
            }

            /**
             * Returns the stored double as is, with no rounding or currency scaling.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getDiscount() {
                return discount;
            }

            public void setDiscount(Object discount) {
                this.discount = discount;
            }

            public Object getVodCategoryId() {
                return vodCategoryId;
            }

            public void setVodCategoryId(Object vodCategoryId) {
                this.vodCategoryId = vodCategoryId;
            }

            public int getHomeColumnTag() {
                return homeColumnTag;
            }

            public void setHomeColumnTag(int homeColumnTag) {
                this.homeColumnTag = homeColumnTag;
            }

            public Object getHomeColumnId() {
                return homeColumnId;
            }

            public void setHomeColumnId(Object homeColumnId) {
                this.homeColumnId = homeColumnId;
            }

            public Object getNewNumber() {
                return newNumber;
            }

            public void setNewNumber(Object newNumber) {
                this.newNumber = newNumber;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public Object getNewName() {
                return newName;
            }

            public void setNewName(Object newName) {
                this.newName = newName;
            }

            public Object getVodEntryList() {
                return vodEntryList;
            }

            public void setVodEntryList(Object vodEntryList) {
                this.vodEntryList = vodEntryList;
            }

            public Object getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(Object goodsList) {
                this.goodsList = goodsList;
            }

            public int getIsToll() {
                return isToll;
            }

            public void setIsToll(int isToll) {
                this.isToll = isToll;
            }
        }

        /**
         * Item record held in articleColumn. columnId and sortDesc are int and default to 0, while
         * fatherColumnId is Object, so a missing parent is null here and not 0 as in
         * DataBean.homeFatherId.
         */
        public static class ArticleColumnBean {

            private Object articleContent;
            private Object children;
            private int columnId;
            private Object fatherColumnId;
            private Object homeColumnId;
            private int homeColumnTag;
            private Object imageIcon;
            private String name;
            /**
             * Whatever its name, nothing here applies a sort direction. The order of records is
             * left to the caller.
             */
            private int sortDesc;
            private String state;

            public int getColumnId() {
                return columnId;
            }

            public void setColumnId(int columnId) {
                this.columnId = columnId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getImageIcon() {
                return imageIcon;
            }

            public void setImageIcon(Object imageIcon) {
                this.imageIcon = imageIcon;
            }

            public Object getFatherColumnId() {
                return fatherColumnId;
            }

            public void setFatherColumnId(Object fatherColumnId) {
                this.fatherColumnId = fatherColumnId;
            }

            public int getSortDesc() {
                return sortDesc;
            }

            public void setSortDesc(int sortDesc) {
                this.sortDesc = sortDesc;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public Object getHomeColumnId() {
                return homeColumnId;
            }

            public void setHomeColumnId(Object homeColumnId) {
                this.homeColumnId = homeColumnId;
            }

            public int getHomeColumnTag() {
                return homeColumnTag;
            }

            public void setHomeColumnTag(int homeColumnTag) {
                this.homeColumnTag = homeColumnTag;
            }

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public Object getArticleContent() {
                return articleContent;
            }

            /**
             * Stores any object as it is, with no validation or copy, like every setter in these
             * classes.
             */
            public void setArticleContent(Object articleContent) {
                this.articleContent = articleContent;
            }
        }
    }
}
