/*
 * Has no fields; the event's type is the only information delivered.
 */
package com.drabedex.app.teacher.zxiaotong3.event;

public class CameraSecondCompleterEvent {
    //调取相机第二次时的图片重新裁切
    public CameraSecondCompleterEvent(){

    }
}
