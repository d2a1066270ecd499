/*
 * Gson fills this holder from the comment list reply, and InVideoCommentFragment reads it. It
 * reads msg first, and it copies success into its own list only when msg is "200".
 */
package com.drabedex.app.teacher.video.bean;

import java.util.List;

/**
 * The comments of a video course: msg is the code ("200", "316" signed in elsewhere), success
 * the comments.
 */
public class CommentBean {
    private String msg;
    /**
     * No list is created here, so this stays null when the reply has no success array; the
     * fragment checks for null before copying.
     */
    private List<SuccessBean> success;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SuccessBean> getSuccess() {
        return success;
    }

    public void setSuccess(List<SuccessBean> success) {
        this.success = success;
    }

    /**
     * One comment: writer, date and text.
     */
    public static class SuccessBean {
        /**
         * This is a nested object and stays null if the reply omits it.
         */
        private UserBean user;
        /**
         * The server's text is kept as it is; nothing here parses it into a date.
         */
        private String commentDate;
        private String content;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The writer of a comment.
         */
        public static class UserBean {
            private String userName;
            private String userImage;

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
        }
    }
}
