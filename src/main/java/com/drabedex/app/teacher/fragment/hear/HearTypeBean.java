/*
 * Mutable bean holding a code string and a list of categories; each DataBean pairs an int id with
 * its display text.
 */
package com.drabedex.app.teacher.fragment.hear;

import java.util.List;

/**
 * The listening categories: one entry per tab, its id and its title text.
 */
public class HearTypeBean {

    /**
     * Kept as a String, so callers compare it as text rather than as a number.
     */
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * id is a primitive int, so a missing id reads as 0 rather than null.
     */
    public static class DataBean {
        private int id;
        private String text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
