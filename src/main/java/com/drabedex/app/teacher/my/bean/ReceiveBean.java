/*
 * Answer with text code and msg, and under data the counts of keys and boxes.
 */
package com.drabedex.app.teacher.my.bean;

/** Keys and treasure boxes of the user. */
public class ReceiveBean {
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

    /**
     * Both counts are ints that read 0 until set, so an empty record looks like zero keys and zero
     * boxes. data itself stays null until set.
     */
    public static class DataBean {
        private int keyNumber;
        private int boxNumber;

        public int getKeyNumber() {
            return keyNumber;
        }

        public void setKeyNumber(int keyNumber) {
            this.keyNumber = keyNumber;
        }

        public int getBoxNumber() {
            return boxNumber;
        }

        public void setBoxNumber(int boxNumber) {
            this.boxNumber = boxNumber;
        }
    }
}
