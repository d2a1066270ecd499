/*
 * Holds a reply with an int code, a message and a DataBean payload. The payload holds lists of
 * school, activity, analysis, banner, message and meeting entities, plus two ints. Every list
 * getter in DataBean replaces a null field with an empty ArrayList and stores it, so callers can
 * iterate without null checks. getData itself can still return null. getReCruitmes and
 * getSchoolVoList both read and default schoolVoList, so they return one shared list. isRedBot()
 * derives a boolean from the isRedBot int.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.response;

import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.drabedex.app.teacher.campaign.bean.entity.FenxiEntity;
import com.drabedex.app.teacher.fragment.home.HomeBean;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMessageFormEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Only DataBean's list getters default to empty. The top-level getData returns null until set.
 */
public class SearchByUserSchoolResponse {

    private int code;
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload bean. Each list field is created on first read if null and then reused.
     */
    public static class DataBean {
        private List<HomeSchoolEntity> schoolVoList;
        private List<CampaignOngingEntity> activityVoList;
        /**
         * This field is separate from activityVoList and has its own default list. The two share
         * an instance only if the same list is passed to both setters.
         */
        private List<CampaignOngingEntity> activityVoList1;
        private List<FenxiEntity> fenxi;

        private List<HomeBean.DataBean.AbroadBean> bannerList;
        private List<HomeMessageFormEntity> messageList;
        private List<HomeActionEntity> conferenceList;
        private List<HomeActionEntity> meetingList;

        /**
         * Two ints declared together, each 0 by default. isRedBot() treats 0 as true.
         */
        private int isRedBot, notAudit;

        public List<HomeSchoolEntity> getSchoolVoList() {
            // A null field becomes a stored empty list, so repeated calls return the same
            // instance.
            if (schoolVoList == null) {
                schoolVoList = new ArrayList<>();
            }
            return schoolVoList;
        }

        /**
         * Stores the reference without copying. Passing null brings back an empty list on the next
         * get.
         */
        public void setSchoolVoList(List<HomeSchoolEntity> schoolVoList) { this.schoolVoList = schoolVoList; }

        public List<CampaignOngingEntity> getActivityVoList() {
            // Same lazy default as schoolVoList.
            if (activityVoList == null) {
                activityVoList = new ArrayList<>();
            }
            return activityVoList;
        }

        public void setActivityVoList(List<CampaignOngingEntity> activityVoList) { this.activityVoList = activityVoList; }

        public List<CampaignOngingEntity> getActivityVoList1() {
            // Same lazy default. The list is never shared with activityVoList.
            if (activityVoList1 == null) {
                activityVoList1 = new ArrayList<>();
            }
            return activityVoList1;
        }

        public void setActivityVoList1(List<CampaignOngingEntity> activityVoList1) { this.activityVoList1 = activityVoList1; }

        public int getIsRedBot() { return isRedBot; }

        public void setIsRedBot(int isRedBot) { this.isRedBot = isRedBot; }

        /*是否有红点*/
        public boolean isRedBot(){
            // Returns true only when the int is exactly 0. For example, after setIsRedBot(0) it
            // returns true, and after setIsRedBot(2) it returns false. The raw value stays
            // available through getIsRedBot.
            return isRedBot == 0;
        }

        /*获取招聘信息*/
        public List<HomeSchoolEntity> getReCruitmes(){
            // Reads the same field as getSchoolVoList. A list created here is the one
            // getSchoolVoList later returns, and the reverse also holds.
            if (schoolVoList == null) {
                schoolVoList = new ArrayList<>();
            }
            return schoolVoList;
        }

        public List<HomeBean.DataBean.AbroadBean> getBannerList() {
            // Same create-and-store default as the other list getters.
            if(bannerList == null) {
                bannerList = new ArrayList<>();
            }
            return bannerList;
        }

        /*获取消息列表*/
        public List<HomeMessageFormEntity> getMessageList() {
            // Adding to the returned list changes the bean's stored list.
            if (messageList == null) {
                messageList = new ArrayList<>();
            }
            return messageList;
        }

        public List<HomeActionEntity> getConferenceList() {
            // Uses the same element type as meetingList but a separate field and list.
            if (conferenceList == null) {
                conferenceList = new ArrayList<>();
            }
            return conferenceList;
        }

        /*获取会议列表*/
        public List<HomeActionEntity> getMeetingList() {
            // The default list is created on first read and kept afterwards.
            if (meetingList == null) {
                meetingList = new ArrayList<>();
            }
            return meetingList;
        }

        /**
         * Each setter stores the given reference as it is. A null value turns back into an empty
         * list on the next get.
         */
        public void setBannerList(List<HomeBean.DataBean.AbroadBean> bannerList) {
            this.bannerList = bannerList;
        }

        public void setMessageList(List<HomeMessageFormEntity> messageList) {
            this.messageList = messageList;
        }

        public void setConferenceList(List<HomeActionEntity> conferenceList) {
            this.conferenceList = conferenceList;
        }

        public void setMeetingList(List<HomeActionEntity> meetingList) {
            this.meetingList = meetingList;
        }

        public List<FenxiEntity> getFenxi() {
            // A null field becomes a stored empty list, like every other list here.
            if (fenxi == null) {
                fenxi = new ArrayList<>();
            }
            return fenxi;
        }

        public void setFenxi(List<FenxiEntity> fenxi) {
            this.fenxi = fenxi;
        }

        /**
         * Int stored as given. Unlike isRedBot, it has no derived boolean.
         */
        public int getNotAudit() { return notAudit; }

        public void setNotAudit(int notAudit) { this.notAudit = notAudit; }
    }


}
