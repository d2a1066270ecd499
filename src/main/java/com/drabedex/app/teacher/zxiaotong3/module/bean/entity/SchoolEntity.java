/*
 * Describes one school by id and name, plus a pan flag that marks it as selected in a list.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 学校 (pan 选中)
 */
public class SchoolEntity implements Serializable {
    private int id;
    private String name;
    private boolean pan;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Under JavaBean naming this accessor exposes the property as pan, not isPan.
     */
    public boolean isPan() {
        return pan;
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }
}
