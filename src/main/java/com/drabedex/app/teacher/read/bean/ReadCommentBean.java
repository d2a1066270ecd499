/*
 * Gson model of an article's comments: a code and a flat list of comment entries. Each entry holds
 * the four strings that MyCommentListAdapter shows in a row.
 */
package com.drabedex.app.teacher.read.bean;

import java.util.List;

/**
 * The comments on one article, newest as the server orders them.
 */
public class ReadCommentBean {

    private String code;
    /**
     * Null when the JSON has no data key. MyCommentListAdapter needs a non-null list, since it
     * calls size on it.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One comment: userImage is loaded as the avatar, createTime is shown unformatted, and
     * comments is the text.
     */
    public static class DataBean {
        private String userName;
        private String userImage;
        private String comments;
        private String createTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
