/*
 * Carries a status code, a message and one DataBean that bundles a title, flat student and admin
 * names, a cover image and count, a push time, the nested student and admin objects, and a list of
 * per-course sections. Each section holds a course name and status, start and end times, a
 * visibility flag, a list of PushEntity images and one comment entry. Every nested bean declared
 * here implements Serializable, so the whole tree can go through Java serialization as long as
 * PushEntity can too.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 观察记录 (学生, 老师, 时段图片)
 */
public class SelectPoshPhotoResponse implements Serializable {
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
        private String theTitle;
        /**
         * studentName and adminName sit beside the student and admin objects, which carry their
         * own name fields. Nothing keeps the two copies in step, so a change to one is not seen
         * through the other.
         */
        private String studentName;
        private String adminName;
        /**
         * imgUrl and imgNum are stored independently. imgNum is not derived from aiPoshVos or from
         * any list here, so it can differ from the number of images a caller counts itself.
         */
        private String imgUrl;
        private int imgNum;
        private String pushTime;
        private StudentBean student;
        private AdminBean admin;
        /**
         * This field holds one entry per course section and stays null rather than empty until
         * set, so check it for null before iterating.
         */
        private List<AiPoshVosBean> aiPoshVos;

        public String getTheTitle() {
            return theTitle;
        }

        public void setTheTitle(String theTitle) {
            this.theTitle = theTitle;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getImgNum() {
            return imgNum;
        }

        public void setImgNum(int imgNum) {
            this.imgNum = imgNum;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public StudentBean getStudent() {
            return student;
        }

        public void setStudent(StudentBean student) {
            this.student = student;
        }

        public AdminBean getAdmin() {
            return admin;
        }

        public void setAdmin(AdminBean admin) {
            this.admin = admin;
        }

        public List<AiPoshVosBean> getAiPoshVos() {
            return aiPoshVos;
        }

        public void setAiPoshVos(List<AiPoshVosBean> aiPoshVos) {
            this.aiPoshVos = aiPoshVos;
        }

        /**
         * Nested copy of the student: an id plus a name and an image URL, kept apart from the
         * outer studentName and imgUrl.
         */
        public static class StudentBean implements Serializable {
            private int id;
            private String childName;
            private String imgUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
        }

        /**
         * Nested copy of the admin, with only an id and a name.
         */
        public static class AdminBean implements Serializable {
            private int id;
            private String name;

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
        }

        /**
         * One course section: a course name and status, a time window held as two strings, a
         * visibility flag, the images for the section and its chosen comment.
         */
        public static class AiPoshVosBean implements Serializable {
            private String courseName;
            private int courseStatus;
            /**
             * startTime and endTime are kept as strings, so any ordering or overlap check must
             * parse them first. Comparing the raw strings is only correct if both use the same
             * fixed-width format.
             */
            private String startTime;
            private String endTime;
            /**
             * The field is named isVisible, but the accessors are isVisible() and setVisible(), so
             * the bean property is "visible" while the field name is "isVisible". A mapper that
             * binds by field and one that binds by accessor use different keys, so rename both
             * together. The flag reads false until set.
             */
            private boolean isVisible;
            /**
             * Images for this section as PushEntity items, the same element type
             * SelectPhotoByTimeIntervalResponse uses for its payload.
             */
            private List<PushEntity> aiEmoticons;
            private AiSettingCommentBean aiSettingComment;

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public int getCourseStatus() {
                return courseStatus;
            }

            public void setCourseStatus(int courseStatus) {
                this.courseStatus = courseStatus;
            }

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

            public boolean isVisible() {
                return isVisible;
            }

            public void setVisible(boolean isVisible) {
                this.isVisible = isVisible;
            }

            public List<PushEntity> getAiEmoticons() {
                return aiEmoticons;
            }

            public void setAiEmoticons(List<PushEntity> aiEmoticons) {
                this.aiEmoticons = aiEmoticons;
            }

            public AiSettingCommentBean getAiSettingComment() {
                return aiSettingComment;
            }

            public void setAiSettingComment(AiSettingCommentBean aiSettingComment) {
                this.aiSettingComment = aiSettingComment;
            }

            /**
             * The comment chosen for the section: its own id, the system text and two further int
             * ids. All three ints default to 0 when absent, so a 0 cannot be told apart from a
             * missing value.
             */
            public static class AiSettingCommentBean implements Serializable {
                private int id;
                private String systemCommentContent;
                private int singleClassNameId;
                private int choiceId;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getSystemCommentContent() {
                    return systemCommentContent;
                }

                public void setSystemCommentContent(String systemCommentContent) {
                    this.systemCommentContent = systemCommentContent;
                }

                public int getSingleClassNameId() {
                    return singleClassNameId;
                }

                public void setSingleClassNameId(int singleClassNameId) {
                    this.singleClassNameId = singleClassNameId;
                }

                public int getChoiceId() {
                    return choiceId;
                }

                public void setChoiceId(int choiceId) {
                    this.choiceId = choiceId;
                }
            }
        }
    }
}
