package com.dalbenor.app.module.bean.entity;

/**
 * One course label under the course chart: its name and the colour int of its bar.
 */
public class BoxLableEntity {
    private String name;
    private int color;

    public BoxLableEntity(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
