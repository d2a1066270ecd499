/*
 * Holds one of two kinds of item data, a GoodsPackage or a single Goods, and does nothing beyond
 * storing and returning values. The outer class only wraps whichever nested object it is given.
 * Each constructor that takes an argument fills one slot and leaves the other null, so readers
 * must check which slot is set. Both nested classes are plain field holders: their getters return
 * exactly what the setters stored, with no validation, conversion or defaults beyond Java's 0 and
 * null.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

public class TimedspecialsBean {

    /**
     * Null unless set by the GoodsPackage constructor or setter; nothing here stops both slots
     * from being set, or both from being null.
     */
    private GoodsPackage goodsPackage;

    /**
     * Null unless set by the Goods constructor or setter.
     */
    private Goods goods;

    /**
     * Leaves both slots null; callers fill them through the setters.
     */
    public TimedspecialsBean() {
    }

    /**
     * Sets only the package slot, so getGoods returns null on an object built this way.
     */
    public TimedspecialsBean(GoodsPackage goodsPackage) {
        this.goodsPackage = goodsPackage;
    }

    /**
     * Sets only the goods slot, so getGoodsPackage returns null on an object built this way.
     */
    public TimedspecialsBean(Goods goods) {
        this.goods = goods;
    }

    public GoodsPackage getGoodsPackage() {
        return goodsPackage;
    }

    public void setGoodsPackage(GoodsPackage goodsPackage) {
        this.goodsPackage = goodsPackage;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * Flat holder for package fields; a new instance has 0 in every int field and null in every
     * String and Object field until the setters run.
     */
    public static class GoodsPackage {

        private int packageGoodsId;
        private String packageGoodsName;
        /**
         * Price is kept as text, so no number format is checked here and any arithmetic needs
         * parsing by the caller.
         */
        private String packageGoodsPrice;
        private String packageImage1;
        private int packageGoodsState;
        private int packageSubjectId;

        private int tag;
        private int discountPackage;
        private String activeDiscount;

        /**
         * These three are typed Object, so a value of any type can be stored, and callers must
         * check or cast it before use.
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
     * Flat holder for single-item fields, with the same defaults as GoodsPackage: 0 for the int
     * fields and null for the rest.
     */
    public static class Goods {


        private int goodsId;

        private String goodsName;

        private String goodsImage1;

        /**
         * Kept as text like the package price; nothing here converts or checks it.
         */
        private String goodsOriginalPrice;

        /**
         * Goods and GoodsPackage each have their own activeDiscount and tag fields, and no code
         * here keeps the two in step.
         */
        private String activeDiscount;

        private int tag;

        /**
         * From here on most fields are typed Object, so each holds whatever type its setter
         * received, and reading code must check or cast it.
         */
        private Object discountGoods;

        private int subjectId;

        private Object goodsColor;

        private Object goodsSubjectName;

        private Object shopPostage;

        private Object goodsPackageMail;

        private Object goodsInventory;

        private Object inventoryState;

        private Object shopGoodsSpecificationsList;

        private Object isAbulkDiscount;

        private Object abulkDiscount;

        private Object abulkNumber;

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

        /**
         * Returns the stored Object unchanged, which is null on a fresh instance.
         */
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

        /**
         * Typed Object rather than List, so a caller that expects a list must check and cast the
         * value itself.
         */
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
