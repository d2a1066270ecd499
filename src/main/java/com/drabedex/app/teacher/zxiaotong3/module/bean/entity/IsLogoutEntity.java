/*
 * Pairs a name with an int logout flag.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 渠道 是否显示注销 (logout 1 显示)
 */
public class IsLogoutEntity implements Serializable {
    private String name;
    /**
     * An int rather than a boolean; an unset field reads 0.
     */
    private int logout;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLogout() {
        return logout;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }
}
