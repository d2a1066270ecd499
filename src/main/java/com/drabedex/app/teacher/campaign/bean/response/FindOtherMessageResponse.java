/*
 * Holds a reply that groups three independent lists (take, banner and poster entities) inside a
 * DataBean, under a string code and message. The poster entity type is imported from a different
 * module package than the other two. Every list is kept by reference and stays null until its
 * setter is called.
 */
package com.drabedex.app.teacher.campaign.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.EverybodyDoEntity;
import com.drabedex.app.teacher.campaign.bean.entity.TakeCampaignEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PosterExtensionEntity;

import java.util.List;

public class FindOtherMessageResponse {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
         * Each of the three lists can be set, left null or emptied independently; no setter
         * touches the others.
         */
        private List<TakeCampaignEntity> takeList;
        private List<EverybodyDoEntity> bannerList;
        /**
         * Holds elements of a type from another module package, so changes to that type affect
         * this reply as well.
         */
        private List<PosterExtensionEntity> posterList;

        public List<TakeCampaignEntity> getTakeList() {
            return takeList;
        }

        public void setTakeList(List<TakeCampaignEntity> takeList) {
            this.takeList = takeList;
        }

        public List<EverybodyDoEntity> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<EverybodyDoEntity> bannerList) {
            this.bannerList = bannerList;
        }

        public List<PosterExtensionEntity> getPosterList() {
            return posterList;
        }

        public void setPosterList(List<PosterExtensionEntity> posterList) {
            this.posterList = posterList;
        }
    }
}
