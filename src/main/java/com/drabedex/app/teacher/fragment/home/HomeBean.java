/*
 * Holds a tree of plain mutable value holders with no logic beyond field access. HomeBean carries
 * a code string and one DataBean, and DataBean carries a String flag plus nine lists whose element
 * types are mostly the static nested classes declared inside it, with ChatListBean nested one
 * level deeper. Every field is private, so outside code reads and writes values through the
 * getters and setters, each of which returns or stores the given reference unchanged, with no
 * copying, validation or defaulting. The object graph itself is the only shared state, so a list
 * handed to a setter and later changed by its caller shows those changes through the getter. No
 * call order is enforced: reading before the matching setter runs returns null, zero or false.
 */
package com.drabedex.app.teacher.fragment.home;

import java.util.List;

/**
 * Has only the implicit public no-argument constructor, so both fields start as null and are
 * filled through the setters. Neither equals nor hashCode is overridden here, so two instances
 * holding identical values still compare unequal and count as different keys in a HashSet or
 * HashMap.
 */
public class HomeBean {

    /**
     * Kept as a String, so any check against an expected value must use equals rather than ==, and
     * a null code has to be ruled out before calling a method on it.
     */
    private String code;
    /**
     * The single child holding every list. It stays null until setData runs, so a chained read
     * such as getData().getVidCast() throws NullPointerException on a fresh HomeBean.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean instance that was stored, not a copy, so changes made through the
     * returned object change what this HomeBean holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier DataBean outright; nothing from the previous one is
     * merged or kept.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built with new HomeBean.DataBean() without an outer HomeBean
     * instance. All ten of its fields start as null, and no getter turns a null list into an empty
     * one, so each list needs its own null check before iteration or size().
     */
    public static class DataBean {

        /**
         * 云课坊是否显示小红点
         */
        private String isRedBot;
        /**
         * Holds GetyouLikeBean items in the order they were set. Nothing in this class sorts,
         * filters or removes duplicates, and since equals is not overridden, two items with the
         * same values are still distinct entries.
         */
        private List<GetyouLikeBean> getyouLike;
        /**
         * Its elements carry vodId as an int, while GetyouLikeBean declares vodId as a String.
         * Matching items across these two lists therefore needs an explicit conversion, for
         * example String.valueOf(7) to compare with "7".
         */
        private List<VodIconBean> vodIcon;
        /**
         * Holds ArticleContentBean items. Those declare exactly the same fields as
         * ArticleContentStickyBean, yet neither class extends the other, so an element from this
         * list cannot be added to articleContentSticky without building a new object.
         */
        private List<ArticleContentBean> articleContent;
        /**
         * Holds AbroadBean items. Their startTime, endTime, isOnline and abroadDelete values are
         * stored exactly as received; no code here drops entries outside a time window or marked
         * by those fields.
         */
        private List<AbroadBean> abroad;
        /**
         * Holds FollowMeBean items. Each of those has its own vodEntryList, so data here is two
         * levels deep and either level can be null.
         */
        private List<FollowMeBean> followMe;
        /**
         * Separate from articleContent, even though both element classes share one field layout.
         * Which list an article sits in is decided by the setter that stored it, not by its
         * contentSticky field.
         */
        private List<ArticleContentStickyBean> articleContentSticky;
        /**
         * Its element type is referenced by its simple name, is not nested in this class, and has
         * no import, so it resolves from this same package.
         */
        private List<IndexSysAdvertising> indexSysAdvertising;
        /**
         * Each ChatFreelyDayListenBean element carries its own chatList of ChatListBean. The outer
         * list and each inner list can be null independently, so iteration needs a check at both
         * levels.
         */
        private List<ChatFreelyDayListenBean> chatFreelyDayListen;
        /**
         * Holds VidCastBean items in the order they were set; nothing here orders them by
         * beginTime or any other field.
         */
        private List<VidCastBean> vidCast;

        /**
         * Returns a String rather than a boolean, so callers decide which text values count as
         * true, and must handle null when the setter never ran.
         */
        public String getIsRedBot() {
            return isRedBot;
        }

        public void setIsRedBot(String isRedBot) {
            this.isRedBot = isRedBot;
        }

