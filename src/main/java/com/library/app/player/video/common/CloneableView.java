package com.library.app.player.video.common;

public interface CloneableView {

    /**
     * 复制当前View的属性
     *
     * @param to 拷贝到哪里
     */
    void cloneParamsTo(CloneableView to);

    /**
     * ConsumerViewUtils.resetRelatedViews calls this on every matching view in a list.
     */
    void reset();
}
