/*
 * Holds one named point of a happiness series: a label, a time String and a float value.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 开心指数 (日/周/月)
 */
public class HappinessDayEntity implements Serializable {
    private String name;
    private String time;
    /**
     * happiness is stored without a range check. Unset, it reads 0.0f, the same as a real zero.
     */
    private float happiness;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getHappiness() {
        return happiness;
    }

    public void setHappiness(float happiness) {
        this.happiness = happiness;
    }
}
