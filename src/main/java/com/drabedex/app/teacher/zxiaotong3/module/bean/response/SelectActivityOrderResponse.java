/*
 * Holds a reply whose DataBean splits activity rows into two lists. Both lists use the same
 * MeetingListBean type, which adds nothing to HomeActionEntity.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 活动订单 (培训预告, 行业会议)
 */
public class SelectActivityOrderResponse implements Serializable {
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
         * Both lists share one element type, so one handler can render either of them; which list
         * a row came from is known only by the getter used.
         */
        private List<MeetingListBean> forecastList;
        /**
         * Set independently of forecastList, so either may be null while the other holds rows.
         */
        private List<MeetingListBean> meetingList;

        public List<MeetingListBean> getForecastList() {
            return forecastList;
        }

        public void setForecastList(List<MeetingListBean> forecastList) {
            this.forecastList = forecastList;
        }

        public List<MeetingListBean> getMeetingList() {
            return meetingList;
        }

        public void setMeetingList(List<MeetingListBean> meetingList) {
            this.meetingList = meetingList;
        }

        /** A row of either list, shown by HomeTrainingNoticeAdapter. */
        public static class MeetingListBean extends HomeActionEntity implements Serializable {

        }
    }
}
