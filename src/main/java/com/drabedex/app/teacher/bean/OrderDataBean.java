/*
 * Models the confirm-order reply: an int code, a msg and a DataBean carrying the total fee as a
 * string and the list of usable coupons. Both levels implement Serializable, so the reply can be
 * put into an Intent or Bundle, provided DiscountDataBean is serializable as well.
 */
package com.drabedex.app.teacher.bean;

import com.drabedex.app.teacher.my.bean.DiscountDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单的返回：总价与可用的优惠券（传给 DiscountsActivity 选择）。
 */
public class OrderDataBean implements Serializable {

    /**
     * code is an int here, while StartV2Bean uses a string code, so this one is compared as a
     * number.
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

    public static class DataBean implements Serializable {

        /** 总价（元） */
        private String totalFee;
        /**
         * coupons keeps the exact list reference passed to setCoupons, with no copy, and is null
         * until set.
         */
        private List<DiscountDataBean> coupons;

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public List<DiscountDataBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<DiscountDataBean> coupons) {
            this.coupons = coupons;
        }
    }
}
