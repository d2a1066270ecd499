/*
 * Wraps the WeChat Pay order result as one raw JSON string in rc_Result, which callers must parse
 * themselves.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 微信支付 下单结果 (rc_Result JSON)
 */
public class WXPayEntity implements Serializable {
    private String rc_Result;

    public String getRc_Result() {
        return rc_Result;
    }

    public void setRc_Result(String rc_Result) {
        this.rc_Result = rc_Result;
    }
}
