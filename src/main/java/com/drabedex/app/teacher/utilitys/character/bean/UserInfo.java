/*
 * Holds the user details sent with each behaviour upload: how the user entered, the account, a
 * virtual account and location. Every field is a String, including longitude and latitude.
 * InfoStatistics.submit builds a new instance for each upload, reading these values from stored
 * preferences.
 */
package com.drabedex.app.teacher.utilitys.character.bean;

/**
 * @describe 描述：用户信息
 */
public class UserInfo {
    private String enterInto;      //进入方式
    private String account;       //账号
    private String virtualAccount;  //虚拟账号
    private String longitude;       //经度
    private String latitude;        //纬度


    public String getEnterInto() {
        return enterInto;
    }

    public void setEnterInto(String enterInto) {
        this.enterInto = enterInto;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getVirtualAccount() {
        return virtualAccount;
    }

    public void setVirtualAccount(String virtualAccount) {
        this.virtualAccount = virtualAccount;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
