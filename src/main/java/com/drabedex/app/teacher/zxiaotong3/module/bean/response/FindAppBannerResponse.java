/*
 * Wraps a result code and message around one DataBean describing a single banner: an id, status,
 * target URL, attribute, running type and two image strings. All fields are plain values with
 * getters and setters and no checks, so the meaning of each int value is applied by whatever code
 * reads them.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 开屏广告 (bannerStatus 1 上线; bannerAttribute 0 无 1 网页 2 功能; runningType 1 每天一次)
 */
public class FindAppBannerResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Null when absent, so callers must check getData() before reading banner fields.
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

    public static class DataBean implements Serializable {
        private int id;
        /**
         * Any int, including the default 0 when unset, is stored unchanged; values outside the
         * documented set pass through without error.
         */
        private int bannerStatus;
        /**
         * May be null or empty; no URL validation happens here.
         */
        private String bannerUrl;
        private int bannerAttribute;
        private int runningType;
        /**
         * Two image strings are kept, bannerImg and bannerImgSmall; nothing here picks between
         * them or checks that either is set.
         */
        private String bannerImg;
        private String bannerImgSmall;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getBannerStatus() {
            return bannerStatus;
        }

        public void setBannerStatus(int bannerStatus) {
            this.bannerStatus = bannerStatus;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public int getBannerAttribute() {
            return bannerAttribute;
        }

        public void setBannerAttribute(int bannerAttribute) {
            this.bannerAttribute = bannerAttribute;
        }

        public int getRunningType() {
            return runningType;
        }

        public void setRunningType(int runningType) {
            this.runningType = runningType;
        }

        public String getBannerImg() {
            return bannerImg;
        }

        public void setBannerImg(String bannerImg) {
            this.bannerImg = bannerImg;
        }

        public String getBannerImgSmall() {
            return bannerImgSmall;
        }

        public void setBannerImgSmall(String bannerImgSmall) {
            this.bannerImgSmall = bannerImgSmall;
        }
    }
}
