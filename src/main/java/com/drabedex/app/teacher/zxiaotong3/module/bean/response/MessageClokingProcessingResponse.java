/*
 * Holds a page of handled attendance notices, nested three deep: DataBean carries a page number, a
 * total count and a list of notices. Each notice carries a class name, a time and a list of
 * per-student rows. The counters arrive alongside the lists and are not derived from them. Every
 * list reads null until set, and all values are stored and returned as given.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 已处理 考勤通知
 */
public class MessageClokingProcessingResponse implements Serializable {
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
        private int page;
        /**
         * Sent with the page rather than counted from messageClokingProcessing, so it can exceed
         * that list's size; for example, 23 against 10 entries on one page is kept unchanged.
         */
        private int countNumber;
        private List<MessageClokingProcessingBean> messageClokingProcessing;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getCountNumber() {
            return countNumber;
        }

        public void setCountNumber(int countNumber) {
            this.countNumber = countNumber;
        }

        public List<MessageClokingProcessingBean> getMessageClokingProcessing() {
            return messageClokingProcessing;
        }

        public void setMessageClokingProcessing(List<MessageClokingProcessingBean> messageClokingProcessing) {
            this.messageClokingProcessing = messageClokingProcessing;
        }

        /**
         * One notice entry. className and messageTime are strings, so grouping or sorting notices
         * by time requires parsing in the caller.
         */
        public static class MessageClokingProcessingBean implements Serializable {
            private String className;
            private String messageTime;
            private List<StudentListBean> studentList;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getMessageTime() {
                return messageTime;
            }

            public void setMessageTime(String messageTime) {
                this.messageTime = messageTime;
            }

            public List<StudentListBean> getStudentList() {
                return studentList;
            }

            public void setStudentList(List<StudentListBean> studentList) {
                this.studentList = studentList;
            }

            /**
             * Per-student row. clokingStatus is a free string rather than a numeric code, and
             * fields that are never set read null.
             */
            public static class StudentListBean implements Serializable {
                private String studentName;
                private String clokingStatus;
                /**
                 * toSchoolTime and leaveSchoolTime are independent raw strings, so a row can hold
                 * one without the other.
                 */
                private String toSchoolTime;
                private String leaveSchoolTime;
                /**
                 * Stored as an int rather than a boolean, so how each value is read is the
                 * caller's own rule; an unset field reads 0.
                 */
                private int isSendToSchoolMessage;

                public String getStudentName() {
                    return studentName;
                }

                public void setStudentName(String studentName) {
                    this.studentName = studentName;
                }

                public String getClokingStatus() {
                    return clokingStatus;
                }

                public void setClokingStatus(String clokingStatus) {
                    this.clokingStatus = clokingStatus;
                }

                public String getToSchoolTime() {
                    return toSchoolTime;
                }

                public void setToSchoolTime(String toSchoolTime) {
                    this.toSchoolTime = toSchoolTime;
                }

                public String getLeaveSchoolTime() {
                    return leaveSchoolTime;
                }

                public void setLeaveSchoolTime(String leaveSchoolTime) {
                    this.leaveSchoolTime = leaveSchoolTime;
                }

                public int getIsSendToSchoolMessage() {
                    return isSendToSchoolMessage;
                }

                public void setIsSendToSchoolMessage(int isSendToSchoolMessage) {
                    this.isSendToSchoolMessage = isSendToSchoolMessage;
                }
            }
        }
    }
}
