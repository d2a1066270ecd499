/*
 * Mutable holder for a reply whose code is a String rather than an int, plus a DataBean wrapping a
 * list of JoinListBean rows, each with an int id and four text fields describing a banner entry.
 * No method transforms data: getters hand back the stored references, so a caller that edits the
 * returned list edits the holder's list too.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class MyJoinActivityResponse {
    /**
     * Held as text, so compare it with equals rather than ==; it is null when never set.
     */
    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<JoinListBean> joinList;

        public List<JoinListBean> getJoinList() {
            return joinList;
        }

        public void setJoinList(List<JoinListBean> joinList) {
            this.joinList = joinList;
        }

        public static class JoinListBean {
            private int id;
            private String bannerName;
            private String bannerImg;
            private String bannerUrl;
            /**
             * Kept as a raw string; no parsing or format check happens here.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBannerName() {
                return bannerName;
            }

            public void setBannerName(String bannerName) {
                this.bannerName = bannerName;
            }

            public String getBannerImg() {
                return bannerImg;
            }

            public void setBannerImg(String bannerImg) {
                this.bannerImg = bannerImg;
            }

            public String getBannerUrl() {
                return bannerUrl;
            }

            public void setBannerUrl(String bannerUrl) {
                this.bannerUrl = bannerUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
