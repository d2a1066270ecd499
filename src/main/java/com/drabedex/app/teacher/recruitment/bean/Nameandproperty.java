/*
 * Gson model of the answer listing the user's gardens: an int code, a message and one entry per
 * garden. Each entry holds an id, display strings and two int flags, tag and canAccredit.
 */
package com.drabedex.app.teacher.recruitment.bean;

import java.util.List;

/** The user's gardens with whether they may authorise sub-accounts. */
public class Nameandproperty {
    private int code;
    private String msg;
    /**
     * Null when the answer has no data key.
     */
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
        /**
         * Numeric id; it stays 0 when the key is absent.
         */
        private int id;
        private String name;
        private String nature;
        private String image;
        private String schoolAddress;
        private String synopsis;
        /**
         * An int whose values are not given here, so read it as the server sends it.
         */
        private int tag;
        /**
         * Held as an int, not a boolean, so callers compare it against the server's numbers. A
         * missing key gives 0.
         */
        private int canAccredit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSchoolAddress() {
            return schoolAddress;
        }

        public void setSchoolAddress(String schoolAddress) {
            this.schoolAddress = schoolAddress;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getCanAccredit() {
            return canAccredit;
        }

        public void setCanAccredit(int canAccredit) {
            this.canAccredit = canAccredit;
        }
    }
}
