/*
 * A pickerview WheelView whose only change is that getAdapter returns this package's WheelAdapter
 * type.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 滚轮选择器：滚动/选中/样式由 pickerview 的 WheelView 实现，这里只用本包的 WheelAdapter
 */
public class WheelView extends com.bigkoo.pickerview.lib.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WheelAdapter getAdapter() {
        // The cast throws ClassCastException if the adapter set does not implement this package's
        // WheelAdapter.
        return (WheelAdapter) super.getAdapter();
    }
}
