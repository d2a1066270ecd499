/*
 * Carries a name and phone pair; the accessors call them name and phone, while the fields are
 * stored as adminName and adminMobile.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

public class AddManagerEntity {
    /**
     * Sets both fields at once; the no-argument constructor leaves both null.
     */
    public AddManagerEntity(String name, String phone) {
        this.adminName = name;
        this.adminMobile = phone;
    }

    private String adminName;
    private String adminMobile;
    public AddManagerEntity() {
    }

    public String getName() {
        return adminName;
    }

    public void setName(String name) {
        this.adminName = name;
    }

    public String getPhone() {
        return adminMobile;
    }

    public void setPhone(String phone) {
        this.adminMobile = phone;
    }
}
