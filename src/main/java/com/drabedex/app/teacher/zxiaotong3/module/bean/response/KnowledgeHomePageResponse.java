/*
 * Models a knowledge home page reply as plain JavaBean data: an outer object with an int code, a
 * String msg and one DataBean, and a DataBean holding a switchStatus int plus five lists of nested
 * static bean types. Data only goes in through setters and comes out through getters. No method
 * computes, validates or copies anything. None of the getters here guards against null, so the
 * DataBean and every list come back null until a setter has stored a value, and callers must check
 * before iterating. Primitive int fields read 0 until set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.util.List;

/**
 * Top-level envelope whose three properties are set and read independently; nothing ties data
 * being non-null to any particular code value.
 */
public class KnowledgeHomePageResponse {

    private int code;
    /**
     * Null until setData is called; getData returns it as stored, so callers must null-check it
     * before calling getters on it.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Payload container; each list getter hands back the same list object last passed to its
     * setter, so adding to or removing from a returned list changes what every later caller of
     * that getter sees.
     */
    public static class DataBean {

        /**
         * Lone scalar in the payload; as an int it reads 0 when never set, and callers cannot tell
         * that apart from an explicit 0.
         */
        private int switchStatus;
        /**
         * Five list fields follow; each stays null until its setter runs and may also be set to
         * null explicitly, since no setter replaces null with an empty list.
         */
        private List<BannerListBean> bannerList;
        private List<KnowledgeAlbumListBean> knowledgeAlbumList;
        private List<KnowledgeMainTypeListBean> knowledgeMainTypeList;
        private List<KnowledgeSubtypesListBean> knowledgeSubtypesList;
        private List<WindowListBean> windowList;

        public int getSwitchStatus() {
            return switchStatus;
        }

