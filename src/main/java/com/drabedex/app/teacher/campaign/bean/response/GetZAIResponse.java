/*
 * Holds a response whose data is a list of room entries, each with a String room id and name, one
 * int counter and a String service time, beside an int code and a message.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class GetZAIResponse {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String roomId;
        private String roomName;
        private int zNumber;
        private String serviceTime;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        /**
         * The getter is named getZNumber while the field is zNumber; standard JavaBeans
         * introspection keeps two leading capitals as they are, so it reports this property as
         * ZNumber, and tools that match by property name use that key.
         */
        public int getZNumber() {
            return zNumber;
        }

        public void setZNumber(int zNumber) {
            this.zNumber = zNumber;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }
    }
}
