/*
 * Response envelope with code and msg, and the popup ad in data, which is null when unset.
 * DataBean holds the image and the jump target, and its fields are set and read with no checks.
 */
package com.drabedex.app.teacher.bean;

/**
 * 首页弹窗广告：图片；jumpintag 为 1 时打开大礼包（jumpinone、jumptwoid），否则打开链接 hight。
 */
public class AdInfoBean {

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

        private String imgUrl;
        /**
         * An int, so when unset it reads 0, which is not 1 and leads to the link branch.
         */
        private int jumpintag;
        /**
         * An Integer, not an int, so it is null when unset; unboxing it to int would throw
         * NullPointerException.
         */
        private Integer jumpinone;
        private String jumptwoid;
        private String hight;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getJumpintag() {
            return jumpintag;
        }

        public void setJumpintag(int jumpintag) {
            this.jumpintag = jumpintag;
        }

        public Integer getJumpinone() {
            return jumpinone;
        }

        public void setJumpinone(Integer jumpinone) {
            this.jumpinone = jumpinone;
        }

        public String getJumptwoid() {
            return jumptwoid;
        }

        public void setJumptwoid(String jumptwoid) {
            this.jumptwoid = jumptwoid;
        }

        public String getHight() {
            return hight;
        }

        public void setHight(String hight) {
            this.hight = hight;
        }
    }
}
