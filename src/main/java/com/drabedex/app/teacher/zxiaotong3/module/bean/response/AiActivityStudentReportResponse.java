/*
 * Holds one student's report for an activity: the reply's code and msg, plus a DataBean with the
 * student's name, a studentUrl string, the activity name, a comment, a list of PushEntity images
 * and a list of MoodChartDataEntity items. Every accessor reads or writes its field directly, so a
 * part that was never set stays at its default: 0 for code and null for the rest. Callers must
 * check data and both lists before use.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 直播体验 学生报告
 */
public class AiActivityStudentReportResponse implements Serializable {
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

    /**
     * Static, so it can be created without an outer instance. It is Serializable because writing
     * the outer object with Java serialization also writes this one; that only succeeds if the
     * objects in its lists are serializable too.
     */
    public static class DataBean implements Serializable {
        private String studentName;
        private String studentUrl;
        private String activityName;
        private String comment;
        /**
         * The getters and setters hand over the list reference itself, so a change a caller makes
         * to a returned list shows in this object.
         */
        private List<PushEntity> imgList;
        private List<MoodChartDataEntity> curveVoList;

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentUrl() {
            return studentUrl;
        }

        public void setStudentUrl(String studentUrl) {
            this.studentUrl = studentUrl;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<PushEntity> getImgList() {
            return imgList;
        }

        public void setImgList(List<PushEntity> imgList) {
            this.imgList = imgList;
        }

        public List<MoodChartDataEntity> getCurveVoList() {
            return curveVoList;
        }

        public void setCurveVoList(List<MoodChartDataEntity> curveVoList) {
            this.curveVoList = curveVoList;
        }
    }
}
