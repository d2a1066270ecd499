/*
 * Carries a comment text with its list of pictures; the setter keeps the caller's list itself, so
 * later changes to that list show through the getter.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 最佳评语 (评语, 图片)
 */
public class BestCommentEntity implements Serializable {
    private String comments;
    private List<PushEntity> imgList;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<PushEntity> getImgList() {
        return imgList;
    }

    public void setImgList(List<PushEntity> imgList) {
        this.imgList = imgList;
    }
}
