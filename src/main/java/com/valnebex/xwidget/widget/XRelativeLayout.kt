/*
 * RelativeLayout with one constructor taking context and attributes; its init then passes itself
 * and those attributes to XWidgetParser.inject.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.valnebex.xwidget.XWidgetParser

class XRelativeLayout constructor(
        context: Context,
        attrs: AttributeSet?
): RelativeLayout(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
