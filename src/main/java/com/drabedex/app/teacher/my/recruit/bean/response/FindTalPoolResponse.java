/*
 * Carries a status code, a message and a DataBean whose rlist holds talent entries grouped as a
 * list of lists. Each RlistBean describes one person along with a posting id and name. It also
 * carries one extra flag, onSelect, that screens flip to mark entries for a batch action.
 * Everything is reached through plain getters and setters, with no checks or conversions.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.util.List;

/** The talent pool of a garden, in groups. */
public class FindTalPoolResponse {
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

    /**
     * Wraps the grouped list; an unset rlist is null, not empty.
     */
    public static class DataBean {
        /**
         * The outer list holds the groups and the inner lists hold the entries, so reaching every
         * person takes two nested loops. Either level may be null or empty, and nothing here
         * merges or orders the groups.
         */
        private List<List<RlistBean>> rlist;

        public List<List<RlistBean>> getRlist() {
            return rlist;
        }

        public void setRlist(List<List<RlistBean>> rlist) {
            this.rlist = rlist;
        }

        public static class RlistBean {
            /**
             * Both ints read 0 when unset, so a 0 can't be told apart from a missing value;
             * publishId is paired with the publishName string below.
             */
            private int id;
            private int publishId;
            private String publishName;
            private String name;
            private String gender;
            private String headPortrait;
            private String record;
            private String workExperience;
            private String kidsTag;

            /** Local choice for batch actions, not sent by the server. */
            private boolean onSelect;
            /**
             * Starts false on every new instance, so replacing the list with fresh entries drops
             * all earlier choices; the flag lives only in this object.
             */
            public boolean isOnSelect() {
                return onSelect;
            }
            public void setOnSelect(boolean onSelect) {
                this.onSelect = onSelect;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPublishId() {
                return publishId;
            }

            public void setPublishId(int publishId) {
                this.publishId = publishId;
            }

            public String getPublishName() {
                return publishName;
            }

            public void setPublishName(String publishName) {
                this.publishName = publishName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getRecord() {
                return record;
            }

            public void setRecord(String record) {
                this.record = record;
            }

            public String getWorkExperience() {
                return workExperience;
            }

            public void setWorkExperience(String workExperience) {
                this.workExperience = workExperience;
            }

            public String getKidsTag() {
                return kidsTag;
            }

            public void setKidsTag(String kidsTag) {
                this.kidsTag = kidsTag;
            }
        }
    }
}
