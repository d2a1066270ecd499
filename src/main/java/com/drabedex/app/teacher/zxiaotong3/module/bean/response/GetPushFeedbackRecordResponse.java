/*
 * Carries one page of push feedback records: code and msg at top level, then a DataBean with
 * paging counters and a list of RecordListBean rows. Unlike its siblings, the record list starts
 * out as an empty ArrayList, so a reader that never receives a list can still iterate without a
 * null check. Values are stored and returned by reference, with no checks.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 推送反馈记录 (pushStatus 1 可提醒 2 已提醒)
 */
public class GetPushFeedbackRecordResponse implements Serializable {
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
        private int recordCount;
        private int totalPage;
        /**
         * Starts empty, so getRecordList returns non-null unless setRecordList is handed null. The
         * getter returns this same reference, so appending to the returned list changes this
         * bean's own list.
         */
        private List<RecordListBean> recordList = new ArrayList<>();

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getRecordCount() {
            return recordCount;
        }

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * One feedback row. pushStatus is a bare int, and an unset int reads 0, so a row with no
         * status cannot be told apart from one sent as 0.
         */
        public static class RecordListBean implements Serializable {
            private int id;
            private int pushStatus;
            private String pushContent;
            private String noPushClass;
            /**
             * createTime is kept as the raw string, so any ordering or date formatting is left to
             * the caller.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPushStatus() {
                return pushStatus;
            }

            public void setPushStatus(int pushStatus) {
                this.pushStatus = pushStatus;
            }

            public String getPushContent() {
                return pushContent;
            }

            public void setPushContent(String pushContent) {
                this.pushContent = pushContent;
            }

            public String getNoPushClass() {
                return noPushClass;
            }

            public void setNoPushClass(String noPushClass) {
                this.noPushClass = noPushClass;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
