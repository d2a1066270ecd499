/*
 * Holds a response whose data is one String beside an int code and a message; unlike
 * GetCheckUrlResponse, the code here is an int.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class ImgUploadResponse {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
