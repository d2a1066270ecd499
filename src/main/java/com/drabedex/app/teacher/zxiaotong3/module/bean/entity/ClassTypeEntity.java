/*
 * Stores one course-category record: ids, a name, a status code and create/update time strings. It
 * also carries a selection flag and a free-text custom field with non-null defaults. It implements
 * Serializable so instances can be written out whole.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

public class ClassTypeEntity implements Serializable {

    private int id;
    private int definition;
    private String courseFatherName;
    private int courseFatherStatus;
    private String createTime;
    private String updateTime;
    /**
     * Starts unselected. Its accessors are isChoose/setChoose, so tools that derive property names
     * from accessors see the property as choose.
     */
    private boolean isChoose = false;
    /**
     * Defaults to "" rather than null, so getCustom returns "" until a setter stores something
     * else, null included.
     */
    private String custom = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDefinition() {
        return definition;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public String getCourseFatherName() {
        return courseFatherName;
    }

    public void setCourseFatherName(String courseFatherName) {
        this.courseFatherName = courseFatherName;
    }

    public int getCourseFatherStatus() {
        return courseFatherStatus;
    }

    public void setCourseFatherStatus(int courseFatherStatus) {
        this.courseFatherStatus = courseFatherStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Assigns the field directly. The parameter name differs from the field, so no this-qualifier
     * is needed.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }
}
