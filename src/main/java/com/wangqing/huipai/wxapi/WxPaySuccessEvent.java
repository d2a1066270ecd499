package com.wangqing.huipai.wxapi;

/**
 * Posted (EventBus) when WeChat reports a finished payment; the pay screens close on it.
 */
public class WxPaySuccessEvent {
}
