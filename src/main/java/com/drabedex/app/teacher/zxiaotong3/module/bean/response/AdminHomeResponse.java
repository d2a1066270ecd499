/*
 * Models the administrator home reply: a role code, a school list and per-class service status as
 * ClassVipEntity items. Schools are SchoolEntity objects whose pan flag marks the selected one,
 * and nothing here records the selection apart from those flags.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassVipEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 管理员首页 (角色, 学校, 班级服务开通情况)
 */
public class AdminHomeResponse implements Serializable {
    private int code;
    private String msg;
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

    public static class DataBean implements Serializable {
        /**
         * role is a raw int with no values defined in this class; it reads 0 when unset.
         */
        private int role;
        private List<SchoolEntity> schoolList;
        /**
         * Holds the ClassVipEntity items and, like schoolList, stays null when unset.
         */
        private List<ClassVipEntity> list;

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public List<SchoolEntity> getSchoolList() {
            return schoolList;
        }

        public void setSchoolList(List<SchoolEntity> schoolList) {
            this.schoolList = schoolList;
        }

        public List<ClassVipEntity> getList() {
            return list;
        }

        public void setList(List<ClassVipEntity> list) {
            this.list = list;
        }
    }
}
