/*
 * Serializable album entry whose id, title, update date and image are all strings, unlike the int
 * ids of the other entities here, so ids are compared with equals.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class EntAlbumBean implements Serializable {
    private String id;
    private String title;
    /**
     * updateData holds the update date as text, with no parsing or format check in this class.
     */
    private String updateData;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateData() {
        return updateData;
    }

    public void setUpdateData(String updateData) {
        this.updateData = updateData;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
