package com.drabedex.app.teacher.zxiaotong3.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Paints each horizontal bar with the data set's gradient for the same entry index, running from
 * the start colour at the bar's base to the end colour at its tip. Bars without a gradient keep
 * the plain colour.
 */
class GradientHorizontalBarChartRenderer(context: Context,
                                         chart: BarDataProvider,
                                         animator: ChartAnimator,
                                         viewPortHandler: ViewPortHandler) :
        HorizontalBarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawBar(c: Canvas, dataSet: BarDataSet, j: Int, bar: RectF) {
        val gradient = dataSet.getGradientColor(j)
        if (gradient == null) {
            super.drawBar(c, dataSet, j, bar)
            return
        }
        val negative = dataSet.getEntryForIndex(j).y < 0
        mRenderPaint.shader = LinearGradient(if (negative) bar.right else bar.left, bar.centerY(),
                if (negative) bar.left else bar.right, bar.centerY(),
                gradient.startColor, gradient.endColor, Shader.TileMode.CLAMP)
        c.drawRect(bar, mRenderPaint)
        mRenderPaint.shader = null
    }
}
