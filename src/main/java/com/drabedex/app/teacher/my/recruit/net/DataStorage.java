/*
 * A process-wide singleton, created lazily, that holds the state shared by the recruit screens. It
 * keeps the garden list and the selected garden, and lists for not-yet-published, published,
 * waiting-interview, talent-pool, hired and viewed-resume entries, plus a job name. The getters
 * return the live lists, so callers such as WaitPublishFragment change them in place. The setters
 * replace them. onDestroy drops the instance, so the next getInstance starts over with empty
 * lists, while references callers already hold still point to the old ones.
 */
package com.drabedex.app.teacher.my.recruit.net;

import com.drabedex.app.teacher.my.recruit.bean.GardenBean;
import com.drabedex.app.teacher.my.recruit.bean.ResumeRlistBean;
import com.drabedex.app.teacher.my.recruit.bean.WaitPublishBean;
import com.drabedex.app.teacher.my.recruit.bean.response.FindTalPoolResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.HistoryOfHiringResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleaseResponse;
import com.drabedex.app.teacher.my.recruit.bean.response.WaitInterviewResponse;
import com.drabedex.app.teacher.recruitment.bean.JobNameBean;

import java.util.ArrayList;
import java.util.List;

public class DataStorage {
    private static DataStorage dataStorage;


    /*
    * 发布页面
    * 1.已发布
    * 2.未发布
    * 3.等待面试
    * 4.人才库
    * 5.已招聘
    * */
    private List<ReleaseResponse.DataBean.PBean> releaseResponse = new ArrayList<>();
    /**
     * Every list starts empty rather than null, so callers can iterate over it before any data has
     * loaded.
     */
    private List<GardenBean> gardenBeans = new ArrayList<>();
    private List<WaitPublishBean> waitPublishBeans = new ArrayList<>();
    private List<ResumeRlistBean> seeResumeBeans = new ArrayList<>();

    /**
     * Stays null until setJobNameBean is called.
     */
    private JobNameBean jobNameBean;

    private List<WaitInterviewResponse.DataBean.RlistBean> waitInterviewResponse = new ArrayList<>();//等待面试的列数据

    private List<FindTalPoolResponse.DataBean.RlistBean> findTalPools = new ArrayList<>();//人才库列表
    private List<HistoryOfHiringResponse.DataBean.PBean> historyPBeans = new ArrayList<>();//已招聘列表

    /**
     * Stays null until set. WaitPublishFragment calls getId on it for every request, so it must be
     * set before any list is fetched.
     */
    private GardenBean selectGarden;

    private DataStorage() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static DataStorage getInstance() {

        if (dataStorage == null) {
            dataStorage = new DataStorage();
        }

        return dataStorage;
    }

    public List<GardenBean> getGardenBeans() {
        return gardenBeans;
    }

    public void setGardenBeans(List<GardenBean> gardenBeans) {
        this.gardenBeans = gardenBeans;
    }

    public List<WaitPublishBean> getWaitPublishBeans() {
        return waitPublishBeans;
    }

    public List<ResumeRlistBean> getSeeResumeBeans() {
        return seeResumeBeans;
    }

    public void setSeeResumeBeans(List<ResumeRlistBean> seeResumeBeans) {
        this.seeResumeBeans = seeResumeBeans;
    }

    public JobNameBean getJobNameBean() {
        return jobNameBean;
    }

    public void setJobNameBean(JobNameBean jobNameBean) {
        this.jobNameBean = jobNameBean;
    }

    /**
     * Replacing the list leaves any component that already holds the old list still using that old
     * one.
     */
    public void setWaitPublishBeans(List<WaitPublishBean> waitPublishBeans) {
        this.waitPublishBeans = waitPublishBeans;
    }

    public List<WaitInterviewResponse.DataBean.RlistBean> getWaitInterviewResponse() {
        return waitInterviewResponse;
    }

    public void setWaitInterviewResponse(List<WaitInterviewResponse.DataBean.RlistBean> waitInterviewResponse) {
        this.waitInterviewResponse = waitInterviewResponse;
    }

    public List<FindTalPoolResponse.DataBean.RlistBean> getFindTalPools() {
        return findTalPools;
    }

    public void setFindTalPools(List<FindTalPoolResponse.DataBean.RlistBean> findTalPools) {
        this.findTalPools = findTalPools;
    }

    public List<HistoryOfHiringResponse.DataBean.PBean> getHistoryPBeans() {
        return historyPBeans;
    }

    public void setHistoryPBeans(List<HistoryOfHiringResponse.DataBean.PBean> historyPBeans) {
        this.historyPBeans = historyPBeans;
    }

    public List<ReleaseResponse.DataBean.PBean> getReleaseResponse() {
        return releaseResponse;
    }

    public void setReleaseResponse(List<ReleaseResponse.DataBean.PBean> releaseResponse) {
        this.releaseResponse = releaseResponse;
    }

    public GardenBean getSelectGarden() {
        return selectGarden;
    }

    public void setSelectGarden(GardenBean selectGarden) {
        this.selectGarden = selectGarden;
    }

    /**
     * Clears only the static reference; the next getInstance builds a fresh instance.
     */
    public static void onDestroy() {
        dataStorage = null;
    }
}
