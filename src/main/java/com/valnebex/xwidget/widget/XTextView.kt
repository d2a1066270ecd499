/*
 * AppCompat text view that hands each instance and its AttributeSet to XWidgetParser.inject right
 * after the superclass is initialised.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valnebex.xwidget.XWidgetParser

class XTextView constructor(
        context: Context,
        attrs: AttributeSet?
): AppCompatTextView(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
