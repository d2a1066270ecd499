/*
 * Holds the name and avatar image of a featured student or teacher, either filled by setters or
 * copied from a TeacherEntity.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 明星 学生/老师 (头像, 姓名)
 */
public class StarStudentEntity implements Serializable {
    private String name;
    private String image;

    public StarStudentEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Copies both references from the teacher; a null teacher throws NullPointerException here.
     */
    public StarStudentEntity(TeacherEntity teacher) {
        this.name = teacher.getName();
        this.image = teacher.getImage();
    }
}
