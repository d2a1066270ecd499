package com.drabedex.app.teacher.zxiaotong3.weiget.SmartPopupWindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only int constants for horizontal popup placement relative to the anchor view.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalPosition {
    /**
     * popup  anchor view  左对齐
     */
    int ALIGN_LEFT = 3;
    /**
     * popup  anchor view   右对齐
     */
    int ALIGN_RIGHT = 4;
    /**
     * 居中摆放
     */
    int CENTER = 0;
    /**
     * 左边摆放
     */
    int LEFT = 1;

    /**
     * 右边摆放
     */
    int RIGHT = 2;
}
