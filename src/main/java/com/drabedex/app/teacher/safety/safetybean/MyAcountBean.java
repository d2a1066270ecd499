/*
 * Holds the parsed account-info response: a message, a status code and a data object whose
 * accountMessage carries the phone number, balances and account ids. Gson fills the fields by name
 * from the JSON, as NetControl does when reading the phone, and the setters let code build or
 * change instances by hand.
 */
package com.drabedex.app.teacher.safety.safetybean;

public class MyAcountBean{

    private String msg;
    private int code;
    /**
     * Stays null when the response has no data object; NetControl checks it before reading the
     * phone.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * realMessage and passwordMessage are primitives, so a missing JSON field reads as 0
         * rather than null.
         */
        private int realMessage;
        private AccountMessageBean accountMessage;
        private int passwordMessage;

        public int getPasswordMessage() {
            return passwordMessage;
        }

        public void setPasswordMessage(int passwordMessage) {
            this.passwordMessage = passwordMessage;
        }

        public int getRealMessage() {
            return realMessage;
        }

        public void setRealMessage(int realMessage) {
            this.realMessage = realMessage;
        }

        public AccountMessageBean getAccountMessage() {
            return accountMessage;
        }

        public void setAccountMessage(AccountMessageBean accountMessage) {
            this.accountMessage = accountMessage;
        }

        public static class AccountMessageBean {

            private int accountId;
            private int accountUser;
            /**
             * Boxed so that an absent or JSON-null balance stays null here; getAccountMoney turns
             * that into 0.00.
             */
            private Double accountMoney;
            /**
             * Typed Object, so Gson picks the Java type from whatever JSON value arrives (a number
             * becomes a Double, for example), and readers must check the type before using it.
             */
            private Object hotJobNumber;
            private String accountCreateTime;
            private String phone;
            /**
             * Also Object, filled in the same loose way as hotJobNumber.
             */
            private Object safestate;
            /**
             * Primitive, so a missing value reads as 0.0, whereas accountMoney can be null.
             */
            private double lockMoney;

            public int getAccountId() {
                return accountId;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public int getAccountUser() {
                return accountUser;
            }

            public void setAccountUser(int accountUser) {
                this.accountUser = accountUser;
            }

            public Double getAccountMoney() {
                // Example: JSON without accountMoney leaves the field null, and this getter
                // returns 0.0 instead of handing null to callers that unbox it.
                if (accountMoney == null){
                    return 0.00;
                }
                return accountMoney;
            }

            public void setAccountMoney(Double accountMoney) {
                this.accountMoney = accountMoney;
            }

            public Object getHotJobNumber() {
                return hotJobNumber;
            }

            public void setHotJobNumber(Object hotJobNumber) {
                this.hotJobNumber = hotJobNumber;
            }

            public String getAccountCreateTime() {
                return accountCreateTime;
            }

            public void setAccountCreateTime(String accountCreateTime) {
                this.accountCreateTime = accountCreateTime;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getSafestate() {
                return safestate;
            }

            public void setSafestate(Object safestate) {
                this.safestate = safestate;
            }

            public double getLockMoney() {
                return lockMoney;
            }

            public void setLockMoney(double lockMoney) {
                this.lockMoney = lockMoney;
            }
        }
    }
}
