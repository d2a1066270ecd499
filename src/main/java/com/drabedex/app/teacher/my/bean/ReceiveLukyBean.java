/*
 * Prize records, three levels deep. The answer holds data; each entry holds the prize name, a
 * creation time and a user; the user holds a name and an image.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

/** Who received which prize lately. */
public class ReceiveLukyBean {
    private String code;
    private String msg;
    /**
     * Stays null until a list is set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * A long kept as given; any conversion to a shown date happens outside this record.
         */
        private long createTime;
        /**
         * Null when an entry has no user, so showing the user's name or image needs a null check
         * first.
         */
        private UserBean user;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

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
