/*
 * Groups a poster category id and name with the list of posters that belong to it.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 海报分类 与 其海报
 */
public class PosterCollectionEntity implements Serializable {
    private int sortId;
    private String sortName;
    /**
     * The list is null until setPosterExtensionEntities runs, and the two-argument constructor
     * does not create one. Check for null before iterating.
     */
    private List<PosterExtensionEntity> posterExtensionEntities;

    public PosterCollectionEntity() {
    }

    public PosterCollectionEntity(int sortId, String sortName) {
        this.sortId = sortId;
        this.sortName = sortName;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public List<PosterExtensionEntity> getPosterExtensionEntities() {
        return posterExtensionEntities;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setPosterExtensionEntities(List<PosterExtensionEntity> posterExtensionEntities) {
        this.posterExtensionEntities = posterExtensionEntities;
    }
}
