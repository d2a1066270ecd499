package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Asks the main screen to switch to the tab at pageIndex.
 */
public class MainPageEvent {

    private int pageIndex;

    public MainPageEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
