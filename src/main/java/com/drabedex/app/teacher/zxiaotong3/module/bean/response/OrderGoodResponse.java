/*
 * Holds one page of an order list: DataBean carries paging fields and a list of orders. Each order
 * (ListBean) carries its price, points and a list of goods lines (GoodsDtosBean). Data nests from
 * data to list to goodsDtos, and every list reads null until set. Some numbers are primitives and
 * some are Integer wrappers, so only the wrappers can be null. All values are stored as given, and
 * no totals are computed.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表 (queStatu 状态)
 */
public class OrderGoodResponse implements Serializable {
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

    public static class DataBean implements Serializable {
        /**
         * couponsData and size are plain ints sent with the page. Neither is derived from list, so
         * size need not match list.size().
         */
        private int couponsData;
        private int size;
        /**
         * The accessors are isIsLastPage and setIsLastPage, which under JavaBeans naming both map
         * to a property called isLastPage, matching the field. An unset value reads false.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public int getCouponsData() {
            return couponsData;
        }

        public void setCouponsData(int couponsData) {
            this.couponsData = couponsData;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            /**
             * orderId is an Integer, so it can be null. Unboxing a null into an int, as in int id
             * = getOrderId(), throws NullPointerException.
             */
            private Integer orderId;
            private String orderCode;
            private String shopName;
            private String createTime;
            /**
             * queStatu is a primitive int, so a missing status reads 0 and cannot be told apart
             * from a status sent as 0.
             */
            private int queStatu;
            /**
             * paymentPrice is a double, so summing prices can show binary rounding; for example,
             * 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double paymentPrice;
            /**
             * payIntegralTotal may be null. Callers doing arithmetic with it must check for null
             * first, since unboxing null throws NullPointerException.
             */
            private Integer payIntegralTotal;
            /**
             * member uses a get-prefixed boolean getter, getMember, rather than isMember; an unset
             * value reads false.
             */
            private boolean member;
            /**
             * These lines use the nested GoodsDtosBean type, not the GoodsDtosEntity used by the
             * order detail reply, so lines from the two replies are not interchangeable.
             */
            private List<GoodsDtosBean> goodsDtos;

            public Integer getOrderId() {
                return orderId;
            }

            public void setOrderId(Integer orderId) {
                this.orderId = orderId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getQueStatu() {
                return queStatu;
            }

            public void setQueStatu(int queStatu) {
                this.queStatu = queStatu;
            }

            public double getPaymentPrice() {
                return paymentPrice;
            }

            public void setPaymentPrice(double paymentPrice) {
                this.paymentPrice = paymentPrice;
            }

            public Integer getPayIntegralTotal() {
                return payIntegralTotal;
            }

            public void setPayIntegralTotal(Integer payIntegralTotal) {
                this.payIntegralTotal = payIntegralTotal;
            }

            public boolean getMember() {
                return member;
            }

            public void setMember(boolean member) {
                this.member = member;
            }

            public List<GoodsDtosBean> getGoodsDtos() {
                return goodsDtos;
            }

            public void setGoodsDtos(List<GoodsDtosBean> goodsDtos) {
                this.goodsDtos = goodsDtos;
            }

            /**
             * One goods line within an order. The ids are primitive ints, so missing ids read 0,
             * while skuIntegralTotal is the only nullable number.
             */
            public static class GoodsDtosBean implements Serializable {
                private int commodityId;
                private int skuId;
                private int shopId;
                private String commodityName;
                private String commodityImg;
                /**
                 * commodityNum is not combined with any price here, so any line total is the
                 * caller's work.
                 */
                private int commodityNum;
                private String spec;
                /**
                 * memberPrice and skuPaymentPrice are both doubles held side by side. Which one
                 * applies, for instance based on the order's member flag, is not decided in this
                 * class.
                 */
                private double memberPrice;
                private double skuPaymentPrice;
                /**
                 * Nullable like payIntegralTotal. When summing across lines, adding 100 and a null
                 * entry throws NullPointerException on unboxing unless nulls are skipped.
                 */
                private Integer skuIntegralTotal;
                /**
                 * commentStatus and afterStatus are bare ints with no named constants here; unset
                 * values read 0.
                 */
                private int commentStatus;
                private int afterStatus;

                public int getCommodityId() {
                    return commodityId;
                }

                public void setCommodityId(int commodityId) {
                    this.commodityId = commodityId;
                }

                public int getSkuId() {
                    return skuId;
                }

                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }

                public int getShopId() {
                    return shopId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public String getCommodityName() {
                    return commodityName;
                }

                public void setCommodityName(String commodityName) {
                    this.commodityName = commodityName;
                }

                public String getCommodityImg() {
                    return commodityImg;
                }

                public void setCommodityImg(String commodityImg) {
                    this.commodityImg = commodityImg;
                }

                public int getCommodityNum() {
                    return commodityNum;
                }

                public void setCommodityNum(int commodityNum) {
                    this.commodityNum = commodityNum;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public double getMemberPrice() {
                    return memberPrice;
                }

                public void setMemberPrice(double memberPrice) {
                    this.memberPrice = memberPrice;
                }

                public double getSkuPaymentPrice() {
                    return skuPaymentPrice;
                }

                public void setSkuPaymentPrice(double skuPaymentPrice) {
                    this.skuPaymentPrice = skuPaymentPrice;
                }

                public Integer getSkuIntegralTotal() {
                    return skuIntegralTotal;
                }

                public void setSkuIntegralTotal(Integer skuIntegralTotal) {
                    this.skuIntegralTotal = skuIntegralTotal;
                }

                public int getCommentStatus() {
                    return commentStatus;
                }

                public void setCommentStatus(int commentStatus) {
                    this.commentStatus = commentStatus;
                }

                public int getAfterStatus() {
                    return afterStatus;
                }

                public void setAfterStatus(int afterStatus) {
                    this.afterStatus = afterStatus;
                }
            }
        }
    }
}
