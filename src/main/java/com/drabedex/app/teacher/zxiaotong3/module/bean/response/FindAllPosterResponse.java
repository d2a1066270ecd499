/*
 * Holds a String result code, a message and a DataBean with two lists: poster entries and poster
 * type entries. Both lists sit side by side in the same DataBean, and no link between them is kept
 * here.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterExtensionEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterTypeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 全部海报 (code 为字符串)
 */
public class FindAllPosterResponse implements Serializable {
    /**
     * Any check of this value must compare it as text, not against an int constant.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
     * Either list may be null if never set.
     */
    public static class DataBean implements Serializable {
        private List<PosterExtensionEntity> posterList;
        private List<PosterTypeEntity> sortList;

        public List<PosterExtensionEntity> getPosterList() {
            return posterList;
        }

        public void setPosterList(List<PosterExtensionEntity> posterList) {
            this.posterList = posterList;
        }

        public List<PosterTypeEntity> getSortList() {
            return sortList;
        }

        public void setSortList(List<PosterTypeEntity> sortList) {
            this.sortList = sortList;
        }
    }
}
