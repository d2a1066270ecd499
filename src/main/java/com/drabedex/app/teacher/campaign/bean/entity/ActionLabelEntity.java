/*
 * Serializable label option with an id, a type name and a choose flag that is changed in place to
 * track whether it is picked.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class ActionLabelEntity implements Serializable {
    private int id;
    private String typeName;
    /**
     * choose is a primitive boolean, so it starts false until setChoose(true) is called.
     */
    private boolean choose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
