package com.drabedex.app.teacher.recruitment.bean;

import java.util.List;

/** The user's gardens with whether they may authorise sub-accounts. */
public class Nameandproperty {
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
        private int id;
        private String name;
        private String image;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getCanAccredit() {
            return canAccredit;
        }

        public void setCanAccredit(int canAccredit) {
            this.canAccredit = canAccredit;
        }
    }
}
