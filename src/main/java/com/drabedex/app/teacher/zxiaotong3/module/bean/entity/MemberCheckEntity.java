/*
 * Represents one membership application: the applicant's id, name and head image, the request text
 * and an audit state code.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 成员审核 (auditTag 0 待审核, 1 已同意)
 */
public class MemberCheckEntity implements Serializable {
    private int id;
    private String userName;
    private String userHeadImg;
    /**
     * applyForContent is free text kept as given.
     */
    private String applyForContent;
    /**
     * Stored as a raw int. A freshly built instance reads 0, the same as the pending code noted
     * above, so an unset record looks pending.
     */
    private int auditTag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getApplyForContent() {
        return applyForContent;
    }

    public void setApplyForContent(String applyForContent) {
        this.applyForContent = applyForContent;
    }

    public int getAuditTag() {
        return auditTag;
    }

    public void setAuditTag(int auditTag) {
        this.auditTag = auditTag;
    }
}
