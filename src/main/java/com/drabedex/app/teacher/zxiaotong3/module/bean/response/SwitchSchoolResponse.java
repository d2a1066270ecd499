/*
 * Holds a reply made of an int status code, a message text and one nested payload. The payload has
 * five lists: member entities, two lists of the same campaign entity type, message form entities
 * and simple images. Each field keeps its Java default of 0 or null until a setter or a mapper
 * fills it. A reply that lacks the payload therefore leaves data or any of the lists null, so
 * callers must check before iterating. The outer class and the nested holder both implement
 * Serializable, and Java serialization of a non-empty list also needs its elements to be
 * serializable.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.data.entity.response.SimpleImage;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMessageFormEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 切换机构 (成员, 活动, 消息, 推荐图片)
 */
public class SwitchSchoolResponse implements Serializable {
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
     * Static, so it can be created on its own without an enclosing SwitchSchoolResponse instance.
     */
    public static class DataBean implements Serializable {
        private List<HomeMemberEntity> userInvite1s;
        /**
         * This list and activityVoList1 hold the same element type but are kept in separate
         * fields. Each getter returns only its own list, so code that reads one never sees the
         * entries of the other.
         */
        private List<CampaignOngingEntity> activityVoList;
        private List<CampaignOngingEntity> activityVoList1;
        private List<HomeMessageFormEntity> messageSchoolList;
        private List<SimpleImage> recommendedImageList;

        public List<HomeMemberEntity> getUserInvite1s() {
            return userInvite1s;
        }

        public void setUserInvite1s(List<HomeMemberEntity> userInvite1s) {
            this.userInvite1s = userInvite1s;
        }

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

        public List<HomeMessageFormEntity> getMessageSchoolList() {
            return messageSchoolList;
        }

        public void setMessageSchoolList(List<HomeMessageFormEntity> messageSchoolList) {
            this.messageSchoolList = messageSchoolList;
        }

        public List<SimpleImage> getRecommendedImageList() {
            return recommendedImageList;
        }

        public void setRecommendedImageList(List<SimpleImage> recommendedImageList) {
            this.recommendedImageList = recommendedImageList;
        }
    }
}
