/*
 * A two-level category tree as data. Each top-level category carries an id, a name and an icon
 * address, plus a list of ChildrenBean. Each child repeats those three fields and adds parentId,
 * an int that refers to a top-level category.
 */
package com.drabedex.app.teacher.video.bean;

import java.util.List;

/**
 * A video category with its sub-categories (children).
 */
public class VideoTypeBean {
    private int vodId;
    private String name;
    private String imageIcon;
    /**
     * No list is created here, so this is null until set; check it before looping over
     * sub-categories.
     */
    private List<ChildrenBean> children;

    public int getVodId() {
        return vodId;
    }

    public void setVodId(int vodId) {
        this.vodId = vodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * A sub-category; parentId is the category it belongs to.
     */
    public static class ChildrenBean {
        private int vodId;
        private String name;
        private String imageIcon;
        private int parentId;

        public int getVodId() {
            return vodId;
        }

        public void setVodId(int vodId) {
            this.vodId = vodId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageIcon() {
            return imageIcon;
        }

        public void setImageIcon(String imageIcon) {
            this.imageIcon = imageIcon;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
