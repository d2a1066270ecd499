/*
 * Stateless event whose class alone carries meaning.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class PayTypeSettingEvent {
//支付宝微信设置页面修改设置支付方式后，回recover到详情订单时会刷关闭 OrderActivity

     public PayTypeSettingEvent()
     {

     }

}
