/*
 * ConstraintLayout that, once its own constructor has run, hands the view and its attributes to
 * XWidgetParser.inject for processing.
 */
package com.valnebex.xwidget.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.valnebex.xwidget.XWidgetParser

class XConstraintLayout constructor(
        context: Context,
        attrs: AttributeSet?
): ConstraintLayout(context, attrs){

    init {
        XWidgetParser.inject(this, attrs)
    }

}
