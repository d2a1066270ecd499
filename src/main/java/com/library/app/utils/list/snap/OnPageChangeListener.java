package com.library.app.utils.list.snap;

/**
 * Called only when the snapped adapter position differs from the last reported one.
 */
public interface OnPageChangeListener {
    /**
     * 页面被选中
     *
     * @param curPage 当前页面索引
     */
    void onPageSelected(int curPage);
}
