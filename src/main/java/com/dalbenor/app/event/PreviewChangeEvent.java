package com.dalbenor.app.event;

//预览页面查看放大图后返回更新显示列表图片
public class PreviewChangeEvent {

    private long callBack;

    private int index;

    /**
     * Both values are kept as passed; index is the list position to refresh.
     */
    public PreviewChangeEvent(long callBack, int index) {
        this.callBack = callBack;
        this.index = index;
    }

    public long getCallBack() {
        return callBack;
    }

    public void setCallBack(long callBack) {
        this.callBack = callBack;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
