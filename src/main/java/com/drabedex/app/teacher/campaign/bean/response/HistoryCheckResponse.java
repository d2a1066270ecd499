/*
 * Holds a response whose data is a list of lists of entries, each entry with an int id, an
 * activity name and a start time String.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.io.Serializable;
import java.util.List;

public class HistoryCheckResponse {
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

    public static class DataBean {
        /**
         * The outer list groups inner lists; nothing here fixes how entries are grouped or that
         * inner lists are non-empty. As with getZNumber elsewhere, JavaBeans introspection names
         * the getAList property AList rather than aList.
         */
        private List<List<AListBean>> aList;

        public List<List<AListBean>> getAList() {
            return aList;
        }

        public void setAList(List<List<AListBean>> aList) {
            this.aList = aList;
        }

        /**
         * Only this entry type implements Serializable, so single entries can be written with Java
         * serialization while HistoryCheckResponse and DataBean cannot.
         */
        public static class AListBean implements Serializable {
            private int id;
            private String activityName;
            private String startTime;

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

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
