/*
 * Models a school detail reply: an envelope of int code, String msg and a DataBean, where the
 * DataBean holds a few int values, two nested beans for details and badge, and two lists. Most
 * accessors just store and return fields. Two getters put a new empty ArrayList in place of a null
 * list and keep it, and the unit size getter turns the text "0" into an empty string. Callers can
 * therefore iterate onLookerList and slideshowDto without a null check, but they must still check
 * schoolDetails and schoolBadge, which stay null until set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.LookerEntity;

import java.util.ArrayList;
import java.util.List;

public class SchoolDetailResponse {

    private int code;
    private String msg;
    /**
     * Null until setData runs; getData has no fallback, unlike the list getters inside DataBean.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload; only the two list getters substitute defaults, while the nested bean getters return
     * whatever was stored, which may be null.
     */
    public static class DataBean {

        /**
         * administrator, isIndustryJoin and schoolGrade are ints and read 0 when never set.
         */
        private int administrator;
        private int isIndustryJoin;
        private SchoolDetailsBean schoolDetails;
        private int schoolGrade;
        private  SchoolBadgeBean schoolBadge;
        /**
         * Both list fields may hold null after construction or after an explicit null set; their
         * getters repair that on first read.
         */
        private List<LookerEntity> onLookerList;
        private List<String> slideshowDto;

        public int getAdministrator() {
            return administrator;
        }

        public void setAdministrator(int administrator) {
            this.administrator = administrator;
        }

        public int getIsIndustryJoin() {
            return isIndustryJoin;
        }

        public void setIsIndustryJoin(int isIndustryJoin) {
            this.isIndustryJoin = isIndustryJoin;
        }

        public SchoolDetailsBean getSchoolDetails() {
            return schoolDetails;
        }

        public void setSchoolDetails(SchoolDetailsBean schoolDetails) {
            this.schoolDetails = schoolDetails;
        }

        public int getSchoolGrade() {
            return schoolGrade;
        }

        public void setSchoolGrade(int schoolGrade) {
            this.schoolGrade = schoolGrade;
        }

        public SchoolBadgeBean getSchoolBadge() {
            return schoolBadge;
        }

        public void setSchoolBadge(SchoolBadgeBean schoolBadge) {
            this.schoolBadge = schoolBadge;
        }

        public List<LookerEntity> getOnLookerList() {
            // The first read of a null list stores a new empty ArrayList in the field, so a caller
            // that adds to the returned list changes this bean, and a later call returns that same
            // list, not a fresh one.
            if (onLookerList == null) {
                onLookerList = new ArrayList<>();
            }
            return onLookerList;
        }

        /**
         * Accepts null; the next getOnLookerList call then replaces it with a new empty list.
         */
        public void setOnLookerList(List<LookerEntity> onLookerList) {
            this.onLookerList = onLookerList;
        }

        public List<String> getSlideshowDto() {
            // Same lazy default as the looker list: null becomes a stored empty ArrayList, and a
            // non-null list is returned as it is.
            if (slideshowDto == null) {
                slideshowDto = new ArrayList<>();
            }
            return slideshowDto;
        }

        public void setSlideshowDto(List<String> slideshowDto) {
            this.slideshowDto = slideshowDto;
        }

        public static class SchoolDetailsBean {

            private String mySchoolImage1;
            private int tag;
            private int mySchoolId;
            private String mySchoolName;
            private String mySchoolLogo;
            private String mySchoolContent;
            private String mySchoolAddress;
            private String mySchoolUnitSize;
            private String mySchoolAddressDetailed;
            private String mySchoolPhone;
            private int userId;
            private String schoolCode;

            public String getMySchoolImage1() {
                return mySchoolImage1;
            }

            public void setMySchoolImage1(String mySchoolImage1) {
                this.mySchoolImage1 = mySchoolImage1;
            }

            public int getTag() {
                return tag;
            }

            public void setTag(int tag) {
                this.tag = tag;
            }

            public int getMySchoolId() {
                return mySchoolId;
            }

            public void setMySchoolId(int mySchoolId) {
                this.mySchoolId = mySchoolId;
            }

            public String getMySchoolName() {
                return mySchoolName;
            }

            public void setMySchoolName(String mySchoolName) {
                this.mySchoolName = mySchoolName;
            }

            public String getMySchoolLogo() {
                return mySchoolLogo;
            }

            public void setMySchoolLogo(String mySchoolLogo) {
                this.mySchoolLogo = mySchoolLogo;
            }

            public String getMySchoolContent() {
                return mySchoolContent;
            }

            public void setMySchoolContent(String mySchoolContent) {
                this.mySchoolContent = mySchoolContent;
            }

            public String getMySchoolAddress() {
                return mySchoolAddress;
            }

            public void setMySchoolAddress(String mySchoolAddress) {
                this.mySchoolAddress = mySchoolAddress;
            }

            // "0" means no unit size and is shown as empty
            public String getMySchoolUnitSize() {
                // Copies the raw field into text and replaces it only for an exact "0"; for
                // example "0" gives "", while "00", " 0" and "12" pass through unchanged.
                String text =mySchoolUnitSize;
                // Calling equals on the literal keeps a null field from throwing, so null is
                // returned as null, not as an empty string; the field itself keeps "0", so the
                // getter's result and the stored value differ.
                if("0".equals(mySchoolUnitSize)) {
                    text ="";
                }
                return text;
            }

            /**
             * Stores the value raw; the "0" mapping happens only on read.
             */
            public void setMySchoolUnitSize(String mySchoolUnitSize) {
                this.mySchoolUnitSize = mySchoolUnitSize;
            }

            public String getMySchoolAddressDetailed() {
                return mySchoolAddressDetailed;
            }

            public void setMySchoolAddressDetailed(String mySchoolAddressDetailed) {
                this.mySchoolAddressDetailed = mySchoolAddressDetailed;
            }

            public String getMySchoolPhone() {
                return mySchoolPhone;
            }

            public void setMySchoolPhone(String mySchoolPhone) {
                this.mySchoolPhone = mySchoolPhone;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getSchoolCode() {
                return schoolCode;
            }

            public void setSchoolCode(String schoolCode) {
                this.schoolCode = schoolCode;
            }
        }

        /**
         * Badge bean of three int properties, each 0 until set and never checked; it stays null in
         * DataBean until setSchoolBadge runs.
         */
        public static class SchoolBadgeBean {

            private int certificationState;
            private int activateCodeStatus;
            private int activityStatu;

            public int getCertificationState() {
                return certificationState;
            }

            public void setCertificationState(int certificationState) {
                this.certificationState = certificationState;
            }

            public int getActivateCodeStatus() {
                return activateCodeStatus;
            }

            public void setActivateCodeStatus(int activateCodeStatus) {
                this.activateCodeStatus = activateCodeStatus;
            }

            public int getActivityStatu() {
                return activityStatu;
            }

            public void setActivityStatu(int activityStatu) {
                this.activityStatu = activityStatu;
            }
        }

    }
}
