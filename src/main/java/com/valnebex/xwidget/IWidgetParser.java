package com.valnebex.xwidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Turns the X-widget attributes of one widget class into the drawable that becomes its background.
 */
public interface IWidgetParser {

    /**
     * @param context         the widget's context
     * @param set             the attributes the widget was inflated with
     * @param defaultDrawable the background the widget had before parsing
     * @return the new background
     */
    Drawable parseDrawable(Context context, AttributeSet set, Drawable defaultDrawable);
}
