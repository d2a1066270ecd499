/*
 * Describes a face rectangle by its left and top corner and its width and height, all as doubles.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 人脸框 (像素)
 */
public class FaceBoxEntity implements Serializable {
    private double left;
    private double top;
    /**
     * Right and bottom edges are not stored. Derive them as left plus width and top plus height;
     * for example, left 40 with width 100 gives a right edge at 140.
     */
    private double width;
    private double height;

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
