/*
 * Has no fields; subscribers respond to its type.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class PhotoChangeEvent {
   //调用相册获取图片,对图片进行裁切返回Activity通信事件
    public PhotoChangeEvent(){

    }
}
