/*
 * Image view that always applies a 6 dp corner radius through the parent's setmBorderRadius.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片，默认圆角 6dp（裁剪见 campaign.widget.RoundImageView）
 */
public class RoundImageView extends com.drabedex.app.teacher.campaign.widget.RoundImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 this is 18 px, passed as both values.
        float radius = 6 * context.getResources().getDisplayMetrics().density;
        setmBorderRadius(radius, radius);
    }
}
