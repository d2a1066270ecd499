package com.dalbenor.app.event;

/**
 * 删除month事件
 */
public class MonthMoonDataDeleteEvent {

    private int id;
    private int delIndex;

    /**
     * Carries the id and list position of the deleted month entry, unchecked.
     */
    public MonthMoonDataDeleteEvent(int id, int delIndex) {
        this.id = id;
        this.delIndex = delIndex;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDelIndex() {
        return delIndex;
    }

    public void setDelIndex(int delIndex) {
        this.delIndex = delIndex;
    }
}
