/*
 * Carries a status code, a message and a DataBean whose rlist groups people waiting for an
 * interview as a list of lists. Each RlistBean ties a person to a posting and adds two tag
 * strings. It also holds one in-memory select flag for batch actions. All of this sits behind
 * plain getters and setters with no checks.
 */
package com.drabedex.app.teacher.my.recruit.bean.response;

import java.util.List;

/** Applicants waiting for an interview, in groups. */
public class WaitInterviewResponse {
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
         * The outer list is the groups and the inner lists are the entries. Both levels are null
         * until set and may be empty, so loop over each with a null check.
         */
        private List<List<RlistBean>> rlist;

        public List<List<RlistBean>> getRlist() {
            return rlist;
        }

        public void setRlist(List<List<RlistBean>> rlist) {
            this.rlist = rlist;
        }

        /**
         * Looks like FindTalPoolResponse's RlistBean but is a separate type. It has noticTag
         * instead of record and workExperience, and its flag is select, not onSelect, so entries
         * can't be shared between the two lists.
         */
        public static class RlistBean {
            private int id;
            private int publishId;
            private String publishName;
            private String name;
            private String gender;
            private String headPortrait;
            private String kidsTag;
            private String noticTag;

            /** Local choice for batch actions, not sent by the server. */
            private boolean select;
            /**
             * Starts false on each new instance; replacing the list with fresh entries clears
             * every earlier choice.
             */
            public boolean isSelect() {
                return select;
            }
            public void setSelect(boolean select) {
                this.select = select;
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

            public String getKidsTag() {
                return kidsTag;
            }

            public void setKidsTag(String kidsTag) {
                this.kidsTag = kidsTag;
            }

            public String getNoticTag() {
                return noticTag;
            }

            public void setNoticTag(String noticTag) {
                this.noticTag = noticTag;
            }
        }
    }
}
