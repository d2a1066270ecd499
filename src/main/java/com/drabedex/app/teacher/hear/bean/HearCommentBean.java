/*
 * Mutable bean for one comment, with a nested UserBean for the writer's name and image address;
 * all fields are nullable.
 */
package com.drabedex.app.teacher.hear.bean;

/**
 * One comment on an audio album or chapter: who wrote it, when (dupdateTime) and its text (ddata).
 */
public class HearCommentBean {

    /**
     * May be null, so reading the writer's name through getUser() needs a null check first.
     */
    private UserBean user;
    private String dupdateTime;
    private String ddata;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public String getDupdateTime() {
        return dupdateTime;
    }

    public void setDupdateTime(String dupdateTime) {
        this.dupdateTime = dupdateTime;
    }

    public String getDdata() {
        return ddata;
    }

    public void setDdata(String ddata) {
        this.ddata = ddata;
    }

    /**
     * Carries only a display name and an image address.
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
