/*
 * Holds a response whose data pairs one school record with a list of activity entries. The school
 * record carries name, image, address, phone and content Strings plus two nullable Double values,
 * longitude and dimensions; each activity entry has an int id, name, cover, creation time String
 * and an int count. Both nested types are static classes with plain accessors, so they can be
 * built and filled apart from the response.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class MyActionSchoolResponse {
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
         * The schoolVo value is a single object and activityList is a list; each is null until its
         * setter runs, and the list is handed back as the same reference.
         */
        private SchoolVoBean schoolVo;
        private List<ActivityListBean> activityList;

        public SchoolVoBean getSchoolVo() {
            return schoolVo;
        }

        public void setSchoolVo(SchoolVoBean schoolVo) {
            this.schoolVo = schoolVo;
        }

        public List<ActivityListBean> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<ActivityListBean> activityList) {
            this.activityList = activityList;
        }

        /**
         * No constructor is declared, so only the implicit no-argument one exists, and fields are
         * filled through setters.
         */
        public static class SchoolVoBean {
            private String schoolName;
            private String schoolImage;
            private String schoolAddress;
            private String addressDetails;
            /**
             * Phone and content are kept as raw Strings; nothing here checks their format.
             */
            private String mySchoolPhone;
            private String mySchoolContent;
            /**
             * The longitude and dimensions values are boxed Double, so a missing value stays null
             * rather than 0.0; unboxing a null one into a double throws NullPointerException, so
             * reading them as double needs a null check first.
             */
            private Double longitude;
            private Double dimensions;

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSchoolImage() {
                return schoolImage;
            }

            public void setSchoolImage(String schoolImage) {
                this.schoolImage = schoolImage;
            }

            public String getSchoolAddress() {
                return schoolAddress;
            }

            public void setSchoolAddress(String schoolAddress) {
                this.schoolAddress = schoolAddress;
            }

            public String getAddressDetails() {
                return addressDetails;
            }

            public void setAddressDetails(String addressDetails) {
                this.addressDetails = addressDetails;
            }

            public String getMySchoolPhone() {
                return mySchoolPhone;
            }

            public void setMySchoolPhone(String mySchoolPhone) {
                this.mySchoolPhone = mySchoolPhone;
            }

            public String getMySchoolContent() {
                return mySchoolContent;
            }

            public void setMySchoolContent(String mySchoolContent) {
                this.mySchoolContent = mySchoolContent;
            }

            public Double getLongitude() {
                return longitude;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }

            public Double getDimensions() {
                return dimensions;
            }

            public void setDimensions(Double dimensions) {
                this.dimensions = dimensions;
            }
        }
        public static class ActivityListBean {
            private int id;
            /**
             * Activity entries reuse the id and activityName naming of HistoryCheckResponse
             * entries but have createTime instead of startTime, so the two types are not
             * interchangeable.
             */
            private String activityName;
            private String activityCover;
            private String createTime;
            /**
             * The likeNum value is a primitive int and reads as 0 when unset, which cannot be told
             * apart from a real zero.
             */
            private int likeNum;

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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }
        }
    }
}
