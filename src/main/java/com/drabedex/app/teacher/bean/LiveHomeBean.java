/*
 * Holds a two-level result: a top-level code string with a DataBean that pairs two lists with two
 * separate count fields, plus a nested per-item type with many fields. Every class here only
 * stores and returns what its setters receive; no method checks, copies, converts or computes
 * anything. Values go in through setters and come back out through the matching getters, in any
 * order. Fields never set stay null, 0 or false.
 */
package com.drabedex.app.teacher.bean;

import java.util.List;

/**
 * Setting code or data never clears or validates the other, so a caller that needs both must
 * null-check each one itself.
 */
public class LiveHomeBean {

    /**
     * Stored as a String, so comparing it against an expected code needs equals rather than ==; it
     * is null until setCode runs.
     */
    private String code;
    /**
     * Null until setData runs; getData hands back the same DataBean instance that was stored, so
     * changes made through it are seen by every holder of this LiveHomeBean.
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
     * Static nested, so instances can be created without an enclosing LiveHomeBean; the two lists
     * and the two int counts are independent fields with no cross-check between them.
     */
    public static class DataBean {

        /**
         * Nothing ties this count to vidCastDoing.size(): a count of 25 stored beside a list of 10
         * elements is kept exactly as given, and it stays 0 when never set even if the list has
         * entries.
         */
        private int vidCastDoingTatol;
        /**
         * Same rule as the other count: it is not derived from vodEntryReviewAll and defaults to
         * 0, so code that needs the element count should read the list's size instead.
         */
        private int vodEntryReviewAllTatol;
        /**
         * The list reference is stored and returned as is, with no copy; it is null until set, so
         * iterating it without a null check throws NullPointerException.
         */
        private List<VodEntryReviewAllBean> vodEntryReviewAll;
        /**
         * Uses the same LiveBean element type as LiveListBean.rows, so one list can be passed
         * between the two classes without conversion.
         */
        private List<LiveBean> vidCastDoing;

        public int getVidCastDoingTatol() {
            return vidCastDoingTatol;
        }

        public void setVidCastDoingTatol(int vidCastDoingTatol) {
            this.vidCastDoingTatol = vidCastDoingTatol;
        }

        public int getVodEntryReviewAllTatol() {
            return vodEntryReviewAllTatol;
        }

        public void setVodEntryReviewAllTatol(int vodEntryReviewAllTatol) {
            this.vodEntryReviewAllTatol = vodEntryReviewAllTatol;
        }

        public List<VodEntryReviewAllBean> getVodEntryReviewAll() {
            return vodEntryReviewAll;
        }

        /**
         * Replaces the whole list reference; later changes the caller makes to the passed list
         * also show up through getVodEntryReviewAll, because no defensive copy is made.
         */
        public void setVodEntryReviewAll(List<VodEntryReviewAllBean> vodEntryReviewAll) {
            this.vodEntryReviewAll = vodEntryReviewAll;
        }

        public List<LiveBean> getVidCastDoing() {
            return vidCastDoing;
        }

        public void setVidCastDoing(List<LiveBean> vidCastDoing) {
            this.vidCastDoing = vidCastDoing;
        }

        /**
         * Per-item record mixing typed fields with Object fields; the Object ones promise no type
         * at all, so a value may be a String, a number or null, and readers must check with
         * instanceof before casting.
         */
        public static class VodEntryReviewAllBean {

            private String tag;
            private Object smallSnapshotUrl;
            private Object recommendTypeName;
            private int recommendTypeId;
            private Object recommendColumn;
            private int allEpisode;
            private Object thumbCount;
            private String teacher;
            /**
             * Held as a double, so amounts such as 0.1 are stored as binary approximations;
             * compare with a tolerance or convert to BigDecimal before exact arithmetic.
             */
            private double chargeNumber;
            /**
             * height and width are plain ints with no range check, so 0 or negative values are
             * stored as given; an integer ratio such as width / height throws ArithmeticException
             * when height is 0.
             */
            private int height;
            private int width;
            /**
             * Boolean fields here default to false when never set, so an absent value cannot be
             * told apart from an explicit false.
             */
            private boolean activated;
            private Object description;
            private boolean isrefined;
            private String title;
            private int vodType;
            private Object staticEntryUrl;
            private Object url;
            /**
             * vodId is a String while vodEntAlbumId and catId are Object, so comparing ids across
             * these fields needs a type check first.
             */
            private String vodId;
            private Object youLike;
            private boolean ischarge;
            private Object sharedCount;
            private Object chargeCount;
            private int iseries;
            private Object playCount;
            private boolean iscommand;
            private Object vodEntryCategory;
            private Object vodEntAlbumId;
            /**
             * currentEpisode and allEpisode are set independently with no check, so currentEpisode
             * may exceed allEpisode; both are 0 when never set.
             */
            private int currentEpisode;
            /**
             * The only image field typed String; tuiJianImage, smallSnapshotUrl and
             * largeSnapshotUrl are Object, so handling them together needs a type check, and
             * String.valueOf turns a null into the text "null".
             */
            private String neiRongImage;
            /**
             * An int, so it holds at most 2,147,483,647; a larger size cannot reach the setter
             * unless the caller narrows it first.
             */
            private int fileSize;
            /**
             * createdTime is a String but modifiedTime is Object, so the two timestamps need
             * separate handling; no parsing happens in this class.
             */
            private String createdTime;

            private Object catId;
            private Object catName;
            private Object extension;
            private Object attentionCount;
            private Object collectCount;
            /**
             * Plain int with no unit or range enforced here; it defaults to 0.
             */
            private int duration;
            private Object modifiedTime;
            private Object tuiJianImage;
            private Object largeSnapshotUrl;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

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

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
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
             * The is-prefixed getter on a field already starting with is means bean introspection
             * names the property ischarge, matching the field; isIscommand and isIsrefined follow
             * the same pattern.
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

            public double getChargeNumber() {
                return chargeNumber;
            }

            public void setChargeNumber(double chargeNumber) {
                this.chargeNumber = chargeNumber;
            }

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

            /**
             * Reads commentCount, which is declared further down after these accessors; Java
             * allows fields anywhere in the class body, so placement has no effect on its null
             * default.
             */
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

            private Object commentCount;

            /**
             * iseries is an int read through getIseries rather than an is-prefixed getter; any int
             * is accepted and it defaults to 0.
             */
            public int getIseries() {
                return iseries;
            }

            public void setIseries(int iseries) {
                this.iseries = iseries;
            }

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

            /**
             * Backs themeimage, another field declared below its accessors; like the other Object
             * fields it starts null.
             */
            public Object getThemeimage() {
                return themeimage;
            }

            public void setThemeimage(Object themeimage) {
                this.themeimage = themeimage;
            }

            private Object themeimage;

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
             * recommendTypeId is an int defaulting to 0 while recommendTypeName is Object; nothing
             * keeps the id and the name consistent with each other.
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

            /**
             * No set of allowed values is checked here, so any int, including negatives, is
             * stored.
             */
            public int getVodType() {
                return vodType;
            }

            public void setVodType(int vodType) {
                this.vodType = vodType;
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

            public Object getYouLike() {
                return youLike;
            }

            public void setYouLike(Object youLike) {
                this.youLike = youLike;
            }

            /**
             * Returns whatever object was stored, or null; unlike vodId, this id has no declared
             * type.
             */
            public Object getVodEntAlbumId() {
                return vodEntAlbumId;
            }

            public void setVodEntAlbumId(Object vodEntAlbumId) {
                this.vodEntAlbumId = vodEntAlbumId;
            }
        }
    }
}
