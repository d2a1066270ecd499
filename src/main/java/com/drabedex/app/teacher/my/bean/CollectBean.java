/*
 * Holds one page of a collections list: total plus the rows, each row a list item whose layout is
 * picked from its type. RowsBean extends the adapter library's MultiItemEntity, so the item type
 * the adapter reads is kept apart from the type field and is copied over only by setitemType.
 * isCompile and isDelete are screen state that sit beside the data fields.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

/** My collections page: rows of video (2), article (3) and audio (4) items. */
public class CollectBean {
    /**
     * total is kept as it was set; nothing here ties it to the size of rows.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /** Edit mode shows the choose box; isDelete marks the row chosen for deleting. */
    public static class RowsBean extends MultiItemEntity {
        private int id;
        private String pid;
        private String pname;
        private int type;
        private int playCount;
        private String chargecount;
        private String date;
        private String img1;
        private String img3;

        /**
         * Both flags start false on every new row and are plain public fields, changed by whoever
         * holds the row rather than through accessors.
         */
        public boolean isCompile;
        public boolean isDelete;
        /** The row's layout follows its type. */
        public void setitemType() {
            // Call this after type is filled, for example once the rows are built. setType alone
            // leaves the adapter's item type unchanged, so a row whose type becomes 3 shows the
            // type-3 layout only after this call.
            setItemType(type);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getChargecount() {
            return chargecount;
        }

        public void setChargecount(String chargecount) {
            this.chargecount = chargecount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getImg3() {
            return img3;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }
    }
}
