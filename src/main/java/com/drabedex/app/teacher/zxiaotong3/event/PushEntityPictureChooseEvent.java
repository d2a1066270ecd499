package com.drabedex.app.teacher.zxiaotong3.event;

import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity;

/**
 * Posted when a picture's chosen state changed on a picture viewer; carries that picture.
 */
public class PushEntityPictureChooseEvent {

    private PushEntity pushEntity;

    public PushEntityPictureChooseEvent(PushEntity pushEntity) {
        this.pushEntity = pushEntity;
    }

    public PushEntity getPushEntity() {
        return pushEntity;
    }
}
