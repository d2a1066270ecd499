/*
 * Holds the three string parameters for launching a WeChat mini-program payment: app id, prepay id
 * and original id. Field and accessor names keep their snake_case forms as they stand, and nothing
 * here checks that any value is present.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 微信支付 小程序参数
 */
public class WxPayResultEntity implements Serializable {
    private String app_id;
    private String prepay_id;
    private String original_id;

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }
}
