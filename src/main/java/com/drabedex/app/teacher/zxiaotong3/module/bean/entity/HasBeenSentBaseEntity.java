/*
 * Pairs a list of HasBeenSentEntity records with an integer index; the constructor and setter keep
 * the list reference itself, so later changes made through the caller's list show up here.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.util.List;

public class HasBeenSentBaseEntity {

    private List<HasBeenSentEntity> hasBeenSentEntities;


    /**
     * Not checked against the list's size.
     */
    private int index;

    public HasBeenSentBaseEntity(List<HasBeenSentEntity> hasBeenSentEntities, int index) {
        this.hasBeenSentEntities = hasBeenSentEntities;
        this.index = index;
    }

    public List<HasBeenSentEntity> getHasBeenSentEntities() {
        return hasBeenSentEntities;
    }

    public void setHasBeenSentEntities(List<HasBeenSentEntity> hasBeenSentEntities) {
        this.hasBeenSentEntities = hasBeenSentEntities;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
