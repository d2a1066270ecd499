/*
 * Wraps a list of id-and-name options, each a DataBean, with a code and a message; the list stays
 * null until set.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

import java.util.List;
import java.io.Serializable;

/** Institution natures (Unit/findUnit). */
public class SchoolNatureBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, and both fields are serializable types, so one option can be serialized alone;
     * unit_name keeps its underscore and its getter is getUnit_name, while id reads 0 when unset.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String unit_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }
    }
}
