/*
 * AppCompat button whose init passes its layout attributes, possibly null, to XWidgetParser.inject
 * after the superclass constructor finishes.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.valnebex.xwidget.XWidgetParser

class XButton constructor(
        context: Context,
        attrs: AttributeSet?
): AppCompatButton(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
