/*
 * Models the AI administrator list reply: a top-level list of AI administrator ids, plus a list of
 * users with name, avatar, phone and their own aiAdminId list. Per the class comment those ids are
 * user ids, so a user counts as an AI administrator when its userId appears in the top-level list.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * AI 管理员列表 (aiAdminId 为 AI 管理员的 userId)
 */
public class AdminListResponse implements Serializable {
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
         * Elements are boxed Integer values. contains(userId) autoboxes and compares with equals,
         * but remove(userId) with an int removes by index. Comparing two elements with == is only
         * reliable for values from -128 to 127.
         */
        private List<Integer> aiAdminId;
        private List<ListBean> list;

        public List<Integer> getAiAdminId() {
            return aiAdminId;
        }

        public void setAiAdminId(List<Integer> aiAdminId) {
            this.aiAdminId = aiAdminId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private int userId;
            private String userName;
            private String userHeadImg;
            private String userPhone;
            /**
             * Each user also carries its own aiAdminId list, separate from the top-level one;
             * nothing here keeps the two in step.
             */
            private List<Integer> aiAdminId;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public void setUserHeadImg(String userHeadImg) {
                this.userHeadImg = userHeadImg;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public List<Integer> getAiAdminId() {
                return aiAdminId;
            }

            public void setAiAdminId(List<Integer> aiAdminId) {
                this.aiAdminId = aiAdminId;
            }
        }
    }
}
