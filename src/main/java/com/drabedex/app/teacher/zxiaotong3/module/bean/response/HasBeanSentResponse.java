/*
 * Plain holder of a name, a time and a week string plus a list of HasBean entries. Each entry has
 * an int face, a recall flag and a UrlPan that pairs a list of phoneUrl strings with a list of
 * Boolean selectPan values. Every accessor stores or returns its field as is.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.util.List;

public class HasBeanSentResponse {


    private String name;
    private String time;
    private String week;
    /**
     * Null until set, and getHasBean does not substitute an empty list.
     */
    private List<HasBean> hasBean;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public List<HasBean> getHasBean() {
        return hasBean;
    }

    public void setHasBean(List<HasBean> hasBean) {
        this.hasBean = hasBean;
    }

    public static class HasBean {
        private int face;
        private boolean recall;
        private UrlPan urlPan;

        public int getFace() {
            return face;
        }

        public void setFace(int face) {
            this.face = face;
        }

        public boolean isRecall() {
            return recall;
        }

        public void setRecall(boolean recall) {
            this.recall = recall;
        }

        public UrlPan getUrlPan() {
            return urlPan;
        }

        public void setUrlPan(UrlPan urlPan) {
            this.urlPan = urlPan;
        }
    }

    public static class UrlPan {
        private List<String> phoneUrl;
        /**
         * Holds Boolean objects, so entries can be null, and unboxing a null entry to boolean
         * throws NullPointerException.
         */
        private List<Boolean> selectPan;

        /**
         * Stores both references as given, and nothing here checks that phoneUrl and selectPan
         * have the same length.
         */
        public UrlPan(List<String> phoneUrl, List<Boolean> selectPan) {
            this.phoneUrl = phoneUrl;
            this.selectPan = selectPan;
        }

        public UrlPan() {
        }

        public List<Boolean> getSelectPan() {
            return selectPan;
        }

        public void setSelectPan(List<Boolean> selectPan) {
            this.selectPan = selectPan;
        }

        public List<String> getPhoneUrl() {
            return phoneUrl;
        }

        public void setPhoneUrl(List<String> phoneUrl) {
            this.phoneUrl = phoneUrl;
        }
    }


}
