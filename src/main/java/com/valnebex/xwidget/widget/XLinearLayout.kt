/*
 * LinearLayout whose single constructor ends by passing the view and its attributes to
 * XWidgetParser.inject.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.valnebex.xwidget.XWidgetParser

class XLinearLayout constructor(
        context: Context,
        attrs: AttributeSet?
): LinearLayout(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
