/*
 * Holds one page of SelectByUserIdEntity rows plus a last-page flag inside DataBean, next to the
 * status code and message.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SelectByUserIdEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 客服 访问记录 分页
 */
public class SelectByUserIdResponse implements Serializable {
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
         * Defaults to false when unset, so a reply lacking it reads as more pages remaining; a
         * caller paging on this flag keeps requesting until it turns true.
         */
        private boolean isLastPage;
        private List<SelectByUserIdEntity> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<SelectByUserIdEntity> getList() {
            return list;
        }

        /**
         * Stores the passed list by reference, so appending later pages' rows into it also changes
         * this bean.
         */
        public void setList(List<SelectByUserIdEntity> list) {
            this.list = list;
        }
    }
}
