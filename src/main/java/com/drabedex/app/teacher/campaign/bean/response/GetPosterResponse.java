/*
 * Holds a response whose data is a list of poster entries, each with two image URLs and five color
 * values, all as Strings. Both the response and its entry type implement Serializable, so a whole
 * response, list included, can be written with Java serialization as long as the list
 * implementation is itself serializable.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding or removing a
 * field changes it, and earlier serialized forms then fail to read.
 */
public class GetPosterResponse implements Serializable {
    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String posterUrl1;
        private String posterUrl2;
        /**
         * Color values are held as given; this class does not check their format.
         */
        private String titleColor;
        private String couponColor;
        private String timeColor;
        private String addressColor;
        /**
         * The posterColour field is spelled differently from the other color fields, and its
         * getter and setter names follow that spelling.
         */
        private String posterColour;

        public String getPosterUrl1() {
            return posterUrl1;
        }

        public void setPosterUrl1(String posterUrl1) {
            this.posterUrl1 = posterUrl1;
        }

        public String getPosterUrl2() {
            return posterUrl2;
        }

        public void setPosterUrl2(String posterUrl2) {
            this.posterUrl2 = posterUrl2;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getCouponColor() {
            return couponColor;
        }

        public void setCouponColor(String couponColor) {
            this.couponColor = couponColor;
        }

        public String getTimeColor() {
            return timeColor;
        }

        public void setTimeColor(String timeColor) {
            this.timeColor = timeColor;
        }

        public String getAddressColor() {
            return addressColor;
        }

        public void setAddressColor(String addressColor) {
            this.addressColor = addressColor;
        }

        public String getPosterColour() {
            return posterColour;
        }

        public void setPosterColour(String posterColour) {
            this.posterColour = posterColour;
        }
    }
}
