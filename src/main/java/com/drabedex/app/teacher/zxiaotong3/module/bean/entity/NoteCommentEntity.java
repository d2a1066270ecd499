/*
 * Gives system and custom comment templates one shape. Each of the two constructors copies id and
 * text from one kind of response bean into the same pair of fields. No no-argument constructor is
 * declared, so instances come only from these two.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectTheTemplateByTimeIntervalResponse;

import java.io.Serializable;

/**
 * 评语 (系统或自定义)
 */
public class NoteCommentEntity implements Serializable {
    private int id;
    private String systemCommentContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSystemCommentContent() {
        return systemCommentContent;
    }

    public void setSystemCommentContent(String systemCommentContent) {
        this.systemCommentContent = systemCommentContent;
    }

    /**
     * Copies the system template's id and text. A null bean throws NullPointerException.
     */
    public NoteCommentEntity(SelectTheTemplateByTimeIntervalResponse.DataBean.AiSettingCommentListBean bean) {
        this.id = bean.getId();
        this.systemCommentContent = bean.getSystemCommentContent();
    }

    /**
     * Copies the custom template's text into systemCommentContent as well. Both kinds are then
     * read through getSystemCommentContent, and an instance no longer shows which kind it came
     * from.
     */
    public NoteCommentEntity(SelectTheTemplateByTimeIntervalResponse.DataBean.AiCustomCommentListBean bean) {
        this.id = bean.getId();
        this.systemCommentContent = bean.getCustomCommentContent();
    }
}
