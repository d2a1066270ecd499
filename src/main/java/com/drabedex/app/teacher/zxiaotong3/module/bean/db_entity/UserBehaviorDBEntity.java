/*
 * Holds one record of a user's click, with the clicked control type, a submitted phone number, the
 * school, the time and the acting user. The four-argument constructor builds a new record from the
 * current clock and values stored in MySPreferences. The full constructor and the no-argument
 * constructor with setters set every field explicitly. toString lists all fields on one line.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity;

import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.MySPreferences;

import java.util.Date;

/**
 * 用户行为数据表
 */
public class UserBehaviorDBEntity {

    private Long id;
    /**
     * An int, so it reads 0 when the record is built through the no-argument constructor and never
     * set.
     */
    private int clickType; // 按钮
    private String commitMobile; //提交的电话号码
    private String schoolName;
    private int schoolId;
    /**
     * Kept as text rather than a Date. With the fixed-width pattern set in the short constructor,
     * comparing these strings as text orders them by time.
     */
    private String clickTime;
    private Long userId;
    private String userName;
    private String userMobile;

    /**
     * Copies every value as given, including a null id or userId.
     */
    public UserBehaviorDBEntity(Long id, int clickType, String commitMobile, String schoolName, int schoolId, String clickTime, Long userId, String userName, String userMobile) {
        this.id = id;
        this.clickType = clickType;
        this.commitMobile = commitMobile;
        this.schoolName = schoolName;
        this.schoolId = schoolId;
        this.clickTime = clickTime;
        this.userId = userId;
        this.userName = userName;
        this.userMobile = userMobile;
    }

    /**
     * Leaves id null and takes the click time from the clock at construction, formatted
     * "yyyy-MM-dd HH:mm:ss". userId, userName and userMobile come from the MySPreferences keys
     * "userId", "userName" and "phone", so they reflect whatever is stored when the object is
     * created.
     */
    public UserBehaviorDBEntity(int clickType, String commitMobile, String schoolName, int schoolId) {
        this.id = null;
        this.clickType = clickType;
        this.commitMobile = commitMobile;
        this.schoolName = schoolName;
        this.schoolId = schoolId;
        this.clickTime = DateTimeFromatUtil.toCustomTime(new Date(),"yyyy-MM-dd HH:mm:ss");
        this.userId = MySPreferences.getLong("userId");
        this.userName = MySPreferences.getStringData("userName");
        this.userMobile = MySPreferences.getStringData("phone");
    }

    /**
     * Leaves the object fields null and the int fields at 0 until setters fill them.
     */
    public UserBehaviorDBEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getClickType() {
        return this.clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getCommitMobile() {
        return this.commitMobile;
    }

    public void setCommitMobile(String commitMobile) {
        this.commitMobile = commitMobile;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public int getSchoolId() {
        return this.schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getClickTime() {
        return this.clickTime;
    }

    public void setClickTime(String clickTime) {
        this.clickTime = clickTime;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return this.userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public String toString() {
        // Quotes the String fields, so a null appears as 'null'. The id and userId fields are
        // printed bare.
        return "UserBehaviorDBEntity{" +
                "id=" + id +
                ", clickType=" + clickType +
                ", commitMobile='" + commitMobile + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", schoolId=" + schoolId +
                ", clickTime='" + clickTime + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userMobile='" + userMobile + '\'' +
                '}';
    }
}
