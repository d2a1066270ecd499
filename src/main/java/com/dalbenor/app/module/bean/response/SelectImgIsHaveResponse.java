package com.dalbenor.app.module.bean.response;

import com.dalbenor.app.integration.net.BaseNetResponse;

import java.util.List;

/**
 * Which years of a student have moon box pictures: one entry per year, status 1 = has pictures,
 * time "yyyy-MM-dd HH:mm:ss" inside that year.
 */
public class SelectImgIsHaveResponse extends BaseNetResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String time;
        private int status;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
