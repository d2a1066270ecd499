/*
 * Wraps a result code and message around a DataBean whose only content is a list of
 * ClassesBeanEntity items.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassesBeanEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 全部班级
 */
public class FindAllClassResponse implements Serializable {
    private int code;
    private String msg;
    /**
     * Reaching the classes takes two steps, getData() then getClassList(), and either may return
     * null if never set.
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

    public static class DataBean implements Serializable {
        private List<ClassesBeanEntity> classList;

        public List<ClassesBeanEntity> getClassList() {
            return classList;
        }

        /**
         * Stores the given list reference as is; no copy is made here.
         */
        public void setClassList(List<ClassesBeanEntity> classList) {
            this.classList = classList;
        }
    }
}
