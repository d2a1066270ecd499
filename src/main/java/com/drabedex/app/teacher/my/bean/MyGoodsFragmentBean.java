/*
 * Holds the list of goods won as prizes, kept under shopGoods. Each item has an id, a name, a
 * description and one image.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

/** Goods won as prizes. */
public class MyGoodsFragmentBean {
    private String code;
    private String msg;
    /**
     * If Gson fills this record, the field name is the JSON key it matches. Renaming the field
     * without a SerializedName annotation would then leave the list null.
     */
    private List<ShopGoodsBean> shopGoods;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ShopGoodsBean> getShopGoods() {
        return shopGoods;
    }

    public void setShopGoods(List<ShopGoodsBean> shopGoods) {
        this.shopGoods = shopGoods;
    }

    /**
     * One won item. goodsId reads 0 until set, which a caller can't tell apart from a real id of
     * 0.
     */
    public static class ShopGoodsBean {
        private int goodsId;
        private String goodsName;
        private String goodsDescribe;
        /**
         * Only one image is kept per item.
         */
        private String goodsImage1;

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

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public void setGoodsDescribe(String goodsDescribe) {
            this.goodsDescribe = goodsDescribe;
        }

        public String getGoodsImage1() {
            return goodsImage1;
        }

        public void setGoodsImage1(String goodsImage1) {
            this.goodsImage1 = goodsImage1;
        }
    }
}
