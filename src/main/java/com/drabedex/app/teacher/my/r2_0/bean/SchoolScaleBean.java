/*
 * Wraps a list of id-and-size options, each a DataBean, with a code and a message; the list stays
 * null until set.
 */
package com.drabedex.app.teacher.my.r2_0.bean;

import java.util.List;
import java.io.Serializable;

/** Institution sizes (Size/find). */
public class SchoolScaleBean {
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
     * Serializable, with only int and String fields, so one option can be serialized alone; it
     * shares its shape with the nature options but is a separate type, and id reads 0 when unset.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String unitsize;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUnitsize() {
            return unitsize;
        }

        public void setUnitsize(String unitsize) {
            this.unitsize = unitsize;
        }
    }
}
