/*
 * Holds a response whose data pairs one school settings record with a list of field records.
 * FieldBean has a no-argument constructor for filling through setters and a second constructor
 * that copies every value from a GetAlarmRepnose record, so alarm records can be turned into
 * entries of this list. Values in the settings record are kept as Strings, while ids in field
 * records are ints.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class GetMonthParticularsDataResponse {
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
         * The schoolInit value is one object, not a list, and stays null until set.
         */
        private SchoolInitBean schoolInit;
        /**
         * The field list is stored by reference and is null until setField runs.
         */
        private List<FieldBean> field;

        public SchoolInitBean getSchoolInit() {
            return schoolInit;
        }

        public void setSchoolInit(SchoolInitBean schoolInit) {
            this.schoolInit = schoolInit;
        }

        public List<FieldBean> getField() {
            return field;
        }

        public void setField(List<FieldBean> field) {
            this.field = field;
        }

        public static class SchoolInitBean {
            private String serviceTime;
            private String classRoomNum;
            /**
             * Both warning values are Strings, so any numeric comparison needs parsing first; this
             * class never parses them.
             */
            private String lowWarning;
            private String hightWarning;

            public String getServiceTime() {
                return serviceTime;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public String getClassRoomNum() {
                return classRoomNum;
            }

            public void setClassRoomNum(String classRoomNum) {
                this.classRoomNum = classRoomNum;
            }

            public String getLowWarning() {
                return lowWarning;
            }

            public void setLowWarning(String lowWarning) {
                this.lowWarning = lowWarning;
            }

            public String getHightWarning() {
                return hightWarning;
            }

            public void setHightWarning(String hightWarning) {
                this.hightWarning = hightWarning;
            }
        }
        public static class FieldBean {
            private int id;
            private int userId;
            private String gatherTime;
            private String rank;
            private String roomId;
            private String roomName;
            private String segmentLocation;
            private String word;

            /**
             * This constructor is needed beside the copying one, since declaring any constructor
             * removes the implicit no-argument one, and code that builds an empty record and then
             * calls setters relies on it.
             */
            public FieldBean() {
            }

            /**
             * Copies all eight values from an alarm record: an alarm with id 5, userId 12 and some
             * roomName yields a FieldBean with id 5, userId 12 and the same roomName. String
             * fields share the alarm's String objects, which cannot change, and the copy is not
             * tied to the alarm afterwards, so later setter calls on either side do not affect the
             * other. A null alarm throws NullPointerException at the first getter call.
             */
            public FieldBean(GetAlarmRepnose.DataBeanX.DataBean alarm) {
                this.id = alarm.getId();
                this.userId = alarm.getUserId();
                this.gatherTime = alarm.getGatherTime();
                this.rank = alarm.getRank();
                this.roomId = alarm.getRoomId();
                this.roomName = alarm.getRoomName();
                this.segmentLocation = alarm.getSegmentLocation();
                this.word = alarm.getWord();
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getGatherTime() {
                return gatherTime;
            }

            public void setGatherTime(String gatherTime) {
                this.gatherTime = gatherTime;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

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

            public String getSegmentLocation() {
                return segmentLocation;
            }

            public void setSegmentLocation(String segmentLocation) {
                this.segmentLocation = segmentLocation;
            }

            public String getWord() {
                return word;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }
}
