/*
 * All behavior is the Material TabLayout's; the three constructors only forward their arguments,
 * including the XML attribute ones.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 顶部标签栏（标签、选中、与 ViewPager 联动由 TabLayout 实现）
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
