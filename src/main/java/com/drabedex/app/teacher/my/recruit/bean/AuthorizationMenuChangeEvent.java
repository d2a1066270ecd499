/*
 * Event carrying a GardenBean and a menu index; selectMenuIndex stays -1 unless the two-argument
 * constructor sets it, and both public fields stay mutable.
 */
package com.drabedex.app.teacher.my.recruit.bean;

/**
 * 类描述：切换园所认证菜单事件
 */
public class AuthorizationMenuChangeEvent {

    public GardenBean gardenBean;
    public int selectMenuIndex = -1;

    public AuthorizationMenuChangeEvent() {
    }

    public AuthorizationMenuChangeEvent(GardenBean gardenBean) {
        this.gardenBean = gardenBean;
    }

    public AuthorizationMenuChangeEvent(GardenBean gardenBean , int selectMenuIndex) {
        this.gardenBean = gardenBean;
        this.selectMenuIndex = selectMenuIndex;
    }
}
