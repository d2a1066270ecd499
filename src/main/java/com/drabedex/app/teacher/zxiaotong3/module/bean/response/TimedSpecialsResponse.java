/*
 * Holds a status code, a message and a list of entries, each pairing a long countdown with a list
 * of goods records. Each goods record carries image and name text, a discounted price and a
 * regular price as doubles, and int goods and shop ids. The countdown is stored exactly as given,
 * with no unit or clock attached here. Prices use double, so sums carry binary rounding; for
 * example, 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 限时特价
 */
public class TimedSpecialsResponse implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * A long, so values above the int maximum of 2,147,483,647 still fit.
         */
        private long countDown;
        private List<CommodityDtosBean> commodityDtos;

        public long getCountDown() {
            return countDown;
        }

        public void setCountDown(long countDown) {
            this.countDown = countDown;
        }

        public List<CommodityDtosBean> getCommodityDtos() {
            return commodityDtos;
        }

        public void setCommodityDtos(List<CommodityDtosBean> commodityDtos) {
            this.commodityDtos = commodityDtos;
        }

        public static class CommodityDtosBean implements Serializable {
            private String goodsImage;
            private String goodsName;
            /**
             * The two prices are never checked against each other, so a discountPrice above price
             * is stored as is. Code that shows savings should not assume that price minus
             * discountPrice is positive.
             */
            private double discountPrice;
            private double price;
            private int goodsId;
            private int shopId;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
