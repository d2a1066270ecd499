/*
 * Holds a manager's int id, name and phone. The no-argument constructor leaves them as 0 and null
 * for setters or a mapper to fill, while the three-argument constructor sets all three at once. No
 * input is checked, so a null or empty name or phone is stored as given.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;

/**
 * 修改管理员 (id, 姓名, 电话)
 */
public class UpdateManagerBean implements Serializable {
    private int id;
    private String name;
    private String phone;

    public UpdateManagerBean() {
    }

    public UpdateManagerBean(int id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
