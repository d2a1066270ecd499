/*
 * Cart answer: msg and a list of items under carItem, each with product id, title, image, price,
 * count and share count. An item's toString turns it back into JSON with Gson, so the string form
 * always mirrors the item's current field values.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;
import com.google.gson.Gson;

/** The user's shopping cart. */
public class ShoppingCarBean {
    private String msg;
    /**
     * Stays null until a list is set.
     */
    private List<CarItemBean> carItem;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CarItemBean> getCarItem() {
        return carItem;
    }

    public void setCarItem(List<CarItemBean> carItem) {
        this.carItem = carItem;
    }

    public static class CarItemBean {
        private int pid;
        private String title;
        private String image;
        /**
         * price is a double, so a total built as price times proNum may carry rounding: 0.1 times
         * 3 gives 0.30000000000000004.
         */
        private double price;
        private int proNum;
        private int shareNum;

        /** The item as JSON, as it goes into an order. */
        @Override
        public String toString() {
            // Builds a new Gson on every call. The JSON keys are the field names, so renaming a
            // field changes the keys in the produced text.
            return new Gson().toJson(this);
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getProNum() {
            return proNum;
        }

        public void setProNum(int proNum) {
            this.proNum = proNum;
        }

        public int getShareNum() {
            return shareNum;
        }

        public void setShareNum(int shareNum) {
            this.shareNum = shareNum;
        }
    }
}
