/*
 * Carries a status code, a message and one DataBean with a count, current and total page numbers,
 * a list of report rows and a list of class entries. Each ListBean row extends MultiItemEntity and
 * reports its stage as its item type, so an adapter built on that library picks the row layout by
 * stage. ClassListBean extends ClassReportEntity and adds nothing, which gives classList its own
 * nested type while keeping the entity's shape.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassReportEntity;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 总结报告 分页
 */
public class SummaryReportResponse implements Serializable {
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
         * count, currentPage and totalPage are stored as received and are not checked against
         * list, which holds only the rows of the returned page.
         */
        private int count;
        private int currentPage;
        private int totalPage;
        private List<ListBean> list;
        /**
         * classList and list are separate lists with separate element types, and both stay null
         * until set.
         */
        private List<ClassListBean> classList;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ClassListBean> getClassList() {
            return classList;
        }

        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }

        /**
         * This subclass is empty: every field and accessor comes from ClassReportEntity, so
         * changes there change these entries.
         */
        public static class ClassListBean extends ClassReportEntity implements Serializable {

        }

        /** The row's view type is its stage: 0 day, 1 week, 2 month (the stage the request sent). */
        public static class ListBean extends MultiItemEntity implements Serializable {
            /**
             * stage defaults to 0, so a row whose stage is never set reports item type 0 and is
             * drawn with the stage-0 layout.
             */
            private int stage;
            private int reportId;
            private int reportType;
            private String starClassName;
            private String starStudent1;
            private String createTime;
            private String updateTime;
            /**
             * averageHappiness and differenceHappiness are doubles stored as received, and nothing
             * here computes one from the other.
             */
            private double averageHappiness;
            private double differenceHappiness;
            /**
             * attendance is a double and attendanceNumber is an int. They are two separate values
             * from the payload, and nothing keeps them consistent.
             */
            private double attendance;
            private int attendanceNumber;
            private String popCourseName;
            /**
             * numberBadEmotion is an int that defaults to 0 when absent, so a missing value and a
             * true zero look the same.
             */
            private int numberBadEmotion;

            public int getStage() {
                return stage;
            }

            public void setStage(int stage) {
                this.stage = stage;
            }

            @Override
            public int getItemType() {
                // Returns stage directly, with no separate item-type field, so setStage changes
                // the layout type at once. An unexpected stage reaches the adapter unchanged; for
                // example, stage 3 reports type 3.
                return stage;
            }

            public int getReportId() {
                return reportId;
            }

            public void setReportId(int reportId) {
                this.reportId = reportId;
            }

            public int getReportType() {
                return reportType;
            }

            public void setReportType(int reportType) {
                this.reportType = reportType;
            }

            public String getStarClassName() {
                return starClassName;
            }

            public void setStarClassName(String starClassName) {
                this.starClassName = starClassName;
            }

            public String getStarStudent1() {
                return starStudent1;
            }

            public void setStarStudent1(String starStudent1) {
                this.starStudent1 = starStudent1;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public double getAverageHappiness() {
                return averageHappiness;
            }

            public void setAverageHappiness(double averageHappiness) {
                this.averageHappiness = averageHappiness;
            }

            public double getDifferenceHappiness() {
                return differenceHappiness;
            }

            public void setDifferenceHappiness(double differenceHappiness) {
                this.differenceHappiness = differenceHappiness;
            }

            public double getAttendance() {
                return attendance;
            }

            public void setAttendance(double attendance) {
                this.attendance = attendance;
            }

            public int getAttendanceNumber() {
                return attendanceNumber;
            }

            public void setAttendanceNumber(int attendanceNumber) {
                this.attendanceNumber = attendanceNumber;
            }

            public String getPopCourseName() {
                return popCourseName;
            }

            public void setPopCourseName(String popCourseName) {
                this.popCourseName = popCourseName;
            }

            public int getNumberBadEmotion() {
                return numberBadEmotion;
            }

            public void setNumberBadEmotion(int numberBadEmotion) {
                this.numberBadEmotion = numberBadEmotion;
            }
        }
    }
}
