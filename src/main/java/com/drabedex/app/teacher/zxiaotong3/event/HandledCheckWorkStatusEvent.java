/*
 * Empty event; the type itself is the message.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class HandledCheckWorkStatusEvent {
   //从发布完成作业页面跳转回到作业列表,操作状态页面刷新，刷新列表数据
   public HandledCheckWorkStatusEvent(){

   }
}
