/*
 * Holds an onlooker detail reply: a string code, a message, and a DataBean that combines an int
 * attention value with two nested objects. One nested object carries the activity name and two
 * image strings, and the other carries a school id and name. Each level only stores references
 * through its setters, so reading a nested field needs a null check on the DataBean and then on
 * the nested object, since any of them may never have been set.
 */
package com.drabedex.app.teacher.campaign.bean.response;

public class FindOnlookersDetailResponse {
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
         * A primitive int that reads 0 when unset; the code gives no other meaning to particular
         * values.
         */
        private int attention;
        /**
         * Null until setActivityOnlookers is called, so callers should test for null before
         * reading activityName or the image strings.
         */
        private ActivityOnlookersBean activityOnlookers;
        /**
         * Null until setActivityDTO is called; it is independent of activityOnlookers, so either
         * one can be present without the other.
         */
        private ActivityDTOBean activityDTO;

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public ActivityOnlookersBean getActivityOnlookers() {
            return activityOnlookers;
        }

        public void setActivityOnlookers(ActivityOnlookersBean activityOnlookers) {
            this.activityOnlookers = activityOnlookers;
        }

        public ActivityDTOBean getActivityDTO() {
            return activityDTO;
        }

        public void setActivityDTO(ActivityDTOBean activityDTO) {
            this.activityDTO = activityDTO;
        }

        /**
         * Holds three strings only; the cover and original image values are stored as given, with
         * no link checked between them.
         */
        public static class ActivityOnlookersBean {
            private String activityName;
            private String activityCover;
            private String activityOriginalImage;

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

            public String getActivityOriginalImage() {
                return activityOriginalImage;
            }

            public void setActivityOriginalImage(String activityOriginalImage) {
                this.activityOriginalImage = activityOriginalImage;
            }
        }
        /**
         * The school id is an int that defaults to 0, while schoolName defaults to null.
         */
        public static class ActivityDTOBean {
            private int schoolId;
            private String schoolName;

            public int getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }
        }
    }
}
