/*
 * Holds a reply whose data is a list of activity rows. Each row has an int id, a name, an image
 * string and a boolean flag. The setters store values unchanged and the list is kept by reference.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class FindTackActivityByTypeResponse {
    private String code;
    private String msg;
    /**
     * A list of DataBean rows instead of a single object; null until set.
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
        private int id;
        private String activityName;
        private String activityImg;
        /**
         * A primitive boolean that defaults to false when never set, so an absent flag reads as
         * false.
         */
        private boolean isGood;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityImg() {
            return activityImg;
        }

        public void setActivityImg(String activityImg) {
            this.activityImg = activityImg;
        }

        /**
         * Named getIsGood rather than isGood, so JavaBeans introspection exposes the property as
         * isGood, which matches the field name.
         */
        public boolean getIsGood() {
            return isGood;
        }

        public void setIsGood(boolean isGood) {
            this.isGood = isGood;
        }
    }
}
