/*
 * Stores only the path; the row type lives in MultiItemEntity and must be set separately.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import com.chad.library.v197.adapter.base.entity.MultiItemEntity;

/**
 * 晒活动素材条目：itemType 区分图片/视频，path 为本地或网络路径
 */
public class AddactBean extends MultiItemEntity {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
