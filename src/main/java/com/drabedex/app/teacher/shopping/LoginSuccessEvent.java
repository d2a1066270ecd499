package com.drabedex.app.teacher.shopping;

/**  登录成功回调
 */
public class LoginSuccessEvent {
}
