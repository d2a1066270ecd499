/*
 * Holds plain data for one video view: two top-level strings, and a success object that groups one
 * detail record with three lists of episodes, comments and goods. No method holds logic. Each
 * getter returns the field as its setter last stored it, and nothing is checked, copied or
 * derived, so setters can be called in any order. The only shared state is the object graph the
 * caller builds. Reference fields start as null and numeric fields as zero until set, so readers
 * must allow for missing parts at every level, from success down to each list element.
 */
package com.drabedex.app.teacher.video.bean;

import java.util.List;

public class VVideoBean {

    /**
     * msg and message are separate fields with no link between them; setting one leaves the other
     * as it was, which is null if it was never set.
     */
    private String msg;
    private String message;
    /**
     * Null until setSuccess is called, so code that reaches into the details or lists must check
     * this first or it will throw a NullPointerException.
     */
    private SuccessBean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * every holder of this bean.
     */
    public SuccessBean getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A static nested class, so it can be built without an outer VVideoBean and attached later
     * through setSuccess; it has no link back to the outer object.
     */
    public static class SuccessBean {
        private VodeoDetailsBean vodeoDetails;
        /**
         * The lists are kept by reference. A getter hands back the same list its setter received,
         * so adding or removing items through a getter changes what this bean holds. A list that
         * was never set stays null rather than becoming empty.
         */
        private List<VodeoListBean> vodeoList;
        private List<VodEntryCommentBean> vodEntryComment;
        private List<GoodsBean> goods;

        public VodeoDetailsBean getVodeoDetails() {
            return vodeoDetails;
        }

        public void setVodeoDetails(VodeoDetailsBean vodeoDetails) {
            this.vodeoDetails = vodeoDetails;
        }

        public List<VodeoListBean> getVodeoList() {
            return vodeoList;
        }

        public void setVodeoList(List<VodeoListBean> vodeoList) {
            this.vodeoList = vodeoList;
        }

        public List<VodEntryCommentBean> getVodEntryComment() {
            return vodEntryComment;
        }

