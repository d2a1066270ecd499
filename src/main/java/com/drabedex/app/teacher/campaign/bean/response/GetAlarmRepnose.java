/*
 * Holds a paged response: an int code and a message wrap a DataBeanX that carries page and count
 * numbers plus a list of records, each with ids and several String fields. Records of the
 * innermost DataBean type are the input to the copying constructor of
 * GetMonthParticularsDataResponse.DataBean.FieldBean, which reads all eight getters, so renaming
 * or removing one of them here breaks that constructor.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import java.util.List;

public class GetAlarmRepnose {
    /**
     * Unlike the String code of several sibling responses, this code is a primitive, so it reads
     * as 0 when never set.
     */
    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * The page and count values are primitives and read as 0 when unset, which cannot be told
         * apart from a real zero.
         */
        private int page;
        private int count;
        /**
         * The list is null until setData is called; it is stored and returned as the same
         * reference, so callers that change it change this object.
         */
        private List<DataBean> data;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private int id;
            private int userId;
            /**
             * Times, rank, room ids and the other text values below are kept as raw Strings; no
             * parsing or format checking happens here.
             */
            private String gatherTime;
            private String rank;
            private String roomId;
            private String roomName;
            private String segmentLocation;
            private String word;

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
