/*
 * Groups three parts kept together: attendance counts, a list of recent image entries and a list
 * of alert entries. Both list bean types expose their image, size and face box through
 * FaceImageUtils.FaceBoxProvider, so either can feed the same face-box code. fixImageUrls rewrites
 * the recent entries' image URLs in place and leaves the alert list as stored. Getters differ on
 * null: the alert list and several strings come back as empty values, while the recent list and
 * attendance may be null.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.utils.image.FaceImageUtils;
import com.drabedex.app.teacher.utils.image.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeClassEntity {

    private TodayAttendanceDtoBean todayAttendanceDto;

    private List<NewDataDtoListBean> newDataDtoList;

    private List<SecurityAlertDtoListBean> securityAlertDtoList;


    public TodayAttendanceDtoBean getTodayAttendanceDto() {
        return todayAttendanceDto;
    }

    public void setTodayAttendanceDto(TodayAttendanceDtoBean todayAttendanceDto) {
        this.todayAttendanceDto = todayAttendanceDto;
    }

    /**
     * May return null if the list was never set; unlike the alert list there is no empty default
     * here.
     */
    public List<NewDataDtoListBean> getNewDataDtoList() {
        return newDataDtoList;
    }

    public void setNewDataDtoList(List<NewDataDtoListBean> newDataDtoList) {
        this.newDataDtoList = newDataDtoList;
    }

    /**
     * Creates an empty list and stores it when none is set, so callers always get a list and
     * anything they add to it is kept.
     */
    public List<SecurityAlertDtoListBean> getSecurityAlertDtoList() {
        if (securityAlertDtoList == null)
            securityAlertDtoList = new ArrayList<>();
        return securityAlertDtoList;
    }

    public void setSecurityAlertDtoList(List<SecurityAlertDtoListBean> securityAlertDtoList) {
        this.securityAlertDtoList = securityAlertDtoList;
    }

    /**
     * Replaces each recent entry's URL with the result of ImageUrlUtils.fixBaiduBosImageUrl at a
     * size argument of 800. A null list is skipped and an empty list changes nothing; each further
     * call passes the already rewritten URL back in.
     */
    public void fixImageUrls() {
        if (newDataDtoList != null) {
            for (HomeClassEntity.NewDataDtoListBean bean : newDataDtoList) {
                // Reads the private imgUrl field directly, which the outer class may do for its
                // nested class, so the raw value, possibly null, is passed on.
                bean.setImgUrl(ImageUrlUtils.fixBaiduBosImageUrl(bean.imgUrl, 800));
            }
        }
    }

    /**
     * One alert entry with an emotion code, position, time, image, student name and face data. Its
     * face box is returned as stored, so getFaceImageBoxJson can be null for this type.
     */
    public static class SecurityAlertDtoListBean implements FaceImageUtils.FaceBoxProvider {


        /**
         * emotion : 3
         * time : 2018-08-01 08:08:24
         * imgUrl : /group1/M00/02/18/rBAAA1tVl6aAMlJYAAB1ZkSRtJA696.png
         * faceId : 5404c4b5d67a622ab07d
         */

        private int emotion;
        private String position;
        private String time;
        private String imgUrl;
        private String faceId;
        private String studentName;
        private String faceBox;
        private String imageHeight;

        private String imageWidth;

        /**
         * Stores "" in place of null, so the width and height the provider methods return are
         * never null.
         */
        public String getImageHeight() {
            if (imageHeight == null) {
                imageHeight = "";
            }
            return imageHeight;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public String getImageWidth() {
            if (imageWidth == null) {
                imageWidth = "";
            }
            return imageWidth;
        }

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public String getFaceBox() {
            return faceBox;
        }

        public void setFaceBox(String faceBox) {
            this.faceBox = faceBox;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getEmotion() {
            return emotion;
        }

        public void setEmotion(int emotion) {
            this.emotion = emotion;
        }

        /**
         * Returns "" for null without storing it, so the field itself stays null.
         */
        public String getPosition() {
            return position == null ? "" : position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        @Override
        public String getFaceImageUrl() {
            return getImgUrl();
        }

        @Override
        public String getFaceImageWidth() {
            return getImageWidth();
        }

        @Override
        public String getFaceImageHeight() {
            return getImageHeight();
        }

        @Override
        public String getFaceImageBoxJson() {
            return getFaceBox();
        }
    }

    /**
     * One recent image entry. The six-argument constructor leaves both size fields null, and the
     * getters then report them as "".
     */
    public static class NewDataDtoListBean implements FaceImageUtils.FaceBoxProvider {

        private String childName;
        private String imgUrl;

        private String courseName;

        private String faceBox;

        private int emotion;

        private String imageHeight;

        private String imageWidth;

        private String imgTime;

        public NewDataDtoListBean() {
        }

        public NewDataDtoListBean(String childName, String imgUrl, String courseName, String faceBox, int emotion,
                                  String imgTime) {
            this.childName = childName;
            this.imgUrl = imgUrl;
            this.courseName = courseName;
            this.faceBox = faceBox;
            this.emotion = emotion;
            this.imgTime = imgTime;
        }

        public String getCourseName() {
            // Same null-to-"" rule for the course name, again without storing it.
            return courseName == null ? "" : courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        /**
         * Returns "" for a null box without storing it, so getFaceImageBoxJson never returns null
         * for this type, unlike the alert bean.
         */
        public String getFaceBox() {
            return faceBox == null ? "" : faceBox;
        }

        public int getEmotion() {
            return emotion;
        }

        public void setEmotion(int emotion) {
            this.emotion = emotion;
        }

        public String getImgTime() {
            return imgTime;
        }

        public void setImgTime(String imgTime) {
            this.imgTime = imgTime;
        }

        public void setFaceBox(String faceBox) {
            this.faceBox = faceBox;
        }

        public String getImageHeight() {
            if (imageHeight == null) {
                imageHeight = "";
            }
            return imageHeight;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public String getImageWidth() {
            if (imageWidth == null) {
                imageWidth = "";
            }
            return imageWidth;
        }

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Override
        public String getFaceImageUrl() {
            return getImgUrl();
        }

        @Override
        public String getFaceImageWidth() {
            return getImageWidth();
        }

        @Override
        public String getFaceImageHeight() {
            return getImageHeight();
        }

        @Override
        public String getFaceImageBoxJson() {
            return getFaceBox();
        }
    }

    /**
     * Raw attendance numbers as received; nothing checks that clockingCount and absenteeism add up
     * to studentCount, and isClocking is an int code, not a boolean.
     */
    public static class TodayAttendanceDtoBean {
        private int isClocking;
        private int messageTypeId;
        private int studentCount;

        private int clockingCount;
        private int absenteeism;

        public int getIsClocking() {
            return isClocking;
        }

        public void setIsClocking(int isClocking) {
            this.isClocking = isClocking;
        }

        public int getMessageTypeId() {
            return messageTypeId;
        }

        public void setMessageTypeId(int messageTypeId) {
            this.messageTypeId = messageTypeId;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(int studentCount) {
            this.studentCount = studentCount;
        }

        public int getClockingCount() {
            return clockingCount;
        }

        public void setClockingCount(int clockingCount) {
            this.clockingCount = clockingCount;
        }

        public int getAbsenteeism() {
            return absenteeism;
        }

        public void setAbsenteeism(int absenteeism) {
            this.absenteeism = absenteeism;
        }
    }


}