        public void setVodEntryComment(List<VodEntryCommentBean> vodEntryComment) {
            this.vodEntryComment = vodEntryComment;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * The numeric fields here (isCollect, isPay, playCount, currentEpisode, price) read as
         * zero when never set, so a zero cannot tell an unset field from a real zero.
         */
        public static class VodeoDetailsBean {

            private String staticEntryUrl;
            private String description;
            private String albumTitle;
            private String title;
            private String teacher;
            private String createdTime;
            private String vodEntAlbumId;
            /**
             * No range check: any int passed to these setters is kept and returned unchanged, so
             * the code that reads them decides what values other than the expected ones mean.
             */
            private int isCollect;
            private int isPay;
            private int playCount;
            /**
             * Typed as Object, unlike the int playCount, so it may hold a value of any type or
             * null; a caller that needs a number must test the runtime type before casting, or a
             * ClassCastException follows.
             */
            private Object commentCount;
            private int currentEpisode;
            private String vodId;
            private String neiRongImage;
            /**
             * Held as a double, so arithmetic on prices carries binary rounding, e.g. 0.1 + 0.2
             * gives 0.30000000000000004; round before showing or comparing totals.
             */
            private double price;

            public String getNeiRongImage() {
                return neiRongImage;
            }

            public void setNeiRongImage(String neiRongImage) {
                this.neiRongImage = neiRongImage;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getCurrentEpisode() {
                return currentEpisode;
            }

            public void setCurrentEpisode(int currentEpisode) {
                this.currentEpisode = currentEpisode;
            }

            public String getVodId() {
                return vodId;
            }

            public void setVodId(String vodId) {
                this.vodId = vodId;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public Object getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(Object commentCount) {
                this.commentCount = commentCount;
            }

            public String getStaticEntryUrl() {
                return staticEntryUrl;
            }

            public void setStaticEntryUrl(String staticEntryUrl) {
                this.staticEntryUrl = staticEntryUrl;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getAlbumTitle() {
                return albumTitle;
            }

            public void setAlbumTitle(String albumTitle) {
                this.albumTitle = albumTitle;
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

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getVodEntAlbumId() {
                return vodEntAlbumId;
            }

            public void setVodEntAlbumId(String vodEntAlbumId) {
                this.vodEntAlbumId = vodEntAlbumId;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public int getIsPay() {
                return isPay;
            }

            public void setIsPay(int isPay) {
                this.isPay = isPay;
            }
        }

        /**
         * Has the same five fields as the matching ones in VodeoDetailsBean, but it is a separate
         * type, so values must be copied field by field to move between the two.
         */
        public static class VodeoListBean {

            private int currentEpisode;
            private String vodId;
            private String neiRongImage;
            private String title;
            private double price;

            public int getCurrentEpisode() {
                return currentEpisode;
            }

            public void setCurrentEpisode(int currentEpisode) {
                this.currentEpisode = currentEpisode;
            }

            public String getNeiRongImage() {
                return neiRongImage;
            }

            public void setNeiRongImage(String neiRongImage) {
                this.neiRongImage = neiRongImage;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVodId() {
                return vodId;
            }

            public void setVodId(String vodId) {
                this.vodId = vodId;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        /**
         * One comment entry; it holds no reference to its detail record, and vodEntryId is only a
         * string with nothing tying it to vodId.
         */
        public static class VodEntryCommentBean {

            private int id;
            private String vodEntryId;
            /**
             * userId is Object while id is int, so userId can arrive as any type or null and needs
             * a type check before use.
             */
            private Object userId;
            private String userName;
            private String content;
            private String userImage;
            /**
             * Kept as a plain string with no parsing or format check here, so sorting comments by
             * date means the caller must parse it first.
             */
            private String commentDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVodEntryId() {
                return vodEntryId;
            }

            public void setVodEntryId(String vodEntryId) {
                this.vodEntryId = vodEntryId;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUserImage() {
                return userImage;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            public String getCommentDate() {
                return commentDate;
            }

            public void setCommentDate(String commentDate) {
                this.commentDate = commentDate;
            }
        }

        /**
         * A distinct type from the GoodsBean nested in YKSpecialBean, even though the fields
         * match; a List of one cannot be assigned to a List of the other without copying.
         */
        public static class GoodsBean {

            private int packageGoodsId;
            private String packageGoodsName;
            /**
             * The price is a String here, unlike the double price fields above. Callers must parse
             * it, e.g. Double.parseDouble("12.5") gives 12.5, and parsing throws
             * NumberFormatException on non-numeric text or NullPointerException when it is null.
             */
            private String packageGoodsPrice;
            private String packageImage1;
            private int packageSubjectId;
            private int isPackage;
            /**
             * Also stored as text, so any arithmetic with it needs the same parsing and error
             * handling as packageGoodsPrice.
             */
            private String activeDiscount;

            public int getPackageGoodsId() {
                return packageGoodsId;
            }

            public void setPackageGoodsId(int packageGoodsId) {
                this.packageGoodsId = packageGoodsId;
            }

            public String getPackageGoodsName() {
                return packageGoodsName;
            }

            public void setPackageGoodsName(String packageGoodsName) {
                this.packageGoodsName = packageGoodsName;
            }

            public String getPackageGoodsPrice() {
                return packageGoodsPrice;
            }

            public void setPackageGoodsPrice(String packageGoodsPrice) {
                this.packageGoodsPrice = packageGoodsPrice;
            }

            public String getPackageImage1() {
                return packageImage1;
            }

            public void setPackageImage1(String packageImage1) {
                this.packageImage1 = packageImage1;
            }

            public int getPackageSubjectId() {
                return packageSubjectId;
            }

            public void setPackageSubjectId(int packageSubjectId) {
                this.packageSubjectId = packageSubjectId;
            }

            public int getIsPackage() {
                return isPackage;
            }

            public void setIsPackage(int isPackage) {
                this.isPackage = isPackage;
            }

            public String getActiveDiscount() {
                return activeDiscount;
            }

            public void setActiveDiscount(String activeDiscount) {
                this.activeDiscount = activeDiscount;
            }
        }
    }
}
