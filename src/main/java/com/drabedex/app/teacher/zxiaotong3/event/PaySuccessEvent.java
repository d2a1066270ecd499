/*
 * Data-free event; its arrival alone is the message.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class PaySuccessEvent {
   //充值等待。充值成功或权限开通立即请求刷新
   public PaySuccessEvent(){
   }
}
