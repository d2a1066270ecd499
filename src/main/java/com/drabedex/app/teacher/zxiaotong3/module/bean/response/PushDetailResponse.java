/*
 * Holds one page of push-detail rows: DataBean gives a viewDate and weekDay for the whole reply
 * and a PageInfoBean with the page count and the ListBean rows. Callers walk
 * getData().getPageInfo().getList(), and each step returns null when not set. ListBean also has a
 * four-argument constructor, so rows can be built in code as well as filled through setters.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 推送详情 分页 (pushStatus 1 未推送 2 部分 3 已推送)
 */
public class PushDetailResponse implements Serializable {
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
         * Date and weekday at the reply level; each ListBean row has its own viewDate and weekDay
         * fields, and nothing here links them to these.
         */
        private String viewDate;
        private String weekDay;
        private PageInfoBean pageInfo;

        public String getViewDate() {
            return viewDate;
        }

        public void setViewDate(String viewDate) {
            this.viewDate = viewDate;
        }

        public String getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(String weekDay) {
            this.weekDay = weekDay;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public static class PageInfoBean implements Serializable {
            /**
             * Total page count; an int, so it reads 0 when the value was never set.
             */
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

            public static class ListBean implements Serializable {
                private int id;
                private int classId;
                private String childName;
                private String viewDate;
                private String weekDay;
                /**
                 * Plain int with no check against the listed values; a row made by the
                 * four-argument constructor, or with no value set, holds 0, which is none of them.
                 */
                private int pushStatus;
                private String pushTime;
                private int pushWay;

                /**
                 * Leaves every field at its default: 0 for the ints and null for the strings.
                 */
                public ListBean() {
                }

                /**
                 * Sets only id, childName, weekDay and viewDate, leaving classId, pushStatus and
                 * pushWay at 0 and pushTime null. weekDay comes before viewDate here, the reverse
                 * of the field order, and both are Strings, so swapped arguments still compile;
                 * for example new ListBean(5, name, weekDayText, dateText) stores weekDayText as
                 * weekDay.
                 */
                public ListBean(int id, String childName, String weekDay, String viewDate) {
                    this.id = id;
                    this.childName = childName;
                    this.weekDay = weekDay;
                    this.viewDate = viewDate;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getClassId() {
                    return classId;
                }

                public void setClassId(int classId) {
                    this.classId = classId;
                }

                public String getChildName() {
                    return childName;
                }

                public void setChildName(String childName) {
                    this.childName = childName;
                }

                public String getViewDate() {
                    return viewDate;
                }

                public void setViewDate(String viewDate) {
                    this.viewDate = viewDate;
                }

                public String getWeekDay() {
                    return weekDay;
                }

                public void setWeekDay(String weekDay) {
                    this.weekDay = weekDay;
                }

                public int getPushStatus() {
                    return pushStatus;
                }

                public void setPushStatus(int pushStatus) {
                    this.pushStatus = pushStatus;
                }

                public String getPushTime() {
                    return pushTime;
                }

                public void setPushTime(String pushTime) {
                    this.pushTime = pushTime;
                }

                public int getPushWay() {
                    return pushWay;
                }

                public void setPushWay(int pushWay) {
                    this.pushWay = pushWay;
                }
            }
        }
    }
}
