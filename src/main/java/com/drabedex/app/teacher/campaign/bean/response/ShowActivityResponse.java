/*
 * Holds an int status code, a message and a DataBean made of an int count and a list of
 * AllListBean rows, each describing one activity by id, name, cover, start time, hotNum and
 * shareUrl. The holder does no checking or conversion, so the list is returned as stored and may
 * be null or empty.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class ShowActivityResponse {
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

    public static class DataBean {
        /**
         * Stored separately from allList, and nothing here keeps it equal to allList.size(); count
         * may be 40 while the list holds 10 rows, so use the list size when iterating.
         */
        private int count;
        private List<AllListBean> allList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<AllListBean> getAllList() {
            return allList;
        }

        public void setAllList(List<AllListBean> allList) {
            this.allList = allList;
        }

        public static class AllListBean {
            private int id;
            private String activityName;
            private String activityCover;
            /**
             * Kept as raw text with no date parsing; parse it before comparing or sorting by time,
             * since string order only matches time order for fixed-width formats.
             */
            private String startTime;
            private int hotNum;
            private String shareUrl;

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

            public String getActivityCover() {
                return activityCover;
            }

            public void setActivityCover(String activityCover) {
                this.activityCover = activityCover;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getHotNum() {
                return hotNum;
            }

            public void setHotNum(int hotNum) {
                this.hotNum = hotNum;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }
        }
    }
}
