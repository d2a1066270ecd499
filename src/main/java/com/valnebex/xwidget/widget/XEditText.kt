/*
 * Edit text whose AttributeSet, which may be null when built in code, is given to
 * XWidgetParser.inject during construction.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.valnebex.xwidget.XWidgetParser

class XEditText constructor(
        context: Context,
        attrs: AttributeSet?
): AppCompatEditText(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
