/*
 * Models one reply as a message, a status code and a DataBean payload, each reached through plain
 * getters and setters with no checks and no computed values. DataBean holds a numeric time and two
 * text times beside four lists: columns with their own package and goods lists, banners,
 * HomeCampaignEntity items, and specials whose lists hold TimedspecialsBean goods and packages.
 * Static nested classes describe the list elements, and nest one level deeper for package and
 * goods rows. No setter reads another field, so values can be set in any order, and any field
 * never set keeps its Java default of null or 0.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.HomeCampaignEntity;
import com.drabedex.app.teacher.campaign.bean.entity.TimedspecialsBean;

import java.util.List;

/**
 * Top-level envelope around a DataBean. Because code is a String rather than a number, a caller
 * that tests the status must compare text, for example with equals. A null code has to be checked
 * before that comparison.
 */
public class QueryOnlookersResponse {

    /**
     * Both msg and code stay null until their setters run. Neither setter checks for empty or null
     * input.
     */
    private String msg;
    private String code;
    /**
     * Sole payload reference. It is null until setData is called, so callers must check it before
     * walking into its lists.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the same DataBean object that was stored, not a copy. Changes made through the
     * returned object are seen by every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload with no logic of its own. Each list is kept as the exact reference handed to its
     * setter, so a list may be null, empty or shared with other code, and readers must guard
     * against null before iterating.
     */
    public static class DataBean {

        /**
         * Reads 0 when never set, which cannot be told apart from an explicit zero. Nothing here
         * ties it to startTime or endTime or keeps the three consistent.
         */
        private long timeLong;

        /**
         * Both are kept as unparsed text with no format check. Any comparison or date arithmetic
         * has to parse them first. Unlike timeLong they default to null, not 0.
         */
        private String startTime;
        private String endTime;

        /**
         * Each column carries its own package and goods lists; see ColumnVoListBean for their
         * element types.
         */
        private List<ColumnVoListBean> columnVoList;
        private List<BannerListBean> bannerList;
        /**
         * Elements are HomeCampaignEntity objects from the entity package, not a nested class of
         * this file.
         */
        private List<HomeCampaignEntity> list;

        /**
         * Specials, each with its own package and goods lists whose element types come from
         * TimedspecialsBean.
         */
        private List<SpecialsListBean> specialsList;


        public long getTimeLong() {
            return timeLong;
        }

