/*
 * Response envelope whose DataBean combines two CampaignOngingEntity lists, one SchoolEntity list
 * and two boolean flags, loginStatus and fenxi. Every value is held as set; the bean neither
 * merges the two activity lists nor derives either flag.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.campaign.bean.entity.SchoolEntity;

import java.util.List;

public class ActivityMailResponse {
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
         * activityVoList and activityVoList1 share a type but are separate fields with their own
         * accessors, and each is null until set.
         */
        private List<CampaignOngingEntity> activityVoList;
        private List<CampaignOngingEntity> activityVoList1;
        private List<SchoolEntity> list;
        /**
         * Primitive booleans default to false, so a value that was never set looks the same as an
         * explicit false.
         */
        private boolean loginStatus;
        /**
         * The isFenxi and setFenxi pair follows the JavaBean boolean pattern for the field fenxi.
         */
        private boolean fenxi;

        public List<CampaignOngingEntity> getActivityVoList() {
            return activityVoList;
        }

        public void setActivityVoList(List<CampaignOngingEntity> activityVoList) {
            this.activityVoList = activityVoList;
        }

        public List<CampaignOngingEntity> getActivityVoList1() {
            return activityVoList1;
        }

        public void setActivityVoList1(List<CampaignOngingEntity> activityVoList1) {
            this.activityVoList1 = activityVoList1;
        }

        public List<SchoolEntity> getList() {
            return list;
        }

        public void setList(List<SchoolEntity> list) {
            this.list = list;
        }

        public boolean isLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(boolean loginStatus) {
            this.loginStatus = loginStatus;
        }

        public boolean isFenxi() {
            return fenxi;
        }

        public void setFenxi(boolean fenxi) {
            this.fenxi = fenxi;
        }
    }
}
