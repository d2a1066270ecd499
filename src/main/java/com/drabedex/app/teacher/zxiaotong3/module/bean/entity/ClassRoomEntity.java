/*
 * Carries a room's id and name plus a mutable choose flag.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity;

import java.io.Serializable;

/**
 * 教室
 */
public class ClassRoomEntity implements Serializable {
    private int id;
    private String roomName;
    /**
     * choose starts false and changes only through setChoose, so a list that shows selection must
     * reset it itself.
     */
    private boolean choose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
