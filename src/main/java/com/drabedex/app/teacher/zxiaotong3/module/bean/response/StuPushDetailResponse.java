/*
 * Carries a status code, a message and one DataBean for one student's sent items: a name and view
 * date, five separate lists of HasBeenSentEntity, a list of focus images, one VideoInfo and a list
 * of VideoInfo. VideoInfo also acts as a FaceImageUtils.FaceBoxProvider so the face-image loading
 * path can draw video covers. As a provider it hands over its cover URL and null for width, height
 * and box. getNotResizedPicUrl passes the same cover through ImageUrlUtils.removeResize to get a
 * copy without resize parameters.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.utils.image.ImageUrlUtils;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HasBeenSentEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 学生 已推送详情
 */
public class StuPushDetailResponse implements Serializable {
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

    public static class DataBean implements Serializable {
        private String studentName;
        private String viewDate;
        /**
         * These five lists sit side by side, and each stays null until set. None is derived from
         * another, so a total count must add all five sizes and skip nulls.
         */
        private List<HasBeenSentEntity> happyImgs;
        private List<HasBeenSentEntity> quietImgs;
        private List<HasBeenSentEntity> sadImgs;
        private List<HasBeenSentEntity> angerImgs;
        private List<HasBeenSentEntity> otherImgs;
        /**
         * A single VideoInfo held apart from the videos list. Nothing here links it to an element
         * of that list.
         */
        private VideoInfo videoInfo;
        /** 推送的视频（已发送相册里按时间与 focusImgs 一起排序） */
        private List<VideoInfo> videos;
        /** 推送的重点照片 */
        private List<HasBeenSentEntity> focusImgs;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getViewDate() {
            return viewDate;
        }

        public void setViewDate(String viewDate) {
            this.viewDate = viewDate;
        }

        public List<HasBeenSentEntity> getHappyImgs() {
            return happyImgs;
        }

        public void setHappyImgs(List<HasBeenSentEntity> happyImgs) {
            this.happyImgs = happyImgs;
        }

        public List<HasBeenSentEntity> getQuietImgs() {
            return quietImgs;
        }

        public void setQuietImgs(List<HasBeenSentEntity> quietImgs) {
            this.quietImgs = quietImgs;
        }

        public List<HasBeenSentEntity> getSadImgs() {
            return sadImgs;
        }

        public void setSadImgs(List<HasBeenSentEntity> sadImgs) {
            this.sadImgs = sadImgs;
        }

        public List<HasBeenSentEntity> getAngerImgs() {
            return angerImgs;
        }

        public void setAngerImgs(List<HasBeenSentEntity> angerImgs) {
            this.angerImgs = angerImgs;
        }

        public List<HasBeenSentEntity> getOtherImgs() {
            return otherImgs;
        }

        public void setOtherImgs(List<HasBeenSentEntity> otherImgs) {
            this.otherImgs = otherImgs;
        }

        public VideoInfo getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }

        public List<VideoInfo> getVideos() {
            return videos;
        }

        public void setVideos(List<VideoInfo> videos) {
            this.videos = videos;
        }

        public List<HasBeenSentEntity> getFocusImgs() {
            return focusImgs;
        }

        public void setFocusImgs(List<HasBeenSentEntity> focusImgs) {
            this.focusImgs = focusImgs;
        }

        /**
         * The cover picture is loaded as a face image without a face box, so it is centre-cropped.
         */
        public static class VideoInfo implements Serializable, FaceImageUtils.FaceBoxProvider {
            private String videoUrl;
            /** 视频封面 */
            private String picUrl;
            /**
             * duration and uploadTimeSeconds are longs that default to 0, so an unset value reads
             * as zero rather than as missing.
             */
            private long duration;
            private long uploadTimeSeconds;

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            /**
             * 获取去掉缩放参数后的封面地址
             */
            public String getNotResizedPicUrl() {
                // Reads through getPicUrl(), the same source getFaceImageUrl() uses, so the plain
                // and unresized addresses always come from one cover. What a null cover yields
                // depends on removeResize.
                return ImageUrlUtils.removeResize(getPicUrl());
            }

            @Override
            public String getFaceImageUrl() {
                // Hands over the cover exactly as stored, resize parameters included, unlike
                // getNotResizedPicUrl.
                return getPicUrl();
            }

            @Override
            public String getFaceImageWidth() {
                // Width, height and box all return null, so the provider offers an image with no
                // face geometry at all. If a cover ever carries face data, set all three so they
                // describe the same image.
                return null;
            }

            @Override
            public String getFaceImageHeight() {
                return null;
            }

            @Override
            public String getFaceImageBoxJson() {
                return null;
            }

            public long getDuration() {
                return duration;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public long getUploadTimeSeconds() {
                return uploadTimeSeconds;
            }

            public void setUploadTimeSeconds(long uploadTimeSeconds) {
                this.uploadTimeSeconds = uploadTimeSeconds;
            }
        }
    }
}
