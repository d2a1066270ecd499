/*
 * No payload; only the event's type is meaningful.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class PosterExamineCloseEvent {
  //           posterItemClick，useCamera, activity实现，跳转相机页面或海报列表点击详情，（点击条目信息查看更多）
     public PosterExamineCloseEvent(){

     }
}
