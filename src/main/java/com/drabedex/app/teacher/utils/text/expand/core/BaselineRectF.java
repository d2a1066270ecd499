package com.drabedex.app.teacher.utils.text.expand.core;

import android.graphics.RectF;

/**
 * Button rectangle in view coordinates, plus the text baseline and clip width.
 */
public class BaselineRectF extends RectF {
    // 基线
    public float baseline;
    // 用于裁剪文字的宽度, 超过 clipWidth 直接忽略
    public float clipWidth;
}
