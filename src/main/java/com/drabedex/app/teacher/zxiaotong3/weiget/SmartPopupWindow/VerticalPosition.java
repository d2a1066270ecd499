package com.drabedex.app.teacher.zxiaotong3.weiget.SmartPopupWindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only int constants for vertical placement. ABOVE and BELOW sit outside the anchor, while
 * the ALIGN values line up with its edges.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface VerticalPosition {
    /**
     * popupView at  the bottom of anchor view
     * 摆在anchor view的下面
     */
    int BELOW = 2;

    /**
     * 摆在anchor view的上面
     */
    int ABOVE = 1;

    /**
     * bottom of popupView to bottom of anchor view
     * popup view   与 anchor view  自身 底部对齐
     */
    int ALIGN_BOTTOM = 4;

    /**
     * top of popupView to top of anchor view
     * popup view  与 anchor view  自身 顶部对齐
     */
    int ALIGN_TOP = 3;

    /**
     * 与anchor view 居中
     */
    int CENTER = 0;
}
