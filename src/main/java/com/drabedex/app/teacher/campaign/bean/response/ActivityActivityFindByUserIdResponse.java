/*
 * Response envelope of an int code and msg with a DataBean whose only field is a list of
 * CampaignOngingEntity.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;

import java.util.List;

public class ActivityActivityFindByUserIdResponse {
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
         * The setter keeps the passed list reference and the getter returns it, so changes made
         * through either alter this bean. The list is null until set.
         */
        private List<CampaignOngingEntity> activityVoList;

        public List<CampaignOngingEntity> getActivityVoList() {
            return activityVoList;
        }

        public void setActivityVoList(List<CampaignOngingEntity> activityVoList) {
            this.activityVoList = activityVoList;
        }
    }
}
