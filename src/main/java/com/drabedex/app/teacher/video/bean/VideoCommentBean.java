package com.drabedex.app.teacher.video.bean;

/**
 * A comment shown in the course detail: writer and text.
 */
public class VideoCommentBean {
    private UserBean user;
    private String content;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The writer; vsername is the name field as the server spells it.
     */
    public static class UserBean {
        private String vsername;
        private String userImage;

        public String getVsername() {
            return vsername;
        }

        public void setVsername(String vsername) {
            this.vsername = vsername;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }
    }
}
