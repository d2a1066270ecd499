/*
 * Holds two int values, id and num, in a Serializable object; both default to 0 and have plain
 * getters and setters with no checks.
 */
package com.drabedex.app.teacher.campaign.bean.entity;

import java.io.Serializable;

public class RedPrizeEntity implements Serializable {
    private int id;
    private int num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
