/*
 * Holds plain data for one album view: two top-level strings and a success object that pairs an
 * album record with a list of goods. The album record carries its own nested list of videos. As in
 * VVideoBean, each method only stores or returns a field, with no checks, copies or derived
 * values. Any part that was never set reads as null or zero.
 */
package com.drabedex.app.teacher.video.bean;

import java.util.List;

public class YKSpecialBean {

    /**
     * msg and message are independent fields; neither is filled from the other.
     */
    private String msg;
    private String message;
    /**
     * Null until setSuccess is called, so callers must check it before reaching the album or
     * goods.
     */
    private SuccessBean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
     * Static nested type that groups the album and goods; both start as null and are set
     * separately.
     */
    public static class SuccessBean {
        private VodEntAlbumBean vodEntAlbum;
        private List<GoodsBean> goods;

        public VodEntAlbumBean getVodEntAlbum() {
            return vodEntAlbum;
        }

        public void setVodEntAlbum(VodEntAlbumBean vodEntAlbum) {
            this.vodEntAlbum = vodEntAlbum;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Album record. Its ints and doubles default to zero, so an unset price and a free item
         * look the same.
         */
        public static class VodEntAlbumBean {

            private String albumTheme;
            private String producerVod;
            private String entAlbumId;
            /**
             * Nothing ties this count to the size of videos, so they can disagree, e.g.
             * albumAllNumber 10 with only 3 entries in videos. Code that indexes the list should
             * take its bounds from videos.size().
             */
            private int albumAllNumber;
            private String staticEntryUrl;
            private int vodlimitedTimeFree;
            /**
             * A String although albumAllNumber is an int, so comparing the two needs parsing, e.g.
             * Integer.parseInt("3"), which throws NumberFormatException on non-numeric text.
             */
            private String newNumber;
            private String albumImage;
            private String courseDescription;
            /**
             * oldPrice, price and discount are independent: no check keeps price at or below
             * oldPrice, and discount is not derived from them, so whoever fills the bean must set
             * all three consistently.
             */
            private double oldPrice;
            private String intro;
            private double price;
            private String purchaseNotes;
            /**
             * An int here, but the field with the same name in YKTypeItemBean.MessageBean is a
             * float, so copying from there truncates, e.g. 8.5f cast to int gives 8.
             */
            private int discount;
            private int isToll;
            /**
             * Held by reference and null until set; callers that add through getVideos change this
             * album's list directly.
             */
            private List<VideosBean> videos;

            public String getEntAlbumId() {
                return entAlbumId;
            }

            public void setEntAlbumId(String entAlbumId) {
                this.entAlbumId = entAlbumId;
            }

            public int getAlbumAllNumber() {
                return albumAllNumber;
            }

            public void setAlbumAllNumber(int albumAllNumber) {
                this.albumAllNumber = albumAllNumber;
            }

            public String getAlbumImage() {
                return albumImage;
            }

            public void setAlbumImage(String albumImage) {
                this.albumImage = albumImage;
            }

            public String getAlbumTheme() {
                return albumTheme;
            }

            public void setAlbumTheme(String albumTheme) {
                this.albumTheme = albumTheme;
            }

            public String getCourseDescription() {
                return courseDescription;
            }

            public void setCourseDescription(String courseDescription) {
                this.courseDescription = courseDescription;
            }

            public double getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(double oldPrice) {
                this.oldPrice = oldPrice;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getProducerVod() {
                return producerVod;
            }

            public void setProducerVod(String producerVod) {
                this.producerVod = producerVod;
            }

            public String getPurchaseNotes() {
                return purchaseNotes;
            }

            public void setPurchaseNotes(String purchaseNotes) {
                this.purchaseNotes = purchaseNotes;
            }

            public String getStaticEntryUrl() {
                return staticEntryUrl;
            }

            public void setStaticEntryUrl(String staticEntryUrl) {
                this.staticEntryUrl = staticEntryUrl;
            }

            public String getNewNumber() {
                return newNumber;
            }

            public void setNewNumber(String newNumber) {
                this.newNumber = newNumber;
            }

            public int getDiscount() {
                return discount;
            }

            public void setDiscount(int discount) {
                this.discount = discount;
            }

            public int getVodlimitedTimeFree() {
                return vodlimitedTimeFree;
            }

            public void setVodlimitedTimeFree(int vodlimitedTimeFree) {
                this.vodlimitedTimeFree = vodlimitedTimeFree;
            }

            public int getIsToll() {
                return isToll;
            }

            public void setIsToll(int isToll) {
                this.isToll = isToll;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public void setVideos(List<VideosBean> videos) {
                this.videos = videos;
            }

            /**
             * Episode entry nested in the album. It matches VVideoBean's VodeoListBean field for
             * field but is a separate type, so moving values between them means copying each
             * field.
             */
            public static class VideosBean {

                private String vodId;
                private int currentEpisode;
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
        }

        /**
         * Same fields as the GoodsBean nested in VVideoBean, yet a distinct type; neither can
         * stand in for the other in a List.
         */
        public static class GoodsBean {

            private int packageGoodsId;
            private String packageGoodsName;
            /**
             * A String rather than a number, so totals need parsing first, and null or non-numeric
             * text makes that parsing throw.
             */
            private String packageGoodsPrice;
            private String packageImage1;
            private int packageSubjectId;
            private int isPackage;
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
