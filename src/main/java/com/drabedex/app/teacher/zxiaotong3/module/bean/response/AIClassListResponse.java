/*
 * Models the AI class list reply: a code and message around a data object that holds one class
 * with its administrators, a standalone trial class, and one page of classes. Nested static types
 * mirror the reply's nesting, so a reader goes from data to activityAiClass, trialClass or
 * pageInfo, and then to their fields. Every nested type is Serializable, so the whole tree can be
 * passed as one object. Any nested object or list stays null when not set, so each level needs a
 * null check before use.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * AI 班级列表 (直播体验班, 体验班, 分页班级)
 */
public class AIClassListResponse implements Serializable {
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
        /**
         * experienceAdmin is kept as a raw int whose meaning is not fixed in this class; it reads
         * 0 when never set.
         */
        private int experienceAdmin;
        /**
         * activityAiClass pairs one class with its administrator list, while trialClass below
         * holds a class on its own.
         */
        private ActivityAiClassBean activityAiClass;
        /**
         * trialClass reuses the AiClassBean type nested in ActivityAiClassBean, so adding or
         * removing a field in AiClassBean changes both the activity class and the trial class.
         */
        private ActivityAiClassBean.AiClassBean trialClass;
        /**
         * pageInfo carries the paged class list; its items are ListBean, a type separate from
         * AiClassBean.
         */
        private PageInfoBean pageInfo;

        public int getExperienceAdmin() {
            return experienceAdmin;
        }

        public void setExperienceAdmin(int experienceAdmin) {
            this.experienceAdmin = experienceAdmin;
        }

        public ActivityAiClassBean getActivityAiClass() {
            return activityAiClass;
        }

        public void setActivityAiClass(ActivityAiClassBean activityAiClass) {
            this.activityAiClass = activityAiClass;
        }

        public ActivityAiClassBean.AiClassBean getTrialClass() {
            return trialClass;
        }

        public void setTrialClass(ActivityAiClassBean.AiClassBean trialClass) {
            this.trialClass = trialClass;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * Pairs one AiClassBean with the administrators listed for it; aiAdmins may be null or
         * empty, and nothing here ties each admin's schoolId to the class's schoolId.
         */
        public static class ActivityAiClassBean implements Serializable {
            private AiClassBean aiClass;
            private List<AiAdminsBean> aiAdmins;

            public AiClassBean getAiClass() {
                return aiClass;
            }

            public void setAiClass(AiClassBean aiClass) {
                this.aiClass = aiClass;
            }

            public List<AiAdminsBean> getAiAdmins() {
                return aiAdmins;
            }

            public void setAiAdmins(List<AiAdminsBean> aiAdmins) {
                this.aiAdmins = aiAdmins;
            }

            /**
             * Describes one class by id, name, owning school id, creation time as text and a total
             * student count in studentAll. This count is named differently from ListBean's
             * studentNum, so code that shows either kind of class must read the matching getter.
             */
            public static class AiClassBean implements Serializable {
                private int id;
                private String className;
                private int schoolId;
                private String createTime;
                private int studentAll;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public int getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(int schoolId) {
                    this.schoolId = schoolId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getStudentAll() {
                    return studentAll;
                }

                public void setStudentAll(int studentAll) {
                    this.studentAll = studentAll;
                }
            }

            /**
             * Describes one administrator by system user id, school id, name and avatar image, all
             * stored as received.
             */
            public static class AiAdminsBean implements Serializable {
                private int sysUserId;
                private int schoolId;
                private String name;
                private String userImg;

                public int getSysUserId() {
                    return sysUserId;
                }

                public void setSysUserId(int sysUserId) {
                    this.sysUserId = sysUserId;
                }

                public int getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(int schoolId) {
                    this.schoolId = schoolId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUserImg() {
                    return userImg;
                }

                public void setUserImg(String userImg) {
                    this.userImg = userImg;
                }
            }
        }

        /**
         * pages is kept as received and is not derived from list, so the two can disagree without
         * any error.
         */
        public static class PageInfoBean implements Serializable {
            private int pages;
            private List<ListBean> list;

            public int getPages() {
                return pages;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * A lighter class entry than AiClassBean, with no creation time; its student count is
             * studentNum.
             */
            public static class ListBean implements Serializable {
                private int id;
                private String className;
                private int schoolId;
                private int studentNum;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public int getSchoolId() {
                    return schoolId;
                }

                public void setSchoolId(int schoolId) {
                    this.schoolId = schoolId;
                }

                public int getStudentNum() {
                    return studentNum;
                }

                public void setStudentNum(int studentNum) {
                    this.studentNum = studentNum;
                }
            }
        }
    }
}
