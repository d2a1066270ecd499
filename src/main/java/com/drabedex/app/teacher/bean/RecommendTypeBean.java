/*
 * Describes one node of a recommendation category tree: an id, a name and an image, with children
 * holding nested nodes of the same type, so a whole tree comes from one nested structure.
 */
package com.drabedex.app.teacher.bean;

import java.util.List;

/**
 * 推荐分类（树）：分类 id、名称、图标与子分类。
 */
public class RecommendTypeBean {

    private int recommendId;
    private String recommendName;
    private String image;
    /**
     * getChildren returns null until setChildren is called, so a recursive walk must treat null
     * like an empty list.
     */
    private List<RecommendTypeBean> children;

    public int getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<RecommendTypeBean> getChildren() {
        return children;
    }

    public void setChildren(List<RecommendTypeBean> children) {
        this.children = children;
    }
}
