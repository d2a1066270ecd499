/*
 * Same shape as the menu-change event: a public GardenBean plus selectMenuIndex, which stays -1
 * unless the two-argument constructor provides it.
 */
package com.drabedex.app.teacher.my.recruit.bean;

/**
 * 类描述：添加图片轮询事件
 */
public class ImageChangeEvent {
    public GardenBean gardenBean;
    public int selectMenuIndex = -1;

    public ImageChangeEvent() {
    }

    public ImageChangeEvent(GardenBean gardenBean) {
        this.gardenBean = gardenBean;
    }

    public ImageChangeEvent(GardenBean gardenBean, int selectMenuIndex) {
        this.gardenBean = gardenBean;
        this.selectMenuIndex = selectMenuIndex;
    }
}
