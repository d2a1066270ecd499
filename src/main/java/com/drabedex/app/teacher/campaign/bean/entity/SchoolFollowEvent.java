/*
 * Wraps one public, non-final boolean set by the constructor.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

/**
 * 关注/取消关注机构后通知 H5 页面
 */
public class SchoolFollowEvent {
    public boolean isFollow;

    public SchoolFollowEvent(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
