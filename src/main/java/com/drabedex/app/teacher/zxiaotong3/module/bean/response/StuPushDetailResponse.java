package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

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
        private List<HasBeenSentEntity> happyImgs;
        private List<HasBeenSentEntity> quietImgs;
        private List<HasBeenSentEntity> sadImgs;
        private List<HasBeenSentEntity> angerImgs;
        private List<HasBeenSentEntity> otherImgs;
        private VideoInfo videoInfo;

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

        public static class VideoInfo implements Serializable {
            private String videoUrl;
            private long duration;
            private long uploadTimeSeconds;

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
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
