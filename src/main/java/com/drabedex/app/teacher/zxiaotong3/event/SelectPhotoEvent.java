package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * 选择图片
 */
public class SelectPhotoEvent {
}
