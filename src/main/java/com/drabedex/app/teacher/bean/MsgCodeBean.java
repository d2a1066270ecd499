/*
 * Carries the reply to a verification-code request: a string msg status and a nested SuccessBean
 * holding the prompt text in data, all as unchecked getters and setters.
 */
package com.drabedex.app.teacher.bean;

/**
 * 发送验证码的返回：msg 为 "200" 成功，success.data 为提示文字。
 */
public class MsgCodeBean {

    private String msg;
    /**
     * success stays null until setSuccess is called, so getSuccess().getData() needs a null check
     * first.
     */
    private SuccessBean success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SuccessBean getSuccess() {
        return success;
    }

    public void setSuccess(SuccessBean success) {
        this.success = success;
    }

    public static class SuccessBean {

        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
