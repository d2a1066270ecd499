/*
 * Holds the purchased-items reply: a string msg and a list of SuccessBean rows, each a
 * MultiItemEntity, so a multi-layout list adapter can pick a layout per row. The setters do not
 * store a row type. The no-argument setItemType() must be called on each row after its tag is
 * filled; otherwise the row keeps the base class's initial type.
 */
package com.drabedex.app.teacher.buy.have_buy;

import java.util.List;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

/** Purchased items: msg code and the item list under success. */
public class HaveBuyBean {
    private String msg;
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
     * All row fields are strings, including money and date, so they are shown as given, with no
     * parsing in this class.
     */
    public static class SuccessBean extends MultiItemEntity {
        private String id;
        private String title;
        private String image;
        private String date;
        private String tag;
        private String money;
        private String teacher;

        /** Item type from tag: 1 live, 2 / 2.1 video, 3 audio (the adapter's three layouts). */
        public void setItemType() {
            // Tags map by text. "2" and "2.1", and any tag starting with 2 such as "20", give 2.
            // Only exactly "3" gives 3. null, "1", "3.1" or anything else falls to 1.
            setItemType(tag != null && tag.startsWith("2") ? 2 : "3".equals(tag) ? 3 : 1);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }
    }
}
