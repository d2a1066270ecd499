/*
 * Gson-shaped reply of the user's card list: code and msg, then data with the cardholder name and
 * one ListBean per bound card, each with its id, bank name and card number.
 */
package com.drabedex.app.teacher.safety.safetybean;

import java.util.List;

/** The user's bank cards and the cardholder name. */
public class BanklistBean {
    private int code;
    private String msg;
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
        /**
         * A single name that covers every card in the list, not one name per card.
         */
        private String userName;
        /**
         * Null when the key is missing, so a caller should count cards only after a null check.
         */
        private List<ListBean> list;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * 0 when the key is missing, because Gson leaves primitives at their defaults.
             */
            private int id;
            /**
             * Same key name as the bankName parameter that AddMyBankActivity sends when a card is
             * added.
             */
            private String bankName;
            private String bankCard;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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
}
