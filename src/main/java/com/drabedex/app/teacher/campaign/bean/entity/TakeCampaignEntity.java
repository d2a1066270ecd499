/*
 * Read-only snapshot of one FindTackActivityByTypeResponse.DataBean, copying its id, activity
 * name, activity image and isGood flag.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import com.drabedex.app.teacher.campaign.bean.response.FindTackActivityByTypeResponse;

/**
 * 带你做活动列表条目
 */
public class TakeCampaignEntity {
    private int id;
    private String name;
    private String image;
    private boolean isGood;

    /**
     * The values are copied once here and there are no setters, so reassigning fields on the
     * DataBean later does not change this object.
     */
    public TakeCampaignEntity(FindTackActivityByTypeResponse.DataBean dataBean) {
        this.id = dataBean.getId();
        this.name = dataBean.getActivityName();
        this.image = dataBean.getActivityImg();
        this.isGood = dataBean.getIsGood();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean getIsGood() {
        return isGood;
    }
}
