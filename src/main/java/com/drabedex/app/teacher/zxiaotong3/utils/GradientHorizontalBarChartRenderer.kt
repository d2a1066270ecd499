package com.drabedex.app.teacher.zxiaotong3.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 水平柱状图渲染: each bar is a rounded rectangle filled with its entry's gradient (start colour
 * at the axis, end colour at the bar's tip). Values are drawn by the base renderer.
 */
class GradientHorizontalBarChartRenderer(context: Context,
                                         chart: BarDataProvider,
                                         animator: ChartAnimator,
                                         viewPortHandler: ViewPortHandler) :
        HorizontalBarChartRenderer(chart, animator, viewPortHandler) {

    /** Corner radius: 4dp. */
    private val cornerRadius = 4f * context.resources.displayMetrics.density
    private val barRect = RectF()
    private val points = FloatArray(4)

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val halfBarWidth = mChart.barData.barWidth / 2f
        val phaseY = mAnimator.phaseY
        for (i in 0 until dataSet.entryCount) {
            val entry = dataSet.getEntryForIndex(i) ?: continue
            // Value space of a horizontal bar chart: the entry's y runs along the screen's x.
            points[0] = 0f
            points[1] = entry.x + halfBarWidth
            points[2] = entry.y * phaseY
            points[3] = entry.x - halfBarWidth
            trans.pointValuesToPixel(points)
            barRect.set(minOf(points[0], points[2]), minOf(points[1], points[3]),
                    maxOf(points[0], points[2]), maxOf(points[1], points[3]))
            if (barRect.width() <= 0f) continue
            val gradient = dataSet.getGradientColor(i)
            mRenderPaint.shader = if (gradient != null) {
                LinearGradient(barRect.left, 0f, barRect.right, 0f,
                        gradient.startColor, gradient.endColor, Shader.TileMode.CLAMP)
            } else {
                null
            }
            if (gradient == null) mRenderPaint.color = dataSet.getColor(i)
            c.drawRoundRect(barRect, cornerRadius, cornerRadius, mRenderPaint)
        }
        mRenderPaint.shader = null
    }
}
