/*
 * Wraps a single content String for an order template. It stays null until setContent runs.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 订单 模板内容
 */
public class OrderTemplatesEntity implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
