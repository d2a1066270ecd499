package com.drabedex.app.teacher.shopping;

/** What the shop pages get from receiveUserId(): the user id (empty when logged out) and the virtual id. */
public class WebUserInfoBean {
    private String userId;
    private String virtualId;

    public WebUserInfoBean(String userId, String virtualId) {
        this.userId = userId;
        this.virtualId = virtualId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVirtualId() {
        return virtualId;
    }

    public void setVirtualId(String virtualId) {
        this.virtualId = virtualId;
    }
}
