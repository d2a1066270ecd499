/*
 * Holds a String status code, a message and a single RefundMoneyDetailsEntity as data rather than
 * a list; data is null until set, so check before reading it.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.RefundMoneyDetailsEntity;

public class RefundMoneyDetailsResponse {
    private String code;
    private String msg;
    private RefundMoneyDetailsEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RefundMoneyDetailsEntity getData() {
        return data;
    }

    public void setData(RefundMoneyDetailsEntity data) {
        this.data = data;
    }
}
