/*
 * Carries nothing; receivers respond only to its type being posted.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class LoginActivityFinishEvent {
 //退出登录时，对mainActivity发送关闭页面
    public LoginActivityFinishEvent(){

    }
}
