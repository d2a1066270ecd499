/*
 * Gson-shaped reply of a withdrawal call: code and msg, with the target bank's name and card
 * number in data.
 */
package com.drabedex.app.teacher.safety.safetybean;

/** Answer of a withdrawal request: the bank card it goes to. */
public class AccountCashBean {
    private int code;
    private String msg;
    /**
     * Null when the reply carries no data object, so check getCode() and this before showing the
     * card.
     */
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

    public static class DataBean {
        private String bankName;
        /**
         * Kept as a string, so the card number keeps any leading zeros and is shown exactly as
         * sent.
         */
        private String bankCard;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }
    }
}
