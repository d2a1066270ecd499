/*
 * AppCompat image button; after the parent constructor reads its standard attributes, init passes
 * the same AttributeSet to XWidgetParser.inject.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import com.valnebex.xwidget.XWidgetParser

class XImageButton constructor(
        context: Context,
        attrs: AttributeSet?
): AppCompatImageButton(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
