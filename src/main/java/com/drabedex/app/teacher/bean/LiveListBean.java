/*
 * Pairs a stored total with a list of LiveBean rows; total is never derived from rows.size().
 */
package com.drabedex.app.teacher.bean;

import java.util.List;

public class LiveListBean {

    private int total;
    private List<LiveBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LiveBean> getRows() {
        return rows;
    }

    public void setRows(List<LiveBean> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // A null rows prints as text, for example "LiveListBean{total=3, rows=null}".
        return "LiveListBean{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }


}
