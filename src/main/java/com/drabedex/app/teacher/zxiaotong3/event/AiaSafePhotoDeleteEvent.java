/*
 * Data-free event; posting an instance is the entire message.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class AiaSafePhotoDeleteEvent {

    //成长印记的删除相册事件

  public AiaSafePhotoDeleteEvent(){

  }
}
