/*
 * Holds a response whose data carries three lists, two of EntAlbumBean and one of CommonBugBean,
 * with a String code and a message around them. The two album lists share one element type, so any
 * method taking a List<EntAlbumBean> accepts either, and only the field each sits in tells them
 * apart.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.bean.CommonBugBean;
import com.drabedex.app.teacher.campaign.bean.entity.EntAlbumBean;

import java.util.List;

public class GetHelpActivity {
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
        /**
         * Each list stays null until its setter runs and is returned as the same reference it was
         * set with.
         */
        private List<EntAlbumBean> vodEntAlbum;
        private List<EntAlbumBean> chatFreelyAlbum;
        private List<CommonBugBean> activityCommonBug;

        public List<EntAlbumBean> getVodEntAlbum() {
            return vodEntAlbum;
        }

        public void setVodEntAlbum(List<EntAlbumBean> vodEntAlbum) {
            this.vodEntAlbum = vodEntAlbum;
        }

        public List<EntAlbumBean> getChatFreelyAlbum() {
            return chatFreelyAlbum;
        }

        public void setChatFreelyAlbum(List<EntAlbumBean> chatFreelyAlbum) {
            this.chatFreelyAlbum = chatFreelyAlbum;
        }

        public List<CommonBugBean> getActivityCommonBug() {
            return activityCommonBug;
        }

        public void setActivityCommonBug(List<CommonBugBean> activityCommonBug) {
            this.activityCommonBug = activityCommonBug;
        }
    }
}
