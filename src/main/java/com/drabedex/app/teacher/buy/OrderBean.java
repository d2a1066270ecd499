/*
 * Plain holder for the order-request reply. The outer msg and success have both getters and
 * setters, while SuccessBean has getters for both of its fields but a setter only for
 * out_trade_no.
 */
package com.drabedex.app.teacher.buy;

/** Answer of the order request: msg code and the created order under success. */
public class OrderBean {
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
        private String out_trade_no;
        /**
         * createTime has no setter, so within Java it can only be filled by writing the field
         * directly; it reads null otherwise.
         */
        private String createTime;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
