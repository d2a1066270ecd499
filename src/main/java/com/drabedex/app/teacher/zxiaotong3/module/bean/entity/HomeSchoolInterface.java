/*
 * Read-only view of a school: numeric id, code, name, image.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public interface HomeSchoolInterface {
    int getId();

    String getSchoolCode();

    String getName();

    String getImage();
}
