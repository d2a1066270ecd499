/*
 * Check box built only through the two-argument inflation constructor; its init block then
 * forwards the attribute set to XWidgetParser.inject.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.valnebex.xwidget.XWidgetParser

class XCheckBox constructor(
        context: Context,
        attrs: AttributeSet?
): AppCompatCheckBox(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
