/*
 * Models one page of the after-sales list: a code, a message and a data object with total, size, a
 * last-page flag and the page's service entries. Each entry joins a service record with its shop
 * and commodity details, so one row can be drawn from a single ListBean without further lookups.
 * Status and showType are kept as raw ints, and their meanings come only from the class comment.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 售后列表 (status 1 待退款 2 待退货 3 待换货 4 已退款 ... 10 退款中; showType 1 退款/退货)
 */
public class AfterServiceResponse implements Serializable {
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
         * total and size are independent ints sent with the page; neither is computed from list,
         * so list.size() may not equal size.
         */
        private int total;
        private int size;
        /**
         * Under JavaBean naming, the accessor isIsLastPage exposes this flag as isLastPage; it
         * reads false when unset, so an unset flag looks as if more pages remain.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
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
            private int serviceId;
            /**
             * Per the class comment: 1 is pending refund, 2 pending return, 3 pending exchange, 4
             * refunded and 10 refund in progress. Codes between 4 and 10 are elided there, and 0
             * means unset.
             */
            private int status;
            private int showType;
            private String shopName;
            private String commodityName;
            private String commodityImg;
            private int commodityNum;
            /**
             * The price is a double, so a sum over several entries can carry binary rounding
             * error; no unit is fixed here.
             */
            private double commodityPrice;
            private String spec;
            /**
             * refundTime is text kept as received, with no parsing.
             */
            private String refundTime;

            public int getServiceId() {
                return serviceId;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getShowType() {
                return showType;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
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

            public double getCommodityPrice() {
                return commodityPrice;
            }

            public void setCommodityPrice(double commodityPrice) {
                this.commodityPrice = commodityPrice;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }
        }
    }
}
