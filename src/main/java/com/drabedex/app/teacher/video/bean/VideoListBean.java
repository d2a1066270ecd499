/*
 * Holds one page: rows are this page's courses, already VideoBean so each can go into the mixed
 * list. total is a separate server value, not rows.size().
 */
package com.drabedex.app.teacher.video.bean;

import java.util.List;

/**
 * A page of video courses.
 */
public class VideoListBean {
    private int total;
    private List<VideoBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<VideoBean> getRows() {
        return rows;
    }

    public void setRows(List<VideoBean> rows) {
        this.rows = rows;
    }
}
