/*
 * Wraps a reply with a code, a message and a nested data part that holds role and aiWin as ints.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * AI 角色 (role 角色, aiWin 0 未设置)
 */
public class AiaRoleEntity implements Serializable {
    private int code;
    private String msg;
    /**
     * Null until set; check it before calling getRole or getAiWin.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it is created without an outer instance; it is Serializable itself because
     * serializing the outer object also writes this field.
     */
    public static class DataBean implements Serializable {
        private int role;
        private int aiWin;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getAiWin() {
            return aiWin;
        }

        public void setAiWin(int aiWin) {
            this.aiWin = aiWin;
        }
    }
}
