package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 微信支付失败事件
 */
public class WxPayErrorEvent {
}
