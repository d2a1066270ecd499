/*
 * Holds one shop order as parsed data: the id and out_trade_no, total_fee, the jiaoYiState code,
 * three time strings, username, tel, beizhu, proNum and an itemlist of ItemlistBean entries. The
 * getters and setters only store and return values. Nothing checks total_fee against the items or
 * ties the order's proNum to the items' own proNum.
 */
package com.drabedex.app.teacher.my.activity.order;

import java.util.List;

/** A shop order with its item list. */
public class OrderItemBean {
    private int id;
    private String out_trade_no;
    /**
     * A double, so sums of amounts carry binary rounding; 0.1 + 0.2 is not exactly 0.3.
     */
    private double total_fee;
    /**
     * An int code with no meaning defined in this class; it stays 0 when never set.
     */
    private int jiaoYiState;
    /**
     * The times are kept as strings, exactly as set; nothing here parses or orders them.
     */
    private String createTime;
    private String payTime;
    private String jiaoYiTime;
    private String username;
    private String tel;
    private String beizhu;
    /**
     * Separate from each ItemlistBean's proNum, and nothing keeps the two in agreement.
     */
    private int proNum;
    /**
     * Null until set; getItemlist returns the stored list itself, so changes made through it
     * affect this order.
     */
    private List<ItemlistBean> itemlist;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public int getJiaoYiState() {
        return jiaoYiState;
    }

    public void setJiaoYiState(int jiaoYiState) {
        this.jiaoYiState = jiaoYiState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getJiaoYiTime() {
        return jiaoYiTime;
    }

    public void setJiaoYiTime(String jiaoYiTime) {
        this.jiaoYiTime = jiaoYiTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public int getProNum() {
        return proNum;
    }

    public void setProNum(int proNum) {
        this.proNum = proNum;
    }

    public List<ItemlistBean> getItemlist() {
        return itemlist;
    }

    public void setItemlist(List<ItemlistBean> itemlist) {
        this.itemlist = itemlist;
    }

    /**
     * Static, so items can be created without an outer order object.
     */
    public static class ItemlistBean {
        private String image;
        private String title;
        private int proNum;
        /**
         * Like proNum, an int that is 0 when never set.
         */
        private int shareNum;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
