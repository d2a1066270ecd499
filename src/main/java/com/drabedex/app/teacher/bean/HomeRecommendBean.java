/*
 * Holds one page of the recommend list, and rows stays null when unset, so check it before
 * iterating. Each RecommendItem is a plain holder that also carries a list item type from
 * MultiItemEntity. That item type is copied from type only when the zero-argument setItemType() is
 * called, so it must run after type is set.
 */
package com.drabedex.app.teacher.bean;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 推荐列表一页：total 条数与 rows。每条的 type 为 1 直播、2 视频、3 文章、4 音频，
 * setItemType() 把它作为列表条目类型。
 */
public class HomeRecommendBean {

    private int total;
    /**
     * Null, not empty, when unset.
     */
    private List<RecommendItem> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecommendItem> getRows() {
        return rows;
    }

    public void setRows(List<RecommendItem> rows) {
        this.rows = rows;
    }

    /**
     * The item type and the type field are separate values; they agree only after setItemType()
     * has run.
     */
    public static class RecommendItem extends MultiItemEntity {

        private String id;
        private int type;
        private String title;
        /**
         * Three image slots, any of which may be null.
         */
        private String img1;
        private String img2;
        private String img3;
        /**
         * Kept as text, like begin and end.
         */
        private String createTime;
        /** 直播开始、结束时间（yyyy-MM-dd HH:mm:ss） */
        private String begin;
        private String end;
        /**
         * int counts read 0 when unset.
         */
        private int playcount;
        private String teacher;
        private int concernnum;

        /** 条目类型取 type */
        public void setItemType() {
            // Calls the inherited setItemType(int) overload. For example, type 2 gives item type
            // 2; called before type is set, it gives 0.
            setItemType(type);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public String getImg3() {
            return img3;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBegin() {
            return begin;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public int getPlaycount() {
            return playcount;
        }

        public void setPlaycount(int playcount) {
            this.playcount = playcount;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public int getConcernnum() {
            return concernnum;
        }

        public void setConcernnum(int concernnum) {
            this.concernnum = concernnum;
        }
    }
}
