/*
 * Holds the detail of one order as plain getters and setters: an envelope with a code and a
 * message wraps a DataBean whose list holds order records. Each record adds delivery, invoice,
 * express and remark fields to the order number and post fee, and lists its goods as
 * GoodsItemVosBean entries. Nothing is derived; references stay null and numbers zero until set,
 * and unlike the paged order list none of these classes implements Serializable.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

import java.util.List;

/** One shop order in detail. */
public class QueryMyParticularOrderResponse {
    /**
     * Stays 0 until set; a caller checks it itself before reading data, which may then be null.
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
     * A single order still arrives as a list, so a reader takes an element from it and must handle
     * a null list, an empty one and more than one entry.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String orderNo;
            /**
             * A primitive double here, so an unset fee reads 0.0 rather than null, unlike the
             * boxed fee on the paged order list.
             */
            private double postFee;
            /**
             * Both invoice fields are ints that read 0 when unset, so 0 cannot be told apart from
             * an absent value; no codes for them are defined in this class.
             */
            private int invoiceType;
            private int invoiceTitle;
            /**
             * Text fields of the invoice; each stays null until set, so a display must guard
             * against null.
             */
            private String invoiceContent;
            private String companyDiscern;
            /**
             * userName, telphone and address are kept exactly as set, with no format checks.
             */
            private String userName;
            private String telphone;
            private String address;
            /**
             * expressage and trackingNumber are separate strings and nothing ties them together,
             * so either may be set while the other stays null.
             */
            private String expressage;
            private String trackingNumber;
            private String userRemark;
            /**
             * Null until set; code that iterates the goods must check for null first.
             */
            private List<GoodsItemVosBean> goodsItemVos;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public double getPostFee() {
                return postFee;
            }

            public void setPostFee(double postFee) {
                this.postFee = postFee;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            public int getInvoiceTitle() {
                return invoiceTitle;
            }

            public void setInvoiceTitle(int invoiceTitle) {
                this.invoiceTitle = invoiceTitle;
            }

            public String getInvoiceContent() {
                return invoiceContent;
            }

            public void setInvoiceContent(String invoiceContent) {
                this.invoiceContent = invoiceContent;
            }

            public String getCompanyDiscern() {
                return companyDiscern;
            }

            public void setCompanyDiscern(String companyDiscern) {
                this.companyDiscern = companyDiscern;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getExpressage() {
                return expressage;
            }

            public void setExpressage(String expressage) {
                this.expressage = expressage;
            }

            public String getTrackingNumber() {
                return trackingNumber;
            }

            public void setTrackingNumber(String trackingNumber) {
                this.trackingNumber = trackingNumber;
            }

            public String getUserRemark() {
                return userRemark;
            }

            public void setUserRemark(String userRemark) {
                this.userRemark = userRemark;
            }

            public List<GoodsItemVosBean> getGoodsItemVos() {
                return goodsItemVos;
            }

            public void setGoodsItemVos(List<GoodsItemVosBean> goodsItemVos) {
                this.goodsItemVos = goodsItemVos;
            }

            /**
             * A separate type from the goods line in QueryMyOrderBean although the fields match,
             * so converting between the two means copying every field; it also does not implement
             * Serializable.
             */
            public static class GoodsItemVosBean {
                private int goodsId;
                private int subjecId;
                private int tag;
                private String goodsName;
                private int goodsNum;
                /**
                 * Both prices are plain doubles that read 0.0 when unset, and goodsNum reads 0; no
                 * line total is computed here.
                 */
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
