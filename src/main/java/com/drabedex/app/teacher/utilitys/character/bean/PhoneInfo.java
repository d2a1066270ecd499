/*
 * Holds device details: the model and OS release from android.os.Build, and the app version from
 * utile.getVersionCodeName. The values are read once, in the private constructor, and shared
 * through one static instance. InfoStatistics.submit attaches that instance to every upload, so
 * the setters are the only way to change what gets sent.
 */
package com.drabedex.app.teacher.utilitys.character.bean;

import android.app.Activity;
import android.os.Build;

import com.drabedex.app.teacher.utilitys.utile;

/**
 * @describe 描述：手机信息
 */
public class PhoneInfo {

    private String phoneModel;  //手机型号
    private String phoneVersions;  //手机版本
    private String appVersions;  //app版本
    private static PhoneInfo phoneInfo;

    private PhoneInfo(Activity mContext) {
        this.setPhoneModel(Build.MODEL);
        this.setPhoneVersions(Build.VERSION.RELEASE);
        this.setAppVersions(utile.getVersionCodeName(mContext));
    }

    /**
     * Only the first caller's activity is used. Later calls return the same object with the values
     * read at that time, whatever activity they pass.
     */
    public static PhoneInfo getInstance(Activity mContext) {
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(mContext);
        }
        return phoneInfo;
    }


    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneVersions() {
        return phoneVersions;
    }

    public void setPhoneVersions(String phoneVersions) {
        this.phoneVersions = phoneVersions;
    }

    public String getAppVersions() {
        return appVersions;
    }

    public void setAppVersions(String appVersions) {
        this.appVersions = appVersions;
    }
}
