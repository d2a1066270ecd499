/*
 * Holds a single-record reply whose DataBean mixes flat fields with nested objects. The flat
 * fields are a title, student and admin names, an image url and count, a push time and a json
 * string. The nested student, admin and aiPoshVos objects use types declared in
 * SelectPoshPhotoResponse.DataBean. That reuse ties this bean to that class, so changing those
 * types there changes what this bean holds.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 已编辑的观察记录 (json 为图片列表)
 */
public class SelectAiPushPhotoByStudentIdAndTimeResponse implements Serializable {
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
        private int id;
        private String theTitle;
        /**
         * Kept beside the nested student object; the bean does not keep the two in step, so they
         * can disagree.
         */
        private String studentName;
        private String adminName;
        private String imgUrl;
        /**
         * An int count held apart from any list; nothing here ties it to the number of images in
         * json or aiPoshVos.
         */
        private int imgNum;
        private String pushTime;
        /**
         * Raw text that this class never parses; readers must decode it themselves and handle
         * null.
         */
        private String json;
        /**
         * The element type is declared inside SelectPoshPhotoResponse.DataBean, so that class must
         * be available to use this list.
         */
        private List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean> aiPoshVos;
        private SelectPoshPhotoResponse.DataBean.StudentBean student;
        /**
         * Relates to adminName the way student relates to studentName, with no syncing between the
         * two.
         */
        private SelectPoshPhotoResponse.DataBean.AdminBean admin;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTheTitle() {
            return theTitle;
        }

        public void setTheTitle(String theTitle) {
            this.theTitle = theTitle;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getImgNum() {
            return imgNum;
        }

        public void setImgNum(int imgNum) {
            this.imgNum = imgNum;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getJson() {
            return json;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean> getAiPoshVos() {
            return aiPoshVos;
        }

        public void setAiPoshVos(List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean> aiPoshVos) {
            this.aiPoshVos = aiPoshVos;
        }

        public SelectPoshPhotoResponse.DataBean.StudentBean getStudent() {
            return student;
        }

        public void setStudent(SelectPoshPhotoResponse.DataBean.StudentBean student) {
            this.student = student;
        }

        public SelectPoshPhotoResponse.DataBean.AdminBean getAdmin() {
            return admin;
        }

        public void setAdmin(SelectPoshPhotoResponse.DataBean.AdminBean admin) {
            this.admin = admin;
        }
    }
}
