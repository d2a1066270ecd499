/*
 * AppCompat image view that forwards its inflation attributes to XWidgetParser.inject, once per
 * constructed instance.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.valnebex.xwidget.XWidgetParser

class XImageView constructor(
        context: Context,
        attrs: AttributeSet?
): AppCompatImageView(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
