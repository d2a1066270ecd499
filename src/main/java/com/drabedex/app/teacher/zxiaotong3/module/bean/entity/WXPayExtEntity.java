/*
 * Holds extra WeChat Pay details: the payment type and the recharge amount, kept as text.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 微信支付 附加信息
 */
public class WXPayExtEntity implements Serializable {
    /**
     * The type stays null until set; the enum offers only RAYBILL.
     */
    private Type type;
    private String rechargeMoney;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    /** 支付类型: RAYBILL 支付账单 */
    public enum Type {
        RAYBILL
    }
}
