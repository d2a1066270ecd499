/*
 * Holds a code string and a list of album entries, each a flat record of album text, prices,
 * counts and several loosely typed fields. Every method only stores or returns a field; nothing is
 * checked, copied or derived. Fields that were never set read as null or zero.
 */
package com.drabedex.app.teacher.video.bean;

import java.util.List;

public class YKTypeItemBean {

    /**
     * A String, so compare it with equals rather than ==, which tests whether two String objects
     * are the same object.
     */
    private String code;
    /**
     * Here message is a list of entries, unlike the String message fields in VVideoBean and
     * YKSpecialBean, so the same name has a different type in each bean.
     */
    private List<MessageBean> message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public static class MessageBean {

        private String entAlbumId;
        private String albumTheme;
        private String producerVod;
        private String albumImage;
        /**
         * Several fields here are typed Object (albumAllNumber, shareNumber, vodCategoryId,
         * homeColumnId, newName, goodsList), so they accept any value or null, and callers must
         * check the runtime type before casting.
         */
        private Object albumAllNumber;
        private int buyNumber;
        private Object shareNumber;
        private String courseDescription;
        private String intro;
        private String purchaseNotes;
        private double price;
        /**
         * A float, which keeps about seven significant digits, where YKSpecialBean uses an int for
         * discount; converting between the two drops the fraction.
         */
        private float discount;
        private Object vodCategoryId;
        private int homeColumnTag;
        private Object homeColumnId;
        private String newNumber;
        private String tag;
        private Object newName;
        private Object goodsList;
        private int isToll;
        /**
         * With the wildcard type, elements can only be read as Object, and nothing except null can
         * be added through this reference.
         */
        private List<?> vodEntryList;
        /**
         * A long, so counts past the int range fit; copying into an int truncates, e.g.
         * 3000000000L cast to int gives -1294967296.
         */
        private long albumPlayConut;

        public long getAlbumPlayConut() {
            return albumPlayConut;
        }

        public void setAlbumPlayConut(long albumPlayConut) {
            this.albumPlayConut = albumPlayConut;
        }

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

        public Object getAlbumAllNumber() {
            return albumAllNumber;
        }

        public void setAlbumAllNumber(Object albumAllNumber) {
            this.albumAllNumber = albumAllNumber;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public void setBuyNumber(int buyNumber) {
            this.buyNumber = buyNumber;
        }

        public Object getShareNumber() {
            return shareNumber;
        }

        public void setShareNumber(Object shareNumber) {
            this.shareNumber = shareNumber;
        }

        public String getCourseDescription() {
            return courseDescription;
        }

        public void setCourseDescription(String courseDescription) {
            this.courseDescription = courseDescription;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPurchaseNotes() {
            return purchaseNotes;
        }

        public void setPurchaseNotes(String purchaseNotes) {
            this.purchaseNotes = purchaseNotes;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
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

        public String getNewNumber() {
            return newNumber;
        }

        public void setNewNumber(String newNumber) {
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

        public List<?> getVodEntryList() {
            return vodEntryList;
        }

        public void setVodEntryList(List<?> vodEntryList) {
            this.vodEntryList = vodEntryList;
        }
    }
}
