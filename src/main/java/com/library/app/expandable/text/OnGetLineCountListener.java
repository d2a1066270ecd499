package com.library.app.expandable.text;

/**
 * 当前文本显示的行数回调
 */
public interface OnGetLineCountListener {

    /**
     * 当前行数回调
     *
     * @param lineCount 行数
     * @param needShow  是否需要显示，true: 需要 <del>展开或收起</del>，false: 不需要 <del>展开或收起</del>
     */
    void onGetLineCount(int lineCount, boolean needShow);

}
