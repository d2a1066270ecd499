/*
 * MPAndroidChart BarEntry extended with a name, two gradient colors and a visible flag.
 */
package com.drabedex.app.teacher.zxiaotong3.module.bean.entity

import android.graphics.Color
import com.github.mikephil.charting.data.BarEntry

class NamedBarEntry(xValue: Float,
                    yValue: Float,
                    var name: String = "",
                    var gradientStartColor: Int = Color.parseColor("#FFFAA01F"),
                    var gradientEndColor: Int = Color.parseColor("#FFF9D907"),
                    var visible: Boolean = true) : BarEntry(xValue, yValue) {
    /**
     * The two-argument form sets both colors to 0 and visible to false, unlike the primary
     * constructor's defaults.
     */
    constructor(xValue: Float, yValue: Float) : this(xValue, yValue, "", 0, 0, false)
}