        /**
         * Returns the stored list reference itself, so adding or removing items through the result
         * changes this DataBean's list.
         */
        public List<AbroadBean> getAbroad() {
            return abroad;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to that list
         * are visible here. Passing null clears the field.
         */
        public void setAbroad(List<AbroadBean> abroad) {
            this.abroad = abroad;
        }

        public List<FollowMeBean> getFollowMe() {
            return followMe;
        }

        public void setFollowMe(List<FollowMeBean> followMe) {
            this.followMe = followMe;
        }

        /**
         * Its setter sits further down, after the advertising accessors; the split placement has
         * no effect on behaviour.
         */
        public List<ArticleContentStickyBean> getArticleContentSticky() {
            return articleContentSticky;
        }

        /**
         * Returns null until setIndexSysAdvertising runs; no empty list is created on demand.
         */
        public List<IndexSysAdvertising> getIndexSysAdvertising() {
            return indexSysAdvertising;
        }

        public void setIndexSysAdvertising(List<IndexSysAdvertising> indexSysAdvertising) {
            this.indexSysAdvertising = indexSysAdvertising;
        }

        public void setArticleContentSticky(List<ArticleContentStickyBean> articleContentSticky) {
            this.articleContentSticky = articleContentSticky;
        }

        /**
         * Same live-reference behaviour as the other list getters: no copy is made and null is
         * passed through as is.
         */
        public List<GetyouLikeBean> getGetyouLike() {
            return getyouLike;
        }

        public void setGetyouLike(List<GetyouLikeBean> getyouLike) {
            this.getyouLike = getyouLike;
        }

        public List<VodIconBean> getVodIcon() {
            return vodIcon;
        }

        public void setVodIcon(List<VodIconBean> vodIcon) {
            this.vodIcon = vodIcon;
        }

        public List<ArticleContentBean> getArticleContent() {
            return articleContent;
        }

        public void setArticleContent(List<ArticleContentBean> articleContent) {
            this.articleContent = articleContent;
        }

        /**
         * Returns the outer list only; the inner chatList of each element is reached through
         * ChatFreelyDayListenBean.getChatList().
         */
        public List<ChatFreelyDayListenBean> getChatFreelyDayListen() {
            return chatFreelyDayListen;
        }

        public void setChatFreelyDayListen(List<ChatFreelyDayListenBean> chatFreelyDayListen) {
            this.chatFreelyDayListen = chatFreelyDayListen;
        }

        public List<VidCastBean> getVidCast() {
            return vidCast;
        }

        public void setVidCast(List<VidCastBean> vidCast) {
            this.vidCast = vidCast;
        }

        /**
         * Combines typed fields with many declared as Object. An Object field accepts a value of
         * any type, so readers must test with instanceof or cast before using it, and a wrong cast
         * fails at run time with ClassCastException rather than at compile time.
         */
        public static class GetyouLikeBean {

            /**
             * A primitive boolean, so it reads false both when explicitly set false and when never
             * set; the two cases cannot be told apart.
             */
            private boolean activated;
            /**
             * Like currentEpisode, a plain int with no bound; nothing here keeps currentEpisode at
             * or below allEpisode, and both default to 0.
             */
            private int allEpisode;
            private Object attentionCount;
            private Object catId;
            private Object catName;
            private Object chargeCount;
            /**
             * Stored as a double, so decimal amounts are not exact in binary: adding 0.1 and 0.2
             * gives 0.30000000000000004, not 0.3. Display or comparison code needs rounding or
             * formatting before showing or matching it.
             */
            private double chargeNumber;
            private Object collectCount;
            private Object commentCount;
            private Object createdTime;
            private int currentEpisode;
            private Object description;
            /**
             * An int with default 0, so a missing value and a real zero look the same to any
             * reader.
             */
            private int duration;
            private Object extension;
            /**
             * An int, so the largest value it can hold is 2147483647. A larger size coming from a
             * long would have to be cast, and the cast would wrap to a wrong, possibly negative
             * number.
             */
            private int fileSize;
            /**
             * Stored independently of width; nothing here derives an aspect ratio or rejects 0. A
             * ratio computed as width / height with both at their default 0 would throw
             * ArithmeticException in int division.
             */
            private int height;
            /**
             * A primitive boolean whose getter is isIscharge, formed by adding the usual is-
             * prefix for boolean getters to a field already named ischarge. Renaming the field
             * without renaming the accessor pair would break that getter and setter pairing.
             */
            private boolean ischarge;
            private boolean iscommand;
            /**
             * A plain int with no range check; any value, including negative ones, is stored as
             * given.
             */
            private int iseries;
            private boolean isrefined;
            private Object largeSnapshotUrl;
            private Object modifiedTime;
            /**
             * Declared as String, unlike tuiJianImage in this same class, which is Object; code
             * that loads both must treat them differently.
             */
            private String neiRongImage;
            private Object playCount;
            private Object recommendColumn;
            private int recommendTypeId;
            private Object recommendTypeName;
            private Object sharedCount;
            private Object smallSnapshotUrl;
            private Object staticEntryUrl;
            /**
             * The only text label in this class beyond title; it is stored as given and never
             * parsed here.
             */
            private String tag;
            private Object teacher;
            private Object themeimage;
            private Object thumbCount;
            private String title;
            private Object tuiJianImage;
            private Object url;
            private Object vodEntAlbumId;
            private Object vodEntryCategory;
            /**
             * Declared as String here but as int in VodIconBean, so a caller moving an id between
             * the two types must convert it; Integer.parseInt on a non-numeric String throws
             * NumberFormatException.
             */
            private String vodId;
            /**
             * An int whose meaning is not fixed by any constant or check in this class; default 0
             * is indistinguishable from a stored 0.
             */
            private int vodType;
            private int width;
            /**
             * Typed Object, so it can hold a nested value of any shape; readers must inspect its
             * runtime type before use.
             */
            private Object youLike;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            /**
             * Returns Object, so placing it where a String is expected needs a cast or
             * String.valueOf, and String.valueOf(null) yields the text "null" instead of failing.
             */
            public Object getTuiJianImage() {
                return tuiJianImage;
            }

            public void setTuiJianImage(Object tuiJianImage) {
                this.tuiJianImage = tuiJianImage;
            }

            public String getNeiRongImage() {
                return neiRongImage;
            }

            public void setNeiRongImage(String neiRongImage) {
                this.neiRongImage = neiRongImage;
            }

            public Object getCatId() {
                return catId;
            }

            public void setCatId(Object catId) {
                this.catId = catId;
            }

            public Object getCatName() {
                return catName;
            }

            public void setCatName(Object catName) {
                this.catName = catName;
            }

            public Object getExtension() {
                return extension;
            }

            public void setExtension(Object extension) {
                this.extension = extension;
            }

            public Object getSmallSnapshotUrl() {
                return smallSnapshotUrl;
            }

            public void setSmallSnapshotUrl(Object smallSnapshotUrl) {
                this.smallSnapshotUrl = smallSnapshotUrl;
            }

            public Object getLargeSnapshotUrl() {
                return largeSnapshotUrl;
            }

            public void setLargeSnapshotUrl(Object largeSnapshotUrl) {
                this.largeSnapshotUrl = largeSnapshotUrl;
            }

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            /**
             * Returns the raw int with no unit conversion; any scaling for display happens in the
             * caller.
             */
            public int getFileSize() {
                return fileSize;
            }

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public boolean isActivated() {
                return activated;
            }

            public void setActivated(boolean activated) {
                this.activated = activated;
            }

            public Object getModifiedTime() {
                return modifiedTime;
            }

            public void setModifiedTime(Object modifiedTime) {
                this.modifiedTime = modifiedTime;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public Object getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(Object createdTime) {
                this.createdTime = createdTime;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            /**
             * Boolean getter using the is- prefix; it returns false when the field was never set.
             */
            public boolean isIscharge() {
                return ischarge;
            }

            public void setIscharge(boolean ischarge) {
                this.ischarge = ischarge;
            }

            public Object getChargeCount() {
                return chargeCount;
            }

            public void setChargeCount(Object chargeCount) {
                this.chargeCount = chargeCount;
            }

            /**
             * Returns the double as stored, with no rounding; see the field for precision limits.
             */
            public double getChargeNumber() {
                return chargeNumber;
            }

            public void setChargeNumber(double chargeNumber) {
                this.chargeNumber = chargeNumber;
            }

            /**
             * Returns Object even though the name suggests a count, so arithmetic requires a cast
             * to a numeric type first, and the value may be null.
             */
            public Object getPlayCount() {
                return playCount;
            }

            public void setPlayCount(Object playCount) {
                this.playCount = playCount;
            }

            public Object getAttentionCount() {
                return attentionCount;
            }

            public void setAttentionCount(Object attentionCount) {
                this.attentionCount = attentionCount;
            }

            public Object getSharedCount() {
                return sharedCount;
            }

            public void setSharedCount(Object sharedCount) {
                this.sharedCount = sharedCount;
            }

            public Object getThumbCount() {
                return thumbCount;
            }

            public void setThumbCount(Object thumbCount) {
                this.thumbCount = thumbCount;
            }

            public Object getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(Object commentCount) {
                this.commentCount = commentCount;
            }

            public Object getCollectCount() {
                return collectCount;
            }

            public void setCollectCount(Object collectCount) {
                this.collectCount = collectCount;
            }

            public int getIseries() {
                return iseries;
            }

            public void setIseries(int iseries) {
                this.iseries = iseries;
            }

            /**
             * No check against getAllEpisode(); a caller that shows progress must clamp or
             * validate the pair itself.
             */
            public int getCurrentEpisode() {
                return currentEpisode;
            }

            public void setCurrentEpisode(int currentEpisode) {
                this.currentEpisode = currentEpisode;
            }

            public boolean isIscommand() {
                return iscommand;
            }

            public void setIscommand(boolean iscommand) {
                this.iscommand = iscommand;
            }

            public int getAllEpisode() {
                return allEpisode;
            }

            public void setAllEpisode(int allEpisode) {
                this.allEpisode = allEpisode;
            }

            public boolean isIsrefined() {
                return isrefined;
            }

            public void setIsrefined(boolean isrefined) {
                this.isrefined = isrefined;
            }

            public Object getThemeimage() {
                return themeimage;
            }

            public void setThemeimage(Object themeimage) {
                this.themeimage = themeimage;
            }

            public Object getStaticEntryUrl() {
                return staticEntryUrl;
            }

            public void setStaticEntryUrl(Object staticEntryUrl) {
                this.staticEntryUrl = staticEntryUrl;
            }

            public Object getVodEntryCategory() {
                return vodEntryCategory;
            }

            public void setVodEntryCategory(Object vodEntryCategory) {
                this.vodEntryCategory = vodEntryCategory;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getRecommendTypeName() {
                return recommendTypeName;
            }

            public void setRecommendTypeName(Object recommendTypeName) {
                this.recommendTypeName = recommendTypeName;
            }

            /**
             * Returns an int here, while ArticleContentBean's getRecommendTypeId returns Object,
             * so one helper cannot read both without separate handling.
             */
            public int getRecommendTypeId() {
                return recommendTypeId;
            }

            public void setRecommendTypeId(int recommendTypeId) {
                this.recommendTypeId = recommendTypeId;
            }

            public Object getRecommendColumn() {
                return recommendColumn;
            }

            public void setRecommendColumn(Object recommendColumn) {
                this.recommendColumn = recommendColumn;
            }

            public int getVodType() {
                return vodType;
            }

            public void setVodType(int vodType) {
                this.vodType = vodType;
            }

            /**
             * Returns the String id as stored; null if never set.
             */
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

            public Object getTeacher() {
                return teacher;
            }

            public void setTeacher(Object teacher) {
                this.teacher = teacher;
            }

            public Object getYouLike() {
                return youLike;
            }

            public void setYouLike(Object youLike) {
                this.youLike = youLike;
            }

            public Object getVodEntAlbumId() {
                return vodEntAlbumId;
            }

            public void setVodEntAlbumId(Object vodEntAlbumId) {
                this.vodEntAlbumId = vodEntAlbumId;
            }
        }

        /**
         * Carries sortNo, but nothing in this class sorts by it; list order is whatever the caller
         * gave setVodIcon, so sorting by sortNo, if wanted, is the caller's job.
         */
        public static class VodIconBean {

            /**
             * A primitive int, so a freshly built instance reports vodId 0 rather than null.
             */
            private int vodId;
            private String name;
            private String imageIcon;
            /**
             * Typed Object, so a parent reference of any type can be stored; nothing ties it to
             * another VodIconBean's vodId.
             */
            private Object parentId;
            /**
             * Stored only; an ascending sort would have to be done outside, for example with
             * Comparator.comparingInt(VodIconBean::getSortNo).
             */
            private int sortNo;
            /**
             * Held as free text; no set of allowed values is checked here.
             */
            private String state;
            /**
             * Typed Object rather than a List, so any nested items arrive untyped and need a cast
             * before iteration.
             */
            private Object children;
            private Object homeColumnId;
            /**
             * An int with default 0; nothing here limits its range.
             */
            private int homeVodTag;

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

            public String getImageIcon() {
                return imageIcon;
            }

            public void setImageIcon(String imageIcon) {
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

            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public Object getHomeColumnId() {
                return homeColumnId;
            }

            public void setHomeColumnId(Object homeColumnId) {
                this.homeColumnId = homeColumnId;
            }

            public int getHomeVodTag() {
                return homeVodTag;
            }

            public void setHomeVodTag(int homeVodTag) {
                this.homeVodTag = homeVodTag;
            }
        }

        /**
         * Implements ReadBean, as does ArticleContentStickyBean; that shared type is the only link
         * between the two classes, so code meant to handle either one must take a ReadBean rather
         * than one of the concrete classes.
         */
        public static class ArticleContentBean implements ReadBean {

            /**
             * A primitive int, so an unset article reports id 0; use another field to tell an
             * unfilled instance from a real one.
             */
            private int contentId;
            private String title;
            private Object author;
            private Object content;
            private Object contentUrl;
            /**
             * Only the first of the three image fields is a String; imageTwo and imageThree are
             * Object and need casting before use as text.
             */
            private String imageOne;
            private Object imageTwo;
            private Object imageThree;
            /**
             * Kept as text and never parsed here, so sorting by it compares characters, not times;
             * that matches time order only when every value uses the same zero-padded format.
             */
            private String createTime;
            private int releases;
            /**
             * An int flag, not a boolean. It does not move an article between articleContent and
             * articleContentSticky; list membership comes from which DataBean setter received it.
             */
            private int contentSticky;
            private Object recommend;
            private int fineContent;
            /**
             * An int here, while comment-related counts in GetyouLikeBean and ChatListBean are
             * Object, so code reading counts across these classes must handle both forms.
             */
            private int readCount;
            private int commentCount;
            private Object articleLike;
            private Object column;
            private Object recommendTypeName;
            private Object recommendColumn;
            private Object articleComment;
            /**
             * Typed Object, unlike the int recommendTypeId of GetyouLikeBean.
             */
            private Object recommendTypeId;
            private String tag;
            /**
             * Like rows below, a per-item int stored on each article; nothing in this class uses
             * either for paging.
             */
            private int page;
            private int rows;

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getAuthor() {
                return author;
            }

            public void setAuthor(Object author) {
                this.author = author;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getContentUrl() {
                return contentUrl;
            }

            public void setContentUrl(Object contentUrl) {
                this.contentUrl = contentUrl;
            }

            public String getImageOne() {
                return imageOne;
            }

            public void setImageOne(String imageOne) {
                this.imageOne = imageOne;
            }

            public Object getImageTwo() {
                return imageTwo;
            }

            public void setImageTwo(Object imageTwo) {
                this.imageTwo = imageTwo;
            }

            public Object getImageThree() {
                return imageThree;
            }

            public void setImageThree(Object imageThree) {
                this.imageThree = imageThree;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getReleases() {
                return releases;
            }

            public void setReleases(int releases) {
                this.releases = releases;
            }

            public int getContentSticky() {
                return contentSticky;
            }

            public void setContentSticky(int contentSticky) {
                this.contentSticky = contentSticky;
            }

            public Object getRecommend() {
                return recommend;
            }

            public void setRecommend(Object recommend) {
                this.recommend = recommend;
            }

            public int getFineContent() {
                return fineContent;
            }

            public void setFineContent(int fineContent) {
                this.fineContent = fineContent;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public Object getArticleLike() {
                return articleLike;
            }

            public void setArticleLike(Object articleLike) {
                this.articleLike = articleLike;
            }

            public Object getColumn() {
                return column;
            }

            public void setColumn(Object column) {
                this.column = column;
            }

            public Object getRecommendTypeName() {
                return recommendTypeName;
            }

            public void setRecommendTypeName(Object recommendTypeName) {
                this.recommendTypeName = recommendTypeName;
            }

            public Object getRecommendColumn() {
                return recommendColumn;
            }

            public void setRecommendColumn(Object recommendColumn) {
                this.recommendColumn = recommendColumn;
            }

            public Object getArticleComment() {
                return articleComment;
            }

            public void setArticleComment(Object articleComment) {
                this.articleComment = articleComment;
            }

            /**
             * Returns Object; compare with equals after checking the runtime type, since a boxed
             * Integer and a String holding the same digits are not equal.
             */
            public Object getRecommendTypeId() {
                return recommendTypeId;
            }

            public void setRecommendTypeId(Object recommendTypeId) {
                this.recommendTypeId = recommendTypeId;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getRows() {
                return rows;
            }

            public void setRows(int rows) {
                this.rows = rows;
            }
        }

        /**
         * A field-for-field match of ArticleContentBean with no shared superclass, so a field
         * added to one must be added to the other by hand, and instances of one cannot be assigned
         * to a variable of the other's type.
         */
        public static class ArticleContentStickyBean implements ReadBean {

            private int contentId;
            private String title;
            private Object author;
            private Object content;
            private Object contentUrl;
            private String imageOne;
            private Object imageTwo;
            private Object imageThree;
            private String createTime;
            private int releases;
            /**
             * Same int flag as in ArticleContentBean; being in this class does not force it to any
             * value, and it defaults to 0 like any int.
             */
            private int contentSticky;
            private Object recommend;
            private int fineContent;
            private int readCount;
            private int commentCount;
            private Object articleLike;
            private Object column;
            private Object recommendTypeName;
            private Object recommendColumn;
            private Object articleComment;
            /**
             * Object-typed, matching its counterpart in ArticleContentBean, so the same casting
             * rules apply.
             */
            private Object recommendTypeId;
            private String tag;
            /**
             * Per-item int defaulting to 0, duplicated from ArticleContentBean along with rows.
             */
            private int page;
            private int rows;

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getAuthor() {
                return author;
            }

            public void setAuthor(Object author) {
                this.author = author;
            }

            public Object getContent() {
                return content;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public Object getContentUrl() {
                return contentUrl;
            }

            public void setContentUrl(Object contentUrl) {
                this.contentUrl = contentUrl;
            }

            public String getImageOne() {
                return imageOne;
            }

            public void setImageOne(String imageOne) {
                this.imageOne = imageOne;
            }

            public Object getImageTwo() {
                return imageTwo;
            }

            public void setImageTwo(Object imageTwo) {
                this.imageTwo = imageTwo;
            }

            public Object getImageThree() {
                return imageThree;
            }

            public void setImageThree(Object imageThree) {
                this.imageThree = imageThree;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getReleases() {
                return releases;
            }

            public void setReleases(int releases) {
                this.releases = releases;
            }

            public int getContentSticky() {
                return contentSticky;
            }

            public void setContentSticky(int contentSticky) {
                this.contentSticky = contentSticky;
            }

            public Object getRecommend() {
                return recommend;
            }

            public void setRecommend(Object recommend) {
                this.recommend = recommend;
            }

            public int getFineContent() {
                return fineContent;
            }

            public void setFineContent(int fineContent) {
                this.fineContent = fineContent;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public Object getArticleLike() {
                return articleLike;
            }

            public void setArticleLike(Object articleLike) {
                this.articleLike = articleLike;
            }

            public Object getColumn() {
                return column;
            }

            public void setColumn(Object column) {
                this.column = column;
            }

            public Object getRecommendTypeName() {
                return recommendTypeName;
            }

            public void setRecommendTypeName(Object recommendTypeName) {
                this.recommendTypeName = recommendTypeName;
            }

            public Object getRecommendColumn() {
                return recommendColumn;
            }

            public void setRecommendColumn(Object recommendColumn) {
                this.recommendColumn = recommendColumn;
            }

            public Object getArticleComment() {
                return articleComment;
            }

            public void setArticleComment(Object articleComment) {
                this.articleComment = articleComment;
            }

            public Object getRecommendTypeId() {
                return recommendTypeId;
            }

            public void setRecommendTypeId(Object recommendTypeId) {
                this.recommendTypeId = recommendTypeId;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getRows() {
                return rows;
            }

            public void setRows(int rows) {
                this.rows = rows;
            }
        }

        /**
         * Holds plain values with no checks; the time, status and relation fields are stored and
         * returned as given.
         */
        public static class AbroadBean {

            /**
             * A primitive int id with default 0.
             */
            private int abroadId;
            private String abroadName;
            /**
             * A String that nothing here validates or parses; an empty or malformed value is
             * stored and returned unchanged.
             */
            private String url;
            /**
             * An int counter with no increment method here; it changes only when setClickCount
             * replaces it.
             */
            private int clickCount;
            /**
             * An int status, not a boolean; which numbers mean online is not fixed by this class.
             */
            private int isOnline;
            /**
             * Both startTime and endTime are plain Strings; nothing compares them to the current
             * time or checks that the start comes before the end.
             */
            private String startTime;
            private String endTime;
            private String createTime;
            private String image;
            /**
             * An int marker stored as given; instances are not removed or hidden here based on it.
             */
            private int abroadDelete;
            private String editTime;
            private Object abroadType;
            /**
             * A String, while relationAbroadid just below is Object, so the two relation fields
             * need different handling when read.
             */
            private String relationTypeId;
            private Object relationAbroadid;
            /**
             * Per-item page and rows ints, as in the article classes; nothing here pages through
             * data with them.
             */
            private int page;
            private int rows;
            /**
             * Stored as a String alongside the two correlation fields below; none of the three is
             * parsed here.
             */
            private String relationAbroad;
            private String correlationPageContent;
            private String correlationSingleDetail;
            /**
             * Both albumName and singleName are Object, so display code must convert them to text,
             * keeping in mind that String.valueOf(null) gives "null".
             */
            private Object albumName;
            private Object singleName;

            public int getAbroadId() {
                return abroadId;
            }

            public void setAbroadId(int abroadId) {
                this.abroadId = abroadId;
            }

            public String getAbroadName() {
                return abroadName;
            }

            public void setAbroadName(String abroadName) {
                this.abroadName = abroadName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getClickCount() {
                return clickCount;
            }

            public void setClickCount(int clickCount) {
                this.clickCount = clickCount;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getAbroadDelete() {
                return abroadDelete;
            }

            public void setAbroadDelete(int abroadDelete) {
                this.abroadDelete = abroadDelete;
            }

            public String getEditTime() {
                return editTime;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public Object getAbroadType() {
                return abroadType;
            }

            public void setAbroadType(Object abroadType) {
                this.abroadType = abroadType;
            }

            public String getRelationTypeId() {
                return relationTypeId;
            }

            public void setRelationTypeId(String relationTypeId) {
                this.relationTypeId = relationTypeId;
            }

            public Object getRelationAbroadid() {
                return relationAbroadid;
            }

            public void setRelationAbroadid(Object relationAbroadid) {
                this.relationAbroadid = relationAbroadid;
            }

            public int getPage() {
                return page;
            }

            public void setPage(int page) {
                this.page = page;
            }

            public int getRows() {
                return rows;
            }

            public void setRows(int rows) {
                this.rows = rows;
            }

            public String getRelationAbroad() {
                return relationAbroad;
            }

            public void setRelationAbroad(String relationAbroad) {
                this.relationAbroad = relationAbroad;
            }

            public String getCorrelationPageContent() {
                return correlationPageContent;
            }

            public void setCorrelationPageContent(String correlationPageContent) {
                this.correlationPageContent = correlationPageContent;
            }

            public String getCorrelationSingleDetail() {
                return correlationSingleDetail;
            }

            public void setCorrelationSingleDetail(String correlationSingleDetail) {
                this.correlationSingleDetail = correlationSingleDetail;
            }

            public Object getAlbumName() {
                return albumName;
            }

            public void setAlbumName(Object albumName) {
                this.albumName = albumName;
            }

            public Object getSingleName() {
                return singleName;
            }

            public void setSingleName(Object singleName) {
                this.singleName = singleName;
            }
        }

        /**
         * Mixes price data, album counts and a wildcard list; none of the values is derived from
         * another inside this class.
         */
        public static class FollowMeBean {

            private String producerVod;
            private String albumImage;
            /**
             * An int, while newNumber is a String, so comparing or subtracting them needs a parse
             * first.
             */
            private int albumAllNumber;
            /**
             * Typed Object despite the count-like name; cast to a numeric type before any
             * arithmetic.
             */
            private Object buyNumber;
            private Object courseDescription;
            private Object intro;
            private Object purchaseNotes;
            /**
             * An int flag, not a boolean, with default 0.
             */
            private int isToll;
            /**
             * A double, so the precision caveat on chargeNumber applies: decimal prices are not
             * exact, and display needs formatting such as two decimal places.
             */
            private double price;
            /**
             * Typed Object and never combined with price here; any discounted amount has to be
             * computed by the caller after casting.
             */
            private Object discount;
            private Object vodCategoryId;
            private Object homeColumnId;
            /**
             * Kept as a String even though albumAllNumber is an int.
             */
            private String newNumber;
            private Object newName;
            private String albumTheme;
            private Object goodsList;
            /**
             * A String id, matching GetyouLikeBean's vodEntAlbumId only in name, since that one is
             * Object.
             */
            private String entAlbumId;
            /**
             * A wildcard list, so through this reference elements read back as Object and nothing
             * but null can be added; the element type is not fixed by this class.
             */
            private List<?> vodEntryList;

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

            public String getProducerVod() {
                return producerVod;
            }

            public void setProducerVod(String producerVod) {
                this.producerVod = producerVod;
            }

            public String getAlbumImage() {
                return albumImage;
            }

            public void setAlbumImage(String albumImage) {
                this.albumImage = albumImage;
            }

            public int getAlbumAllNumber() {
                return albumAllNumber;
            }

            public void setAlbumAllNumber(int albumAllNumber) {
                this.albumAllNumber = albumAllNumber;
            }

            public Object getBuyNumber() {
                return buyNumber;
            }

            public void setBuyNumber(Object buyNumber) {
                this.buyNumber = buyNumber;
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

            public Object getHomeColumnId() {
                return homeColumnId;
            }

            public void setHomeColumnId(Object homeColumnId) {
                this.homeColumnId = homeColumnId;
            }

            public String getNewNumber() {
                return newNumber;
            }

            public void setNewNumber(String newNumber) {
                this.newNumber = newNumber;
            }

            public Object getNewName() {
                return newName;
            }

            public void setNewName(Object newName) {
                this.newName = newName;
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

            /**
             * Returns the stored wildcard list itself; callers must cast elements to whatever type
             * they expect.
             */
            public List<?> getVodEntryList() {
                return vodEntryList;
            }

            public void setVodEntryList(List<?> vodEntryList) {
                this.vodEntryList = vodEntryList;
            }
        }

        /**
         * Holds one outer record plus its own chatList of ChatListBean; the two levels are filled
         * and read independently.
         */
        public static class ChatFreelyDayListenBean {

            private Object chatFreelyType;
            /**
             * The nested list of ChatListBean; null until setChatList runs, independent of whether
             * the outer list is set.
             */
            private List<ChatListBean> chatList;
            private Object children;
            private Object content;
            private Object fatherId;
            private Object fname;
            private Object fronPageImage;
            private Object homeColumnId;
            /**
             * A primitive int id defaulting to 0.
             */
            private int id;
            private Object image;
            /**
             * Like isTuiJian, isOnLine and limitedTimeFree below, an int used as a flag; none of
             * them is interpreted by this class.
             */
            private int isJingPin;
            private int isOnLine;
            private int isTuiJian;
            private int limitedTimeFree;
            private Object newJiShu;
            private Object newTimeUpdatatime;
            private Object newTimecfName;
            /**
             * Plain ints with default 0; nothing here relates num, playTimes or sun to the size of
             * chatList.
             */
            private int num;
            private int playTimes;
            private Object staticChatFreelyUrl;
            private int sun;
            private Object teacher;
            /**
             * Typed Object here, though title is a String in GetyouLikeBean and the article
             * classes, so generic title-reading code must cast or convert.
             */
            private Object title;
            /**
             * Stored as a String rather than a number; arithmetic needs parsing first, and
             * Double.parseDouble throws NumberFormatException on non-numeric text.
             */
            private String tjtMoney;
            private Object tjtname;
            /**
             * A String here, while GetyouLikeBean declares its tuiJianImage as Object.
             */
            private String tuiJianImage;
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

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public Object getNewJiShu() {
                return newJiShu;
            }

            public void setNewJiShu(Object newJiShu) {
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

            public Object getTjtname() {
                return tjtname;
            }

            public void setTjtname(Object tjtname) {
                this.tjtname = tjtname;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * Returns the live inner list, so changes made through it alter this record's chat
             * entries.
             */
            public List<ChatListBean> getChatList() {
                return chatList;
            }

            public void setChatList(List<ChatListBean> chatList) {
                this.chatList = chatList;
            }

            /**
             * Reachable from outside as HomeBean.DataBean.ChatFreelyDayListenBean.ChatListBean;
             * being static, it needs no enclosing instance.
             */
            public static class ChatListBean {

                private Object attentionNum;
                /**
                 * An int marker with default 0; entries are not filtered here based on it.
                 */
                private int cfdelete;
                private Object cfgoodnumbar;
                private Object cfgoodtype;
                /**
                 * Typed Object, so an id may be any type; compare by equals after checking the
                 * runtime type.
                 */
                private Object cfid;
                private Object cfmp3;
                /**
                 * A String, unlike most text-like fields in this class, which are Object.
                 */
                private String cfname;
                private Object cftid;
                private Object collectNum;
                private Object commentNum;
                private Object content;
                /**
                 * Declared as Object rather than a List, so any nested items must be cast before
                 * they can be iterated.
                 */
                private Object discussList;
                /**
                 * A String, while starttime, stoptime and updatatime are Object, so the four time
                 * fields need different handling.
                 */
                private String edittime;
                /**
                 * An int status with default 0; its values are not interpreted here.
                 */
                private int isonline;
                private Object neiRongImage;
                private Object playNumbar;
                /**
                 * The only int id in this class besides the flags; it defaults to 0.
                 */
                private int recommendDayId;
                private Object shareNum;
                private Object shiChang;
                private Object starttime;
                private Object stoptime;
                private Object themeimage;
                private Object totalNum;
                private Object uname;
                private Object updatatime;
                private Object whichepisode;
                private Object xuanChuanImage;
                private Object zuoZhe;

                public Object getCfid() {
                    return cfid;
                }

                public void setCfid(Object cfid) {
                    this.cfid = cfid;
                }

                public String getCfname() {
                    return cfname;
                }

                public void setCfname(String cfname) {
                    this.cfname = cfname;
                }

                public Object getUpdatatime() {
                    return updatatime;
                }

                public void setUpdatatime(Object updatatime) {
                    this.updatatime = updatatime;
                }

                public Object getStarttime() {
                    return starttime;
                }

                public void setStarttime(Object starttime) {
                    this.starttime = starttime;
                }

                public Object getStoptime() {
                    return stoptime;
                }

                public void setStoptime(Object stoptime) {
                    this.stoptime = stoptime;
                }

                public String getEdittime() {
                    return edittime;
                }

                public void setEdittime(String edittime) {
                    this.edittime = edittime;
                }

                public Object getThemeimage() {
                    return themeimage;
                }

                public void setThemeimage(Object themeimage) {
                    this.themeimage = themeimage;
                }

                public int getIsonline() {
                    return isonline;
                }

                public void setIsonline(int isonline) {
                    this.isonline = isonline;
                }

                public int getCfdelete() {
                    return cfdelete;
                }

                public void setCfdelete(int cfdelete) {
                    this.cfdelete = cfdelete;
                }

                public Object getCfgoodtype() {
                    return cfgoodtype;
                }

                public void setCfgoodtype(Object cfgoodtype) {
                    this.cfgoodtype = cfgoodtype;
                }

                public Object getCfgoodnumbar() {
                    return cfgoodnumbar;
                }

                public void setCfgoodnumbar(Object cfgoodnumbar) {
                    this.cfgoodnumbar = cfgoodnumbar;
                }

                public Object getCftid() {
                    return cftid;
                }

                public void setCftid(Object cftid) {
                    this.cftid = cftid;
                }

                public Object getCfmp3() {
                    return cfmp3;
                }

                public void setCfmp3(Object cfmp3) {
                    this.cfmp3 = cfmp3;
                }

                public Object getWhichepisode() {
                    return whichepisode;
                }

                public void setWhichepisode(Object whichepisode) {
                    this.whichepisode = whichepisode;
                }

                public Object getUname() {
                    return uname;
                }

                public void setUname(Object uname) {
                    this.uname = uname;
                }

                public Object getShiChang() {
                    return shiChang;
                }

                public void setShiChang(Object shiChang) {
                    this.shiChang = shiChang;
                }

                public Object getPlayNumbar() {
                    return playNumbar;
                }

                public void setPlayNumbar(Object playNumbar) {
                    this.playNumbar = playNumbar;
                }

                public Object getZuoZhe() {
                    return zuoZhe;
                }

                public void setZuoZhe(Object zuoZhe) {
                    this.zuoZhe = zuoZhe;
                }

                public Object getXuanChuanImage() {
                    return xuanChuanImage;
                }

                public void setXuanChuanImage(Object xuanChuanImage) {
                    this.xuanChuanImage = xuanChuanImage;
                }

                public Object getNeiRongImage() {
                    return neiRongImage;
                }

                public void setNeiRongImage(Object neiRongImage) {
                    this.neiRongImage = neiRongImage;
                }

                public Object getContent() {
                    return content;
                }

                public void setContent(Object content) {
                    this.content = content;
                }

                public Object getTotalNum() {
                    return totalNum;
                }

                public void setTotalNum(Object totalNum) {
                    this.totalNum = totalNum;
                }

                public Object getCollectNum() {
                    return collectNum;
                }

                public void setCollectNum(Object collectNum) {
                    this.collectNum = collectNum;
                }

                public Object getCommentNum() {
                    return commentNum;
                }

                public void setCommentNum(Object commentNum) {
                    this.commentNum = commentNum;
                }

                public Object getShareNum() {
                    return shareNum;
                }

                public void setShareNum(Object shareNum) {
                    this.shareNum = shareNum;
                }

                public Object getAttentionNum() {
                    return attentionNum;
                }

                public void setAttentionNum(Object attentionNum) {
                    this.attentionNum = attentionNum;
                }

                public int getRecommendDayId() {
                    return recommendDayId;
                }

                public void setRecommendDayId(int recommendDayId) {
                    this.recommendDayId = recommendDayId;
                }

                public Object getDiscussList() {
                    return discussList;
                }

                public void setDiscussList(Object discussList) {
                    this.discussList = discussList;
                }
            }
        }

        /**
         * 小铜电台
         */
        public static class VidCastBean {

            /**
             * A String that nothing here parses or compares with the Object-typed endTime.
             */
            private String beginTime;
            private Object chargeCount;
            /**
             * A double, with the same precision caveat as the other chargeNumber fields.
             */
            private double chargeNumber;
            private Object collectNum;
            private Object commentNum;
            private Object concernNum;
            /**
             * A String here, while the other content fields in this file are Object.
             */
            private String content;
            private Object createTime;
            private Object endTime;
            private Object enrollNum;
            private String image;
            /**
             * Typed Object, unlike the boolean ischarge of GetyouLikeBean, so a reader must check
             * whether it holds a Boolean, a number or text before use.
             */
            private Object isCharge;
            private Object isHot;
            private Object onlineNum;
            private Object playCount;
            private Object praiseNum;
            private Object recommendTypeName;
            private Object sdkId;
            private Object shareNum;
            private Object signUpNum;
            private Object stuPass;
            /**
             * A String here, while teacher is Object in GetyouLikeBean and
             * ChatFreelyDayListenBean.
             */
            private String teacher;
            private Object teacherIntroduction;
            /**
             * Stored as text; no time arithmetic is done in this class.
             */
            private String timeDifference;
            private Object type;
            private Object upperLimitNum;
            private String url;
            private Object viCategory;
            /**
             * A String id, distinct from sdkId, which is Object.
             */
            private String vidCastId;
            private String vidName;

            /**
             * 展示时间
             */
            private String tag;
            /**
             * An int with default 0, stored next to tag but independent of it.
             */
            private int smsTag;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            /**
             * Returns the raw int; no mapping to other values is done here.
             */
            public int getSmsTag() {
                return smsTag;
            }

            public void setSmsTag(int smsTag) {
                this.smsTag = smsTag;
            }

            public String getVidCastId() {
                return vidCastId;
            }

            public void setVidCastId(String vidCastId) {
                this.vidCastId = vidCastId;
            }

            public Object getSdkId() {
                return sdkId;
            }

            public void setSdkId(Object sdkId) {
                this.sdkId = sdkId;
            }

            public Object getStuPass() {
                return stuPass;
            }

            public void setStuPass(Object stuPass) {
                this.stuPass = stuPass;
            }

            public String getVidName() {
                return vidName;
            }

            public void setVidName(String vidName) {
                this.vidName = vidName;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public Object getChargeCount() {
                return chargeCount;
            }

            public void setChargeCount(Object chargeCount) {
                this.chargeCount = chargeCount;
            }

            /**
             * Returns the double as stored, with no rounding.
             */
            public double getChargeNumber() {
                return chargeNumber;
            }

            public void setChargeNumber(double chargeNumber) {
                this.chargeNumber = chargeNumber;
            }

            public Object getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(Object collectNum) {
                this.collectNum = collectNum;
            }

            public Object getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(Object commentNum) {
                this.commentNum = commentNum;
            }

            public Object getConcernNum() {
                return concernNum;
            }

            public void setConcernNum(Object concernNum) {
                this.concernNum = concernNum;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public Object getEnrollNum() {
                return enrollNum;
            }

            public void setEnrollNum(Object enrollNum) {
                this.enrollNum = enrollNum;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            /**
             * Returns Object; use instanceof before treating it as a Boolean or a number.
             */
            public Object getIsCharge() {
                return isCharge;
            }

            public void setIsCharge(Object isCharge) {
                this.isCharge = isCharge;
            }

            public Object getIsHot() {
                return isHot;
            }

            public void setIsHot(Object isHot) {
                this.isHot = isHot;
            }

            public Object getOnlineNum() {
                return onlineNum;
            }

            public void setOnlineNum(Object onlineNum) {
                this.onlineNum = onlineNum;
            }

            public Object getPlayCount() {
                return playCount;
            }

            public void setPlayCount(Object playCount) {
                this.playCount = playCount;
            }

            public Object getPraiseNum() {
                return praiseNum;
            }

            public void setPraiseNum(Object praiseNum) {
                this.praiseNum = praiseNum;
            }

            public Object getRecommendTypeName() {
                return recommendTypeName;
            }

            public void setRecommendTypeName(Object recommendTypeName) {
                this.recommendTypeName = recommendTypeName;
            }

            public Object getShareNum() {
                return shareNum;
            }

            public void setShareNum(Object shareNum) {
                this.shareNum = shareNum;
            }

            public Object getSignUpNum() {
                return signUpNum;
            }

            public void setSignUpNum(Object signUpNum) {
                this.signUpNum = signUpNum;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public Object getTeacherIntroduction() {
                return teacherIntroduction;
            }

            public void setTeacherIntroduction(Object teacherIntroduction) {
                this.teacherIntroduction = teacherIntroduction;
            }

            public String getTimeDifference() {
                return timeDifference;
            }

            public void setTimeDifference(String timeDifference) {
                this.timeDifference = timeDifference;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getUpperLimitNum() {
                return upperLimitNum;
            }

            public void setUpperLimitNum(Object upperLimitNum) {
                this.upperLimitNum = upperLimitNum;
            }

            /**
             * Returns the String as stored; nothing here checks that it is a well-formed address.
             */
            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Returns Object, so code expecting a category id or name must check and cast the
             * runtime type itself.
             */
            public Object getViCategory() {
                return viCategory;
            }

            public void setViCategory(Object viCategory) {
                this.viCategory = viCategory;
            }
        }
    }
}