        public void setSwitchStatus(int switchStatus) {
            this.switchStatus = switchStatus;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<KnowledgeAlbumListBean> getKnowledgeAlbumList() {
            return knowledgeAlbumList;
        }

        public void setKnowledgeAlbumList(List<KnowledgeAlbumListBean> knowledgeAlbumList) {
            this.knowledgeAlbumList = knowledgeAlbumList;
        }

        public List<KnowledgeMainTypeListBean> getKnowledgeMainTypeList() {
            return knowledgeMainTypeList;
        }

        public void setKnowledgeMainTypeList(List<KnowledgeMainTypeListBean> knowledgeMainTypeList) {
            this.knowledgeMainTypeList = knowledgeMainTypeList;
        }

        public List<KnowledgeSubtypesListBean> getKnowledgeSubtypesList() {
            return knowledgeSubtypesList;
        }

        public void setKnowledgeSubtypesList(List<KnowledgeSubtypesListBean> knowledgeSubtypesList) {
            this.knowledgeSubtypesList = knowledgeSubtypesList;
        }

        public List<WindowListBean> getWindowList() {
            return windowList;
        }

        public void setWindowList(List<WindowListBean> windowList) {
            this.windowList = windowList;
        }

        /**
         * Banner entry of the payload; its albumId, contentId, id, bannerName and whetherOnline
         * properties have the same names and types as in WindowListBean, but the two classes share
         * no supertype, so code handling both must read each one separately.
         */
        public static class BannerListBean {

            private int albumId;
            /**
             * The property name comes from the accessor pair getBannerInage and setBannerInage, so
             * renaming the field or the accessors changes the property name seen by anything using
             * JavaBean introspection.
             */
            private String bannerInage;
            /**
             * A String with no format check, so it may be null, empty or any text.
             */
            private String bannerLink;
            private String bannerName;
            /**
             * An int with no range check; any value, including a negative one, is stored as given.
             */
            private int bannerType;
            private int contentId;
            private int id;
            /**
             * An int rather than a boolean; no getter here turns it into a flag, so callers
             * compare the raw value.
             */
            private int whetherOnline;

            public int getAlbumId() {
                return albumId;
            }

            public void setAlbumId(int albumId) {
                this.albumId = albumId;
            }

            public String getBannerInage() {
                return bannerInage;
            }

            public void setBannerInage(String bannerInage) {
                this.bannerInage = bannerInage;
            }

            public String getBannerLink() {
                return bannerLink;
            }

            public void setBannerLink(String bannerLink) {
                this.bannerLink = bannerLink;
            }

            public String getBannerName() {
                return bannerName;
            }

            public void setBannerName(String bannerName) {
                this.bannerName = bannerName;
            }

            public int getBannerType() {
                return bannerType;
            }

            public void setBannerType(int bannerType) {
                this.bannerType = bannerType;
            }

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getWhetherOnline() {
                return whetherOnline;
            }

            public void setWhetherOnline(int whetherOnline) {
                this.whetherOnline = whetherOnline;
            }
        }

        /**
         * Album entry and the largest nested bean: sixteen properties, four of them Strings and
         * twelve of them ints, each with a plain getter and setter.
         */
        public static class KnowledgeAlbumListBean {

            /**
             * albumDiscount and albumPrice are both plain ints, so arithmetic a caller does
             * between them is integer arithmetic, where for example 7 / 2 gives 3, and nothing
             * here limits either value to a range.
             */
            private int albumDiscount;
            private String albumImage;
            private int albumPlays;
            private int albumPrice;
            private String albumTheme;
            private int blues;
            private int courseType;
            private int id;
            private String keynoteSpeaker;
            private int limitedTimeFree;
            /**
             * Stored as given, like subtypesId; this class does no lookup or validation against
             * the id values in the type lists of DataBean.
             */
            private int mainTypeId;
            private String speakerIntroduction;
            private int strongPush;
            private int subtypesId;
            private int totalAlbumsNumber;
            private int whetherOnline;

            public int getAlbumDiscount() {
                return albumDiscount;
            }

            public void setAlbumDiscount(int albumDiscount) {
                this.albumDiscount = albumDiscount;
            }

            public String getAlbumImage() {
                return albumImage;
            }

            public void setAlbumImage(String albumImage) {
                this.albumImage = albumImage;
            }

            public int getAlbumPlays() {
                return albumPlays;
            }

            public void setAlbumPlays(int albumPlays) {
                this.albumPlays = albumPlays;
            }

            public int getAlbumPrice() {
                return albumPrice;
            }

            public void setAlbumPrice(int albumPrice) {
                this.albumPrice = albumPrice;
            }

            public String getAlbumTheme() {
                return albumTheme;
            }

            public void setAlbumTheme(String albumTheme) {
                this.albumTheme = albumTheme;
            }

            public int getBlues() {
                return blues;
            }

            public void setBlues(int blues) {
                this.blues = blues;
            }

            public int getCourseType() {
                return courseType;
            }

            public void setCourseType(int courseType) {
                this.courseType = courseType;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getKeynoteSpeaker() {
                return keynoteSpeaker;
            }

            public void setKeynoteSpeaker(String keynoteSpeaker) {
                this.keynoteSpeaker = keynoteSpeaker;
            }

            public int getLimitedTimeFree() {
                return limitedTimeFree;
            }

            public void setLimitedTimeFree(int limitedTimeFree) {
                this.limitedTimeFree = limitedTimeFree;
            }

            public int getMainTypeId() {
                return mainTypeId;
            }

            public void setMainTypeId(int mainTypeId) {
                this.mainTypeId = mainTypeId;
            }

            public String getSpeakerIntroduction() {
                return speakerIntroduction;
            }

            public void setSpeakerIntroduction(String speakerIntroduction) {
                this.speakerIntroduction = speakerIntroduction;
            }

            public int getStrongPush() {
                return strongPush;
            }

            public void setStrongPush(int strongPush) {
                this.strongPush = strongPush;
            }

            public int getSubtypesId() {
                return subtypesId;
            }

            public void setSubtypesId(int subtypesId) {
                this.subtypesId = subtypesId;
            }

            public int getTotalAlbumsNumber() {
                return totalAlbumsNumber;
            }

            public void setTotalAlbumsNumber(int totalAlbumsNumber) {
                this.totalAlbumsNumber = totalAlbumsNumber;
            }

            public int getWhetherOnline() {
                return whetherOnline;
            }

            public void setWhetherOnline(int whetherOnline) {
                this.whetherOnline = whetherOnline;
            }
        }

        /**
         * Main type entry with an id, a typeName and two int properties; the list holding these
         * entries comes back in whatever order its setter received, because no getter sorts by
         * typeSort.
         */
        public static class KnowledgeMainTypeListBean {

            private int id;
            private String typeName;
            private int typeSort;
            private int typeStatus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public int getTypeSort() {
                return typeSort;
            }

            public void setTypeSort(int typeSort) {
                this.typeSort = typeSort;
            }

            public int getTypeStatus() {
                return typeStatus;
            }

            public void setTypeStatus(int typeStatus) {
                this.typeStatus = typeStatus;
            }
        }

        /**
         * Subtype entry; like the main type entry, its subtypeSort value is only stored, and
         * getKnowledgeSubtypesList does no ordering or filtering by subtypeStatus or mainTypeId.
         */
        public static class KnowledgeSubtypesListBean {

            private int id;
            private int mainTypeId;
            private String subtypeName;
            private int subtypeSort;
            private int subtypeStatus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMainTypeId() {
                return mainTypeId;
            }

            public void setMainTypeId(int mainTypeId) {
                this.mainTypeId = mainTypeId;
            }

            public String getSubtypeName() {
                return subtypeName;
            }

            public void setSubtypeName(String subtypeName) {
                this.subtypeName = subtypeName;
            }

            public int getSubtypeSort() {
                return subtypeSort;
            }

            public void setSubtypeSort(int subtypeSort) {
                this.subtypeSort = subtypeSort;
            }

            public int getSubtypeStatus() {
                return subtypeStatus;
            }

            public void setSubtypeStatus(int subtypeStatus) {
                this.subtypeStatus = subtypeStatus;
            }
        }

        /**
         * Window entry with twelve properties, mixing String values such as outsideUrl and
         * versionNumber with int ones; none is checked against another, so for example outsideUrl
         * may be set alongside any jumpWay value.
         */
        public static class WindowListBean {

            private int albumId;
            /**
             * Spelled bannerImage here while BannerListBean uses bannerInage, so code reading the
             * image from both bean types must call different getters.
             */
            private String bannerImage;
            private String bannerName;
            private int contentId;
            private int id;
            private int jumpWay;
            private int onSiteType;
            private String outsideUrl;
            private int showPlatform;
            private int showRules;
            /**
             * Held as a String, so a comparison a caller makes on it is textual unless the value
             * is parsed first; for example "10".compareTo("9") is negative.
             */
            private String versionNumber;
            private int whetherOnline;

            public int getAlbumId() {
                return albumId;
            }

            public void setAlbumId(int albumId) {
                this.albumId = albumId;
            }

            public String getBannerImage() {
                return bannerImage;
            }

            public void setBannerImage(String bannerImage) {
                this.bannerImage = bannerImage;
            }

            public String getBannerName() {
                return bannerName;
            }

            public void setBannerName(String bannerName) {
                this.bannerName = bannerName;
            }

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJumpWay() {
                return jumpWay;
            }

            public void setJumpWay(int jumpWay) {
                this.jumpWay = jumpWay;
            }

            public int getOnSiteType() {
                return onSiteType;
            }

            public void setOnSiteType(int onSiteType) {
                this.onSiteType = onSiteType;
            }

            public String getOutsideUrl() {
                return outsideUrl;
            }

            public void setOutsideUrl(String outsideUrl) {
                this.outsideUrl = outsideUrl;
            }

            public int getShowPlatform() {
                return showPlatform;
            }

            public void setShowPlatform(int showPlatform) {
                this.showPlatform = showPlatform;
            }

            public int getShowRules() {
                return showRules;
            }

            public void setShowRules(int showRules) {
                this.showRules = showRules;
            }

            public String getVersionNumber() {
                return versionNumber;
            }

            public void setVersionNumber(String versionNumber) {
                this.versionNumber = versionNumber;
            }

            public int getWhetherOnline() {
                return whetherOnline;
            }

            public void setWhetherOnline(int whetherOnline) {
                this.whetherOnline = whetherOnline;
            }
        }
    }
}