        public void setTimeLong(long timeLong) {
            this.timeLong = timeLong;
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

        /**
         * Hands back the stored list itself. Adding or removing elements through the result
         * changes this bean, and any other holder of the same list sees the change.
         */
        public List<ColumnVoListBean> getColumnVoList() {
            return columnVoList;
        }

        public void setColumnVoList(List<ColumnVoListBean> columnVoList) {
            this.columnVoList = columnVoList;
        }


        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public List<HomeCampaignEntity> getList() {
            return list;
        }

        /**
         * Stores the given reference as is. Passing null clears the field, and getList then
         * returns null, not an empty list.
         */
        public void setList(List<HomeCampaignEntity> list) {
            this.list = list;
        }

        public List<SpecialsListBean> getSpecialsList() {
            return specialsList;
        }

        public void setSpecialsList(List<SpecialsListBean> specialsList) {
            this.specialsList = specialsList;
        }

        /**
         * One special: an id, a name and subtitle, a state code and a creation time. It also holds
         * two lists whose elements are TimedspecialsBean types. The nested PackageListBeanX and
         * GoodListBean declared inside it are separate static classes with their own fields.
         */
        public static  class SpecialsListBean{

            private int id;
            private String specialsName;
            private String specialsSubtitle;
            /**
             * A raw int with no named constants in this class. It reads 0 when unset, so 0 cannot
             * be told apart from a missing value.
             */
            private int specialsState;
            /**
             * A long here, while ListBean keeps its createTime as a String. Comparing the two
             * needs a conversion first.
             */
            private long createTime;
            /**
             * Both lists default to null and are stored by reference through their setters, with
             * no copy and no null check.
             */
            private List<TimedspecialsBean.GoodsPackage> packageList;
            private List<TimedspecialsBean.Goods> goodList;

            /**
             * Returns the live list. Edits to it change this special, and a null return means the
             * list was never set.
             */
            public List<TimedspecialsBean.GoodsPackage> getPackageList() {
                return packageList;
            }

            public void setPackageList(List<TimedspecialsBean.GoodsPackage> packageList) {
                this.packageList = packageList;
            }

            public List<TimedspecialsBean.Goods> getGoodList() {
                return goodList;
            }

            public void setGoodList(List<TimedspecialsBean.Goods> goodList) {
                this.goodList = goodList;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSpecialsName() {
                return specialsName;
            }

            public void setSpecialsName(String specialsName) {
                this.specialsName = specialsName;
            }

            public String getSpecialsSubtitle() {
                return specialsSubtitle;
            }

            public void setSpecialsSubtitle(String specialsSubtitle) {
                this.specialsSubtitle = specialsSubtitle;
            }

            public int getSpecialsState() {
                return specialsState;
            }

            public void setSpecialsState(int specialsState) {
                this.specialsState = specialsState;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            /**
             * Package row with the same twelve field names and types as
             * ColumnVoListBean.PackageListBean. It is still a distinct class, so an instance of
             * one cannot be assigned to a variable of the other without copying each field.
             */
            public static class PackageListBeanX {

                private int packageGoodsId;
                private String packageGoodsName;
                /**
                 * Price is text, so totals or comparisons need parsing. A null or non-numeric
                 * value must be handled by the caller.
                 */
                private String packageGoodsPrice;
                private String packageImage1;
                private int packageGoodsState;
                private int packageSubjectId;
                private int tag;
                /**
                 * discountPackage is an int while activeDiscount is a String. No method here
                 * relates the two or derives one from the other.
                 */
                private int discountPackage;
                private String activeDiscount;
                /**
                 * These three are typed Object, so a reader gets back whatever was stored and must
                 * check the runtime type before casting. A wrong cast throws ClassCastException.
                 */
                private Object shopPostage;
                private Object packageGoodsMail;
                private Object packageGoodsInventory;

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

                public int getPackageGoodsState() {
                    return packageGoodsState;
                }

                public void setPackageGoodsState(int packageGoodsState) {
                    this.packageGoodsState = packageGoodsState;
                }

                public int getPackageSubjectId() {
                    return packageSubjectId;
                }

                public void setPackageSubjectId(int packageSubjectId) {
                    this.packageSubjectId = packageSubjectId;
                }

                public int getTag() {
                    return tag;
                }

                public void setTag(int tag) {
                    this.tag = tag;
                }

                public int getDiscountPackage() {
                    return discountPackage;
                }

                public void setDiscountPackage(int discountPackage) {
                    this.discountPackage = discountPackage;
                }

                public String getActiveDiscount() {
                    return activeDiscount;
                }

                public void setActiveDiscount(String activeDiscount) {
                    this.activeDiscount = activeDiscount;
                }

                public Object getShopPostage() {
                    return shopPostage;
                }

                public void setShopPostage(Object shopPostage) {
                    this.shopPostage = shopPostage;
                }

                public Object getPackageGoodsMail() {
                    return packageGoodsMail;
                }

                public void setPackageGoodsMail(Object packageGoodsMail) {
                    this.packageGoodsMail = packageGoodsMail;
                }

                public Object getPackageGoodsInventory() {
                    return packageGoodsInventory;
                }

                public void setPackageGoodsInventory(Object packageGoodsInventory) {
                    this.packageGoodsInventory = packageGoodsInventory;
                }
            }

            /**
             * Goods row in which the id, names, image and subject are typed. Most of the remaining
             * fields are Object and pass through with no conversion.
             */
            public static class GoodListBean {

                private int goodsId;
                private String goodsName;
                /**
                 * Original price as a String, kept apart from activeDiscount. No method here
                 * combines them into a final price.
                 */
                private String goodsOriginalPrice;
                /**
                 * Typed Object even though a similar discount field in the package rows is an int,
                 * so a reader cannot assume a numeric type here.
                 */
                private Object discountGoods;
                private String activeDiscount;
                private String goodsImage1;
                private int subjectId;
                private Object goodsColor;
                private Object shopPostage;
                private Object goodsPackageMail;
                /**
                 * isAbulkDiscount, abulkDiscount and abulkNumber are all Object, so even the flag
                 * has no boolean type. Test each with instanceof before use.
                 */
                private Object isAbulkDiscount;
                private Object abulkDiscount;
                private Object abulkNumber;
                private Object goodsSubjectName;
                private Object goodsInventory;
                private Object inventoryState;
                /**
                 * Declared as Object rather than a List, so iterating it first needs a type check
                 * and a cast.
                 */
                private Object shopGoodsSpecificationsList;
                /**
                 * The only int among the trailing fields. It defaults to 0 when never set.
                 */
                private int tag;

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsOriginalPrice() {
                    return goodsOriginalPrice;
                }

                public void setGoodsOriginalPrice(String goodsOriginalPrice) {
                    this.goodsOriginalPrice = goodsOriginalPrice;
                }

                public Object getDiscountGoods() {
                    return discountGoods;
                }

                public void setDiscountGoods(Object discountGoods) {
                    this.discountGoods = discountGoods;
                }

                public String getActiveDiscount() {
                    return activeDiscount;
                }

                public void setActiveDiscount(String activeDiscount) {
                    this.activeDiscount = activeDiscount;
                }

                public String getGoodsImage1() {
                    return goodsImage1;
                }

                public void setGoodsImage1(String goodsImage1) {
                    this.goodsImage1 = goodsImage1;
                }

                public int getSubjectId() {
                    return subjectId;
                }

                public void setSubjectId(int subjectId) {
                    this.subjectId = subjectId;
                }

                public Object getGoodsColor() {
                    return goodsColor;
                }

                public void setGoodsColor(Object goodsColor) {
                    this.goodsColor = goodsColor;
                }

                public Object getShopPostage() {
                    return shopPostage;
                }

                public void setShopPostage(Object shopPostage) {
                    this.shopPostage = shopPostage;
                }

                public Object getGoodsPackageMail() {
                    return goodsPackageMail;
                }

                public void setGoodsPackageMail(Object goodsPackageMail) {
                    this.goodsPackageMail = goodsPackageMail;
                }

                public Object getIsAbulkDiscount() {
                    return isAbulkDiscount;
                }

                public void setIsAbulkDiscount(Object isAbulkDiscount) {
                    this.isAbulkDiscount = isAbulkDiscount;
                }

                public Object getAbulkDiscount() {
                    return abulkDiscount;
                }

                public void setAbulkDiscount(Object abulkDiscount) {
                    this.abulkDiscount = abulkDiscount;
                }

                public Object getAbulkNumber() {
                    return abulkNumber;
                }

                public void setAbulkNumber(Object abulkNumber) {
                    this.abulkNumber = abulkNumber;
                }

                public Object getGoodsSubjectName() {
                    return goodsSubjectName;
                }

                public void setGoodsSubjectName(Object goodsSubjectName) {
                    this.goodsSubjectName = goodsSubjectName;
                }

                public Object getGoodsInventory() {
                    return goodsInventory;
                }

                public void setGoodsInventory(Object goodsInventory) {
                    this.goodsInventory = goodsInventory;
                }

                public Object getInventoryState() {
                    return inventoryState;
                }

                public void setInventoryState(Object inventoryState) {
                    this.inventoryState = inventoryState;
                }

                public Object getShopGoodsSpecificationsList() {
                    return shopGoodsSpecificationsList;
                }

                public void setShopGoodsSpecificationsList(Object shopGoodsSpecificationsList) {
                    this.shopGoodsSpecificationsList = shopGoodsSpecificationsList;
                }

                public int getTag() {
                    return tag;
                }

                public void setTag(int tag) {
                    this.tag = tag;
                }
            }
        }

        /**
         * One column: an id, a name and subtitle, state and sort values, a goods count, and two
         * lists, one of packages and one of goods.
         */
        public static class ColumnVoListBean {

            private int columnId;
            private String columnName;
            private String columnSubtitle;
            private int columnState;
            /**
             * Only stored. Nothing in this class orders columnVoList by it, so any ordering is
             * left to the code that reads the list.
             */
            private int columnSort;
            /**
             * Set on its own, apart from goodList and packageList. Nothing keeps it equal to their
             * sizes; goodsNum 5 with an empty goodList is a valid state of this bean.
             */
            private int goodsNum;
            /**
             * goodsTag and packageOrGoodsId are Object, so their runtime types are whatever the
             * setter received and need checking before a cast.
             */
            private Object goodsTag;
            private Object packageOrGoodsId;
            /**
             * Elements are the nested PackageListBean type declared just below.
             */
            private List<PackageListBean> packageList;
            /**
             * Unbounded wildcard: elements read back as Object, and no element other than null can
             * be added through a List<?> reference. To fill it, build a typed list and pass that
             * to setGoodList.
             */
            private List<?> goodList;

            public int getColumnId() {
                return columnId;
            }

            public void setColumnId(int columnId) {
                this.columnId = columnId;
            }

            public String getColumnName() {
                return columnName;
            }

            public void setColumnName(String columnName) {
                this.columnName = columnName;
            }

            public String getColumnSubtitle() {
                return columnSubtitle;
            }

            public void setColumnSubtitle(String columnSubtitle) {
                this.columnSubtitle = columnSubtitle;
            }

            public int getColumnState() {
                return columnState;
            }

            public void setColumnState(int columnState) {
                this.columnState = columnState;
            }

            public int getColumnSort() {
                return columnSort;
            }

            public void setColumnSort(int columnSort) {
                this.columnSort = columnSort;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public Object getGoodsTag() {
                return goodsTag;
            }

            public void setGoodsTag(Object goodsTag) {
                this.goodsTag = goodsTag;
            }

            public Object getPackageOrGoodsId() {
                return packageOrGoodsId;
            }

            public void setPackageOrGoodsId(Object packageOrGoodsId) {
                this.packageOrGoodsId = packageOrGoodsId;
            }

            public List<PackageListBean> getPackageList() {
                return packageList;
            }

            public void setPackageList(List<PackageListBean> packageList) {
                this.packageList = packageList;
            }

            /**
             * Callers receive List<?>, so each element must be cast after an instanceof check.
             */
            public List<?> getGoodList() {
                return goodList;
            }

            /**
             * Accepts a list of any element type, for example a List<String> or a List<Integer>.
             * No check is made that the elements are goods.
             */
            public void setGoodList(List<?> goodList) {
                this.goodList = goodList;
            }

            /**
             * Package row held in a column's packageList. Its fields are independent and default
             * to 0 or null.
             */
            public static class PackageListBean {

                private int packageGoodsId;
                private String packageGoodsName;
                /**
                 * Price kept as text; parsing and null handling are up to the reader.
                 */
                private String packageGoodsPrice;
                private String packageImage1;
                private int packageGoodsState;
                private int packageSubjectId;
                private int tag;
                /**
                 * An int here, while activeDiscount is a String. The class does not compute one
                 * from the other.
                 */
                private int discountPackage;
                private String activeDiscount;
                private Object shopPostage;
                private Object packageGoodsMail;
                private Object packageGoodsInventory;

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

                public int getPackageGoodsState() {
                    return packageGoodsState;
                }

                public void setPackageGoodsState(int packageGoodsState) {
                    this.packageGoodsState = packageGoodsState;
                }

                public int getPackageSubjectId() {
                    return packageSubjectId;
                }

                public void setPackageSubjectId(int packageSubjectId) {
                    this.packageSubjectId = packageSubjectId;
                }

                public int getTag() {
                    return tag;
                }

                public void setTag(int tag) {
                    this.tag = tag;
                }

                public int getDiscountPackage() {
                    return discountPackage;
                }

                public void setDiscountPackage(int discountPackage) {
                    this.discountPackage = discountPackage;
                }

                public String getActiveDiscount() {
                    return activeDiscount;
                }

                public void setActiveDiscount(String activeDiscount) {
                    this.activeDiscount = activeDiscount;
                }

                public Object getShopPostage() {
                    return shopPostage;
                }

                public void setShopPostage(Object shopPostage) {
                    this.shopPostage = shopPostage;
                }

                public Object getPackageGoodsMail() {
                    return packageGoodsMail;
                }

                public void setPackageGoodsMail(Object packageGoodsMail) {
                    this.packageGoodsMail = packageGoodsMail;
                }

                public Object getPackageGoodsInventory() {
                    return packageGoodsInventory;
                }

                public void setPackageGoodsInventory(Object packageGoodsInventory) {
                    this.packageGoodsInventory = packageGoodsInventory;
                }
            }
        }

        /**
         * Activity item holding three image strings, a video link with its cover, two counters, a
         * share link and two int codes. Every value is stored exactly as given.
         */
        public static class ListBean {
            private int id;
            private int activityId;
            /**
             * Cover, original and thumbnail images are three separate strings. None is derived
             * from another, so each must be set on its own.
             */
            private String activityCover;
            private String activityOriginalImage;
            private String activityThumbnailImage;
            private String activityVideo;
            private String activityName;
            /**
             * Kept as unparsed text and null by default.
             */
            private String createTime;
            private String activityVideoImg;//视频封面
            private int likeNum;//点赞数量
            /**
             * hotNum, like likeNum, is an int that stays 0 when unset. No method here increments
             * or adjusts either counter.
             */
            private int hotNum;
            private String shareUrl;
            /**
             * status and operator are plain ints with no named constants in this class.
             */
            private int status;
            private int operator;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public String getActivityCover() {
                return activityCover;
            }

            public void setActivityCover(String activityCover) {
                this.activityCover = activityCover;
            }

            public String getActivityOriginalImage() {
                return activityOriginalImage;
            }

            public void setActivityOriginalImage(String activityOriginalImage) {
                this.activityOriginalImage = activityOriginalImage;
            }

            public String getActivityThumbnailImage() {
                return activityThumbnailImage;
            }

            public void setActivityThumbnailImage(String activityThumbnailImage) {
                this.activityThumbnailImage = activityThumbnailImage;
            }

            public String getActivityVideo() {
                return activityVideo;
            }

            public void setActivityVideo(String activityVideo) {
                this.activityVideo = activityVideo;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getActivityVideoImg() {
                return activityVideoImg;
            }

            public void setActivityVideoImg(String activityVideoImg) {
                this.activityVideoImg = activityVideoImg;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getHotNum() {
                return hotNum;
            }

            public void setHotNum(int hotNum) {
                this.hotNum = hotNum;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getOperator() {
                return operator;
            }

            public void setOperator(int operator) {
                this.operator = operator;
            }
        }

        /**
         * Banner entry with an image address, a link address, and the int fields bannerSequence,
         * bannerStatus, bannerLink, subjectId and tag.
         */
        public static class BannerListBean {

            private int bannerId;
            /**
             * bannerUrl and linkUrl are separate strings, and bannerLink below is an int rather
             * than a third address.
             */
            private String bannerUrl;
            /**
             * Only stored. bannerList is not sorted by it here, so a reader that needs the order
             * must sort the list itself.
             */
            private int bannerSequence;
            private String linkUrl;
            private int bannerStatus;
            private int bannerLink;
            /**
             * subjectId and tag default to 0 when unset, which cannot be told apart from an
             * explicit zero.
             */
            private int subjectId;
            private int tag;

            public int getBannerId() {
                return bannerId;
            }

            public void setBannerId(int bannerId) {
                this.bannerId = bannerId;
            }

            public String getBannerUrl() {
                return bannerUrl;
            }

            public void setBannerUrl(String bannerUrl) {
                this.bannerUrl = bannerUrl;
            }

            public int getBannerSequence() {
                return bannerSequence;
            }

            public void setBannerSequence(int bannerSequence) {
                this.bannerSequence = bannerSequence;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public int getBannerStatus() {
                return bannerStatus;
            }

            public void setBannerStatus(int bannerStatus) {
                this.bannerStatus = bannerStatus;
            }

            public int getBannerLink() {
                return bannerLink;
            }

            public void setBannerLink(int bannerLink) {
                this.bannerLink = bannerLink;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }
        }


    }
}
