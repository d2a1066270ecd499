/*
 * Holds one page of orders as plain getters and setters: an envelope with a numeric code and a
 * message wraps a DataBean, which carries the page position, the page count and the orders on that
 * page. Each order (ListBean) carries its number, total and post fee, and lists its goods as
 * GoodsItemVosBean entries. Nothing is computed; a caller fills the tree through the setters and
 * reads it back through the getters, so every reference stays null and every number stays zero
 * until set.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

import java.util.List;
import java.io.Serializable;

/** One page of shop orders; the subclasses tell the order states apart as events. */
public class QueryMyOrderBean {
    /**
     * Stays 0 until set, and nothing here checks it, so a caller must compare it with the success
     * value it expects before trusting data.
     */
    private int code;
    private String msg;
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

    /**
     * Implements Serializable while the envelope does not, so a page can be serialized on its own;
     * that works only if the list given to setList is itself a serializable list type.
     */
    public static class DataBean implements Serializable {
        /**
         * Both page numbers stay 0 until set; nothing here keeps currentPage within totalPage or
         * checks either against the size of the list.
         */
        private int currentPage;
        private int totalPage;
        private List<ListBean> list;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String orderNo;
            /**
             * The total is kept as text, so a caller must parse it before any arithmetic and
             * handle a null or non-numeric value.
             */
            private String orderAmoubtTotal;
            /**
             * Boxed, unlike the primitive prices on the goods, so it is null when never set, and
             * unboxing it into a double then throws NullPointerException.
             */
            private Double postFee;
            private List<GoodsItemVosBean> goodsItemVos;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderAmoubtTotal() {
                return orderAmoubtTotal;
            }

            public void setOrderAmoubtTotal(String orderAmoubtTotal) {
                this.orderAmoubtTotal = orderAmoubtTotal;
            }

            public Double getPostFee() {
                return postFee;
            }

            public void setPostFee(Double postFee) {
                this.postFee = postFee;
            }

            public List<GoodsItemVosBean> getGoodsItemVos() {
                return goodsItemVos;
            }

            public void setGoodsItemVos(List<GoodsItemVosBean> goodsItemVos) {
                this.goodsItemVos = goodsItemVos;
            }

            /**
             * One line of an order: the goods, how many and at what price. goodsPrice and
             * goodsOriginalPrice are plain doubles, so both read 0.0 when unset and a missing
             * price cannot be told apart from a zero one.
             */
            public static class GoodsItemVosBean implements Serializable {
                private int goodsId;
                private int subjecId;
                private int tag;
                private String goodsName;
                private int goodsNum;
                private double goodsPrice;
                private double goodsOriginalPrice;
                private String picturePath;

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public int getSubjecId() {
                    return subjecId;
                }

                public void setSubjecId(int subjecId) {
                    this.subjecId = subjecId;
                }

                public int getTag() {
                    return tag;
                }

                public void setTag(int tag) {
                    this.tag = tag;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public void setGoodsNum(int goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public double getGoodsOriginalPrice() {
                    return goodsOriginalPrice;
                }

                public void setGoodsOriginalPrice(double goodsOriginalPrice) {
                    this.goodsOriginalPrice = goodsOriginalPrice;
                }

                public String getPicturePath() {
                    return picturePath;
                }

                public void setPicturePath(String picturePath) {
                    this.picturePath = picturePath;
                }
            }
        }
    }
}
