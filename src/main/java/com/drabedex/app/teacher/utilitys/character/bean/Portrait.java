/*
 * Data holder for a user portrait. Its two lists start empty, so their getters return a list
 * rather than null unless setUrl is given null.
 */
package com.drabedex.app.teacher.utilitys.character.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户画像：手机信息、用户信息、行为记录及访问的页面。
 */
public class Portrait {

    private PhoneInfo phoneInfo;
    private UserInfo userInfo;
    private List<ActionRecord> actionRecords = new ArrayList<>();
    private List<PortraitUrl> url = new ArrayList<>();

    public PhoneInfo getPhoneInfo() {
        return phoneInfo;
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<ActionRecord> getActionRecords() {
        // Returns the live list, so changes made by the caller alter this object.
        return actionRecords;
    }

    public void addActionRecords(ActionRecord actionRecord) {
        actionRecords.add(actionRecord);
    }

    public List<PortraitUrl> getUrl() {
        return url;
    }

    public void setUrl(List<PortraitUrl> url) {
        // Replaces the list itself rather than copying into it.
        this.url = url;
    }
}
