/*
 * Plain holder for one poster category: an int id, a name, a count, and two Object fields for
 * explanation and status, all accessed through getters and setters.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class PosterTypeEntity {

    private int sortId;
    private String sortName;
    /**
     * sortExplain and sortStatus are typed as Object, so callers must check the runtime type
     * before casting.
     */
    private Object sortExplain;
    private Object sortStatus;
    private int count;

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public Object getSortExplain() {
        return sortExplain;
    }

    public void setSortExplain(Object sortExplain) {
        this.sortExplain = sortExplain;
    }

    public Object getSortStatus() {
        return sortStatus;
    }

    public void setSortStatus(Object sortStatus) {
        this.sortStatus = sortStatus;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
