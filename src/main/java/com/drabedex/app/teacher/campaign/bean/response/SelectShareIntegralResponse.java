/*
 * Holds a String status code, a message and a DataBean of three ints: switchState, shareState and
 * integral.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class SelectShareIntegralResponse {
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Both state fields are plain ints with no enumeration or range check here, so any value
         * is stored as given and an unset one reads 0.
         */
        private int switchState;
        private int shareState;
        /**
         * Int count with no bound; unset reads 0.
         */
        private int integral;

        public int getSwitchState() {
            return switchState;
        }

        public void setSwitchState(int switchState) {
            this.switchState = switchState;
        }

        public int getShareState() {
            return shareState;
        }

        public void setShareState(int shareState) {
            this.shareState = shareState;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
