package com.drabedex.app.teacher.zxiaotong3.event;

/**
 * Asks the AI tab to open a page: parentId is the 1-based top page, childId the page inside it. Posted sticky.
 */
public class AiPageChooseEvent {

    private int parentId;
    private int childId;

    public AiPageChooseEvent(int parentId, int childId) {
        this.parentId = parentId;
        this.childId = childId;
    }

    public int getParentId() {
        return parentId;
    }

    public int getChildId() {
        return childId;
    }
}
