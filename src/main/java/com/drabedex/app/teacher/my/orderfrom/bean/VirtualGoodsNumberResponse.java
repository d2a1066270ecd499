/*
 * Holds a list of bought items together with a message; there is no numeric code field, so a
 * reader relies on msg and on the success list. Each SuccessBean is a flat record of strings,
 * prices and dates included, and extends MultiItemEntity so it can be used wherever that type is
 * expected.
 */
package com.drabedex.app.teacher.my.orderfrom.bean;

import java.util.List;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

/** Bought courses (virtual goods): live, video and audio. */
public class VirtualGoodsNumberResponse {
    private String msg;
    /**
     * Null until set, so the list must be checked for null as well as for emptiness before it is
     * shown.
     */
    private List<SuccessBean> success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SuccessBean> getSuccess() {
        return success;
    }

    public void setSuccess(List<SuccessBean> success) {
        this.success = success;
    }

    /**
     * Every field is a String, id included, so ids compare with equals, and each field reads null
     * until set.
     */
    public static class SuccessBean extends MultiItemEntity {
        private String id;
        private String tag;
        private String title;
        private String content;
        private String image;
        private String teacher;
        /**
         * money and formerMoney are text, so comparing or adding them needs parsing first, and a
         * null or non-numeric value must be handled.
         */
        private String money;
        private String formerMoney;
        /**
         * payDate and date are plain strings with no parsing or format check here.
         */
        private String payDate;
        private String date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getFormerMoney() {
            return formerMoney;
        }

        public void setFormerMoney(String formerMoney) {
            this.formerMoney = formerMoney;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
