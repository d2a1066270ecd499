/*
 * FrameLayout subclass that calls XWidgetParser.inject with itself and its attributes as the last
 * step of construction.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valnebex.xwidget.XWidgetParser

class XFrameLayout constructor(
        context: Context,
        attrs: AttributeSet?
): FrameLayout(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
