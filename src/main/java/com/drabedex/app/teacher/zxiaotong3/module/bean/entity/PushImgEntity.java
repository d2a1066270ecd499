/*
 * Carries one pushed image's id and a focus flag between screens and data code; the id reads 0 and
 * the flag false until they are set.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 推送图片 (isFocus 专注)
 */
public class PushImgEntity implements Serializable {
    private int id;
    private boolean isFocus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }
}
