package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 微信支付成功
 */
public class WxPayBillSuccessEvent {
}
