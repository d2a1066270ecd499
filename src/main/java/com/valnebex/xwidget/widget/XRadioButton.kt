/*
 * AppCompat radio button; its init block runs after the superclass constructor and gives
 * XWidgetParser.inject this view plus its attributes.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.valnebex.xwidget.XWidgetParser

class XRadioButton constructor(
        context: Context,
        attrs: AttributeSet?
): AppCompatRadioButton(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
