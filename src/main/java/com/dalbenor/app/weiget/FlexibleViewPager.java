/*
 * Passes both standard constructors straight to ViewPager and adds no behaviour, so it pages
 * exactly as a plain ViewPager does.
 */
package com.dalbenor.app.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the photo preview.
 */
public class FlexibleViewPager extends ViewPager {

    public FlexibleViewPager(Context context) {
        super(context);
    }

    public FlexibleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
