/*
 * Holds the full detail reply for an activity: an int code, a message, and a DataBean that brings
 * together an activity message block, a list of type names, single audio, video and article items,
 * and lists of package and goods entries. Each nested class is a plain holder whose setters store
 * values unchanged. Any part of the DataBean may be null if it was never set, so readers must
 * check each part on its own. All nested classes implement Serializable, so a filled instance can
 * go through Java serialization as one graph, provided the list implementations that were set are
 * serializable too.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.io.Serializable;
import java.util.List;

public class FindTackActivityDetailsResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until setData runs, which leaves every nested section unreachable; check it first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A single object holding the activity's descriptive fields; null when absent.
         */
        private ActivityMessageBean activityMessage;
        /**
         * Each element carries only a type name string, so the list order is whatever order the
         * caller stored.
         */
        private List<TypeList> typeList;
        /**
         * Audio, video and article are single objects rather than lists, so at most one of each is
         * held per reply.
         */
        private AudioBean audio;
        private VideoBean video;
        private ArticleBean article;
        /**
         * Package and goods entries are kept in separate lists, each stored as given and null
         * until set.
         */
        private List<PackageListBean> packageList;
        private List<ShopGoodsListBean> shopGoodsList;

        public ActivityMessageBean getActivityMessage() {
            return activityMessage;
        }

        public void setActivityMessage(ActivityMessageBean activityMessage) {
            this.activityMessage = activityMessage;
        }

        public List<TypeList> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeList> typeList) {
            this.typeList = typeList;
        }

        public AudioBean getAudio() {
            return audio;
        }

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public ArticleBean getArticle() {
            return article;
        }

        public void setArticle(ArticleBean article) {
            this.article = article;
        }

        public List<PackageListBean> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<PackageListBean> packageList) {
            this.packageList = packageList;
        }

        public List<ShopGoodsListBean> getShopGoodsList() {
            return shopGoodsList;
        }

        public void setShopGoodsList(List<ShopGoodsListBean> shopGoodsList) {
            this.shopGoodsList = shopGoodsList;
        }

        /**
         * Holds the descriptive fields as strings, except for the fee (double) and two int fields
         * (joinLimit and aiIdentity). None of the time strings are parsed here.
         */
        public static class ActivityMessageBean implements Serializable {
            private String activityName;
            private String activityImg;
            /**
             * A double holds binary floating-point values, so an amount such as 0.1 is not stored
             * exactly; a caller that needs exact sums must round or convert.
             */
            private double activityFee;
            private String startTime;
            private String endTime;
            private String activityAddress;
            private String mobile;
            /**
             * joinLimit is an int that defaults to 0, while joinNumber below is a String; the two
             * are kept as different types and are never compared.
             */
            private int joinLimit;
            private String joinNumber;
            private String joinAge;
            /**
             * Stored as a plain string like startTime and endTime; ordering among these times is
             * not enforced.
             */
            private String joinEndTime;
            private String joinDetails;
            private String joinAttention;
            private String activityIntroduce;
            private String activityAims;
            /**
             * An int that reads 0 when never set; the code assigns no meaning to particular
             * values.
             */
            private int aiIdentity;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityImg() {
                return activityImg;
            }

            public void setActivityImg(String activityImg) {
                this.activityImg = activityImg;
            }

            public double getActivityFee() {
                return activityFee;
            }

            public void setActivityFee(double activityFee) {
                this.activityFee = activityFee;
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

            public String getActivityAddress() {
                return activityAddress;
            }

            public void setActivityAddress(String activityAddress) {
                this.activityAddress = activityAddress;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getJoinLimit() {
                return joinLimit;
            }

            public void setJoinLimit(int joinLimit) {
                this.joinLimit = joinLimit;
            }

            public String getJoinNumber() {
                return joinNumber;
            }

            public void setJoinNumber(String joinNumber) {
                this.joinNumber = joinNumber;
            }

            public String getJoinAge() {
                return joinAge;
            }

            public void setJoinAge(String joinAge) {
                this.joinAge = joinAge;
            }

            public String getJoinEndTime() {
                return joinEndTime;
            }

            public void setJoinEndTime(String joinEndTime) {
                this.joinEndTime = joinEndTime;
            }

            public String getJoinDetails() {
                return joinDetails;
            }

            public void setJoinDetails(String joinDetails) {
                this.joinDetails = joinDetails;
            }

            public String getJoinAttention() {
                return joinAttention;
            }

            public void setJoinAttention(String joinAttention) {
                this.joinAttention = joinAttention;
            }

            public String getActivityIntroduce() {
                return activityIntroduce;
            }

            public void setActivityIntroduce(String activityIntroduce) {
                this.activityIntroduce = activityIntroduce;
            }

            public String getActivityAims() {
                return activityAims;
            }

            public void setActivityAims(String activityAims) {
                this.activityAims = activityAims;
            }

            public int getAiIdentity() {
                return aiIdentity;
            }

            public void setAiIdentity(int aiIdentity) {
                this.aiIdentity = aiIdentity;
            }
        }
        /**
         * A wrapper around one string, so each element of typeList holds exactly one typeName.
         */
        public static class TypeList implements Serializable {
            private String typeName;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
        /**
         * Holds an int id plus name, time and image strings; the time is a string and is not
         * parsed.
         */
        public static class AudioBean implements Serializable {
            private int aId;
            private String aName;
            private String aTime;
            private String aImage;

            /**
             * Because the letter after "get" and the one after it are both uppercase, JavaBeans
             * introspection names this property AId rather than aId; the same applies to AName,
             * ATime and AImage.
             */
            public int getAId() {
                return aId;
            }

            public void setAId(int aId) {
                this.aId = aId;
            }

            public String getAName() {
                return aName;
            }

            public void setAName(String aName) {
                this.aName = aName;
            }

            public String getATime() {
                return aTime;
            }

            public void setATime(String aTime) {
                this.aTime = aTime;
            }

            public String getAImage() {
                return aImage;
            }

            public void setAImage(String aImage) {
                this.aImage = aImage;
            }
        }
        /**
         * Holds an int id and two strings; its accessors follow the same uppercase pattern, so
         * introspection sees VId, VTitle and VImage.
         */
        public static class VideoBean implements Serializable {
            private int vId;
            private String vTitle;
            private String vImage;

            public int getVId() {
                return vId;
            }

            public void setVId(int vId) {
                this.vId = vId;
            }

            public String getVTitle() {
                return vTitle;
            }

            public void setVTitle(String vTitle) {
                this.vTitle = vTitle;
            }

            public String getVImage() {
                return vImage;
            }

            public void setVImage(String vImage) {
                this.vImage = vImage;
            }
        }
        /**
         * Wraps one content string, stored exactly as set.
         */
        public static class ArticleBean implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
        /**
         * Each entry pairs two int ids with a name and an image string; unset ids read as 0.
         */
        public static class PackageListBean implements Serializable {
            private int packageId;
            private int packageSubjectId;
            private String packageName;
            private String packageImg;

            public int getPackageId() {
                return packageId;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public int getPackageSubjectId() {
                return packageSubjectId;
            }

            public void setPackageSubjectId(int packageSubjectId) {
                this.packageSubjectId = packageSubjectId;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getPackageImg() {
                return packageImg;
            }

            public void setPackageImg(String packageImg) {
                this.packageImg = packageImg;
            }
        }
        /**
         * Same shape as the package entries, with two int ids and name and image strings; the id
         * fields default to 0 and the strings to null.
         */
        public static class ShopGoodsListBean implements Serializable {
            private int goodId;
            private int goodsSubjectId;
            private String goodName;
            private String goodImg;

            public int getGoodId() {
                return goodId;
            }

            public void setGoodId(int goodId) {
                this.goodId = goodId;
            }

            public int getGoodsSubjectId() {
                return goodsSubjectId;
            }

            public void setGoodsSubjectId(int goodsSubjectId) {
                this.goodsSubjectId = goodsSubjectId;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getGoodImg() {
                return goodImg;
            }

            public void setGoodImg(String goodImg) {
                this.goodImg = goodImg;
            }
        }
    }
}
