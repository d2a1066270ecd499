/*
 * Holds the detail of one after-sale case: the reply's code and msg plus a DataBean that groups
 * four separate entity objects (commodity, order, application and result details) with shop fields
 * and a customer id. The accessors only store and return references, so any of the four parts may
 * be null independently, and each must be checked on its own before use.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfaterResultDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfterApplicationDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AfterCommodityDetailEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OrderAfterDetailEntity;

import java.io.Serializable;

/**
 * 售后详情
 */
public class AppAfterSaleDetailResponse implements Serializable {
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
     * Static and Serializable, so it can be built on its own and written along with the outer
     * object; Java serialization of it also needs the four entity types to be serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * The four entity fields are independent; setting one never fills or clears another.
         */
        private AfterCommodityDetailEntity commodityDetail;
        private OrderAfterDetailEntity orderDetail;
        private AfterApplicationDetailEntity applicationDetail;
        private AfaterResultDetailEntity resultDetail;
        /**
         * shopPhone is plain text, and its format is not checked here.
         */
        private String shopPhone;
        /**
         * customerId and shopId are Strings, so comparing them needs equals rather than ==, and a
         * numeric id from elsewhere has to be turned into text first.
         */
        private String customerId;
        private String shopId;
        private String shopName;

        public AfterCommodityDetailEntity getCommodityDetail() {
            return commodityDetail;
        }

        public void setCommodityDetail(AfterCommodityDetailEntity commodityDetail) {
            this.commodityDetail = commodityDetail;
        }

        public OrderAfterDetailEntity getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(OrderAfterDetailEntity orderDetail) {
            this.orderDetail = orderDetail;
        }

        public AfterApplicationDetailEntity getApplicationDetail() {
            return applicationDetail;
        }

        public void setApplicationDetail(AfterApplicationDetailEntity applicationDetail) {
            this.applicationDetail = applicationDetail;
        }

        public AfaterResultDetailEntity getResultDetail() {
            return resultDetail;
        }

        public void setResultDetail(AfaterResultDetailEntity resultDetail) {
            this.resultDetail = resultDetail;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
