/*
 * Gson-shaped reply of the real-name check: code and msg, then data with the status, the name and
 * the ID card number.
 */
package com.drabedex.app.teacher.safety.safetybean;

/** Real-name state of the user: status 1 = verified. */
public class RealNameBean {
    private int code;
    private String msg;
    /**
     * Null when the reply has no data, so callers check it before reading status.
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
        /**
         * 0 when the key is missing, which is not the verified value.
         */
        private int status;
        private String name;
        /**
         * Kept as text, so letters and leading zeros are preserved.
         */
        private String idCard;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }
    }
}
