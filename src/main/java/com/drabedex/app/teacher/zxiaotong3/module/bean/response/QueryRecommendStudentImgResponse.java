/*
 * Holds recommended student photos in two shapes inside DataBean: a flat PushEntity list, and
 * recommendImgVos, a list of groups where each RecommendImgVosBean pairs a courseName with its own
 * PushEntity list. The two shapes are stored independently, so nothing here keeps the flat list in
 * step with the grouped ones.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐照片 (按课程)
 */
public class QueryRecommendStudentImgResponse implements Serializable {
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
         * Shares the name list with the group's field below but is a separate reference at a
         * different level.
         */
        private List<PushEntity> list;
        private List<RecommendImgVosBean> recommendImgVos;

        public List<PushEntity> getList() {
            return list;
        }

        public void setList(List<PushEntity> list) {
            this.list = list;
        }

        public List<RecommendImgVosBean> getRecommendImgVos() {
            return recommendImgVos;
        }

        public void setRecommendImgVos(List<RecommendImgVosBean> recommendImgVos) {
            this.recommendImgVos = recommendImgVos;
        }

        /**
         * One group: a course name and the photos under it; an empty or null list yields a group
         * with a name but no photos.
         */
        public static class RecommendImgVosBean implements Serializable {
            private String courseName;
            private List<PushEntity> list;

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public List<PushEntity> getList() {
                return list;
            }

            public void setList(List<PushEntity> list) {
                this.list = list;
            }
        }
    }
}
