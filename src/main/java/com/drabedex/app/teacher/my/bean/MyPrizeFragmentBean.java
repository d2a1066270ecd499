/*
 * Describes a response carrying a text message, a code and a list of item records. It has no logic
 * beyond getters and setters, so the list is null and audioId is zero until set. Several item
 * fields are typed Object rather than String, which leaves any type decision to the caller.
 */
package com.drabedex.app.teacher.my.bean;

import java.util.List;

public class MyPrizeFragmentBean {

    private String msg;
    /**
     * code is a String, so comparing it with an expected value needs equals, not ==.
     */
    private String code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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

    public static class DataBean {
        /**
         * The only int field in the item, so it defaults to 0 rather than null when never set.
         */
        private int audioId;
        private String tuiJianImage;
        /**
         * title, currentEpisode, albumTheme and albumImage are typed Object, so showing them as
         * text needs a null check and a cast or a toString call.
         */
        private Object title;
        private Object currentEpisode;
        private Object albumTheme;
        private Object albumImage;
        private String vodId;
        /**
         * entAlbumId and vodId are strings, so they keep any leading zeros or non-digit characters
         * exactly as given.
         */
        private String entAlbumId;
        /**
         * Held as text; counting with it needs Integer.parseInt or similar, which throws on
         * non-numeric content.
         */
        private String totalNum;
        private String teacher;
        private String tjtname;

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public int getAudioId() {
            return audioId;
        }

        public void setAudioId(int audioId) {
            this.audioId = audioId;
        }

        public String getTuiJianImage() {
            return tuiJianImage;
        }

        public void setTuiJianImage(String tuiJianImage) {
            this.tuiJianImage = tuiJianImage;
        }

        public String getVodId() {
            return vodId;
        }

        public void setVodId(String vodId) {
            this.vodId = vodId;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getCurrentEpisode() {
            return currentEpisode;
        }

        public void setCurrentEpisode(Object currentEpisode) {
            this.currentEpisode = currentEpisode;
        }

        public String getEntAlbumId() {
            return entAlbumId;
        }

        public void setEntAlbumId(String entAlbumId) {
            this.entAlbumId = entAlbumId;
        }

        public Object getAlbumTheme() {
            return albumTheme;
        }

        public void setAlbumTheme(Object albumTheme) {
            this.albumTheme = albumTheme;
        }

        public Object getAlbumImage() {
            return albumImage;
        }

        public void setAlbumImage(Object albumImage) {
            this.albumImage = albumImage;
        }

        public String getTjtname() {
            return tjtname;
        }

        public void setTjtname(String tjtname) {
            this.tjtname = tjtname;
        }
    }
}
