/*
 * Message detail: msg at the top and, under success, a record holding one image text. success
 * stays null until set, so getImg needs a null check on success first.
 */
package com.drabedex.app.teacher.my.bean;

/** One message's detail. */
public class SuccessInformBean {
    private String msg;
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
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
