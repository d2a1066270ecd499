/*
 * Holds a response whose data groups four parts: a list of coupon entries, one activity with start
 * and end times, and two album lists whose entries use different field names. Every nested type is
 * a static class with plain getters and setters, so any part can be built and filled on its own,
 * and each list or object stays null until its setter is called. Nothing here checks that the
 * parts agree with each other or that the times are in order.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class GetExclusiveResponse {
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
         * Each list is kept as the caller's reference; getters hand back that same list, not a
         * copy.
         */
        private List<CouponsBean> coupons;
        private ActivityBean activity;
        private List<VideoAlbumBean> videoAlbum;
        private List<AudioAlbumBean> audioAlbum;

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public List<VideoAlbumBean> getVideoAlbum() {
            return videoAlbum;
        }

        public void setVideoAlbum(List<VideoAlbumBean> videoAlbum) {
            this.videoAlbum = videoAlbum;
        }

        public List<AudioAlbumBean> getAudioAlbum() {
            return audioAlbum;
        }

        public void setAudioAlbum(List<AudioAlbumBean> audioAlbum) {
            this.audioAlbum = audioAlbum;
        }

        public static class CouponsBean {
            private int id;
            private String name;
            /**
             * The type and isUse values are raw ints with no meaning fixed in this class; an unset
             * value reads as 0.
             */
            private int type;
            private int isUse;
            /**
             * The money value is a double, so amounts such as 0.1 are held in binary floating
             * point and may not be exact.
             */
            private double money;
            /**
             * The max and min values are boxed Integer, unlike the other numbers here, so they can
             * be null when unset; unboxing a null one into an int throws NullPointerException.
             */
            private Integer max;
            private Integer min;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getIsUse() {
                return isUse;
            }

            public void setIsUse(int isUse) {
                this.isUse = isUse;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public Integer getMax() {
                return max;
            }

            public void setMax(Integer max) {
                this.max = max;
            }

            public Integer getMin() {
                return min;
            }

            public void setMin(Integer min) {
                this.min = min;
            }
        }
        /**
         * The activity is held as a single object rather than a list, so a response carries at
         * most one.
         */
        public static class ActivityBean {
            /**
             * Start and end times are plain Strings; any date format or ordering is left to the
             * code that reads them.
             */
            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
        /**
         * Video album entries name their fields entAlbumId, newName and albumImage, while audio
         * album entries use id, name and image, so code showing both kinds must read each through
         * its own getters.
         */
        public static class VideoAlbumBean {
            private int entAlbumId;
            private String newName;
            private String albumImage;

            public int getEntAlbumId() {
                return entAlbumId;
            }

            public void setEntAlbumId(int entAlbumId) {
                this.entAlbumId = entAlbumId;
            }

            public String getNewName() {
                return newName;
            }

            public void setNewName(String newName) {
                this.newName = newName;
            }

            public String getAlbumImage() {
                return albumImage;
            }

            public void setAlbumImage(String albumImage) {
                this.albumImage = albumImage;
            }
        }
        public static class AudioAlbumBean {
            private int id;
            private String name;
            private String image;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
