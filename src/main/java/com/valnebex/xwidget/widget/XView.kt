/*
 * Plain View that passes its nullable context straight to View, then calls XWidgetParser.inject
 * with itself and its attributes.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.valnebex.xwidget.XWidgetParser

class XView constructor(
        context: Context?,
        attrs: AttributeSet?
): View(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
