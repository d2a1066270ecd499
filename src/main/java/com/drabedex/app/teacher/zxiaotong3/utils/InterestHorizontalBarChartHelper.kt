/*
 * Sets up an MPAndroidChart HorizontalBarChart as a static chart with one gradient-coloured bar
 * per named entry. The right Y axis draws the horizontal value labels and grid. The X axis draws
 * each entry's name down the side. init() must run once before updateData(): it loads the axis
 * name, styles both axes, installs the renderers and sets the default ranges. Each updateData()
 * call replaces the chart data and the name formatter. Builder supplies the styling, read partly
 * at construction, partly in init() and partly on every data update.
 */
package com.drabedex.app.teacher.zxiaotong3.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.renderer.YAxisRendererHorizontalBarChart
import com.library.app.utils.ResUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.NamedBarEntry
import com.dalbenor.app.weiget.Util

class InterestHorizontalBarChartHelper @JvmOverloads constructor(private val chart: HorizontalBarChart,
                                       val builder: Builder = Builder()) {
    /**
     * Both sizes are converted to pixels once, at construction, so changing builder.barHeight or
     * barMargin afterwards has no effect.
     */
    private var barHeight: Float = ResUtils.dp2px(chart.context, builder.barHeight).toFloat()
    private var barMargin: Float = ResUtils.dp2px(chart.context, builder.barMargin).toFloat()
    /**
     * Assigned at the start of init(), before the axis renderer that draws it is installed.
     */
    private lateinit var horizontalAxisName: String

    fun init() {
        horizontalAxisName = chart.context.getString(R.string.interestingness)
        initHorizontalAxis()
        initVerticalAxis()
        initOtherSettings()

        // Asks for 11 labels across a 0–100 range. updateHorizontalAxisRange can replace this
        // range later.
        updateHorizontalAxisRange(0f, 100f, 11)
        // With bars at x positions 0 through 4, this range leaves 0.6 units of padding beyond the
        // first and last bar.
        updateVerticalAxisRange(-0.6f, 4.6f, 5)
    }

    private fun initHorizontalAxis() {
        // The left axis is hidden but still sets the bar scale, because a BarDataSet plots against
        // the left axis by default; only the right axis draws labels and grid.
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = true
        chart.axisRight.setDrawAxisLine(false)
        chart.axisRight.setDrawGridLines(true)
        chart.axisRight.gridLineWidth = builder.chartHorizontalAxisGridLineWidth
        chart.axisRight.gridColor = builder.chartHorizontalAxisGridColor
        chart.axisRight.textSize = builder.chartHorizontalAxisLabelTextSize
        // The nullable Builder options are applied only when set, so otherwise the library's own
        // defaults remain.
        if (builder.chartHorizontalAxisLabelTextColor != null) {
            chart.axisRight.textColor = builder.chartHorizontalAxisLabelTextColor!!
        }
        if (builder.chartHorizontalAxisLabelTextTypeface != null) {
            chart.axisRight.typeface = builder.chartHorizontalAxisLabelTextTypeface!!
        }
        chart.axisRight.yOffset = builder.chartHorizontalAxisLabelYOffset
    }

    private fun initVerticalAxis() {
        // In a horizontal bar chart the X axis runs vertically, and BOTTOM puts its name labels on
        // the left side.
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawAxisLine(false)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.textSize = builder.chartVerticalAxisLabelTextSize
        if (builder.chartVerticalAxisLabelTextColor != null) {
            chart.xAxis.textColor = builder.chartVerticalAxisLabelTextColor!!
        }
        if (builder.chartVerticalAxisLabelTextTypeface != null) {
            chart.xAxis.typeface = builder.chartVerticalAxisLabelTextTypeface!!
        }
    }

    private fun initOtherSettings() {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.legend.isEnabled = false
        chart.setExtraTopOffset(builder.chartExtraTopOffset)
        chart.setExtraBottomOffset(builder.chartExtraBottomOffset)
        chart.setExtraLeftOffset(builder.chartExtraLeftOffset)
        chart.setExtraRightOffset(builder.chartExtraRightOffset)
        // Highlighting, scaling and touch are all turned off, so the chart never reacts to input.
        chart.isHighlightFullBarEnabled = false
        chart.isHighlightPerDragEnabled = false
        chart.isHighlightPerTapEnabled = false
        // Fitting is off so that the bar width ratio set in createBarData decides the spacing.
        chart.setFitBars(false)
        chart.setDrawValueAboveBar(false)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)

        chart.setRendererRightYAxis(createCustomHorizontalAxisRenderer())
        chart.renderer = GradientHorizontalBarChartRenderer(chart.context, chart, chart.animator, chart.viewPortHandler)
        chart.setNoDataText(chart.context.getString(R.string.no_data))
        if (builder.noDataTextColor != null) {
            chart.setNoDataTextColor(builder.noDataTextColor!!)
        } else {
            // Without a configured colour, the no-data text falls back to the color999 resource.
            chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.color999))
        }
        if (builder.noDataTextSize != null) {
            // The size is treated as dp and converted before being set on the info paint, which
            // may be absent, hence the safe call.
            chart.getPaint(Chart.PAINT_INFO)?.textSize = Util.dip2px(chart.context, builder.noDataTextSize!!)
        }
        if (builder.noDataTextTypeface != null) {
            chart.setNoDataTextTypeface(builder.noDataTextTypeface!!)
        }
    }

    /**
     * The returned renderer draws the normal value labels and then horizontalAxisName on the same
     * baseline, to the left of the plot area. Subtracting half the measured width suits a
     * centre-aligned paint, so the name's right edge ends xOffset pixels left of the content area.
     * For example, content left 120, text width 60 and xOffset 5 give x = 85.
     */
    private fun createCustomHorizontalAxisRenderer(): YAxisRendererHorizontalBarChart {
        return object : YAxisRendererHorizontalBarChart(
                chart.viewPortHandler,
                chart.axisRight,
                chart.getTransformer(YAxis.AxisDependency.RIGHT)) {
            // 在水平轴label左侧绘制轴名称
            override fun drawYLabels(c: Canvas?, fixedPosition: Float, positions: FloatArray?,
                                     offset: Float) {
                super.drawYLabels(c, fixedPosition, positions, offset)
                c?.drawText(horizontalAxisName,
                        chart.viewPortHandler.contentRect.left - mAxisLabelPaint.measureText(horizontalAxisName) / 2 - chart.xAxis.xOffset,
                        fixedPosition - offset, mAxisLabelPaint)
            }
        }
    }

    fun setHorizontalAxisLabelFormatter(formatter: ValueFormatter) {
        chart.axisRight.valueFormatter = formatter
    }

    fun setVerticalAxisLabelFormatter(formatter: ValueFormatter) {
        chart.xAxis.valueFormatter = formatter
    }

    /**
     * Both Y axes get the same bounds so that bar lengths (left axis) match the drawn labels and
     * grid (right axis).
     */
    fun updateHorizontalAxisRange(min: Float, max: Float, labelCount: Int) {
        chart.axisLeft.axisMinimum = min
        chart.axisLeft.axisMaximum = max
        chart.axisRight.axisMinimum = min
        chart.axisRight.axisMaximum = max
        chart.axisRight.setLabelCount(labelCount)
    }

    fun updateVerticalAxisRange(min: Float, max: Float, labelCount: Int) {
        chart.xAxis.axisMinimum = min
        chart.xAxis.axisMaximum = max
        // Not forced, so the library may place fewer or rounder labels than labelCount.
        chart.xAxis.setLabelCount(labelCount, false)
    }

    private fun createBarData(barEntries: List<NamedBarEntry>): BarData {
        // Gradient colours are added in entry order, so bar i takes the gradient of entry i.
        val barDataSet = BarDataSet(barEntries, null)
        val gradientColors = ArrayList<GradientColor>()
        for (i in barEntries.indices) {
            gradientColors.add(GradientColor(barEntries[i].gradientStartColor, barEntries[i].gradientEndColor))
        }
        barDataSet.gradientColors = gradientColors
        barDataSet.setDrawValues(true)
        barDataSet.valueTextColor = builder.barDataSetValueTextColor
        barDataSet.valueTextSize = builder.barDataSetValueTextSize
        if (builder.barDataSetValueTextTypeface != null) {
            barDataSet.valueTypeface = builder.barDataSetValueTextTypeface!!
        }
        barDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // A zero value is drawn with no text, so empty bars show no "0".
                if (value == 0f) return ""
                return super.getFormattedValue(value)
            }
        }

        val barData = BarData(barDataSet)
        // The ratio gives the fraction of each one-unit slot that a bar fills. With the defaults,
        // 24 / (24 + 10) ≈ 0.71, leaving a gap in the 24:10 height-to-margin proportion.
        barData.barWidth = barHeight / (barHeight + barMargin)

        return barData
    }

    fun updateData(barEntries: List<NamedBarEntry>?) {
        // The formatter is replaced even for a null or empty list; it then returns an empty name
        // for every position.
        setVerticalAxisLabelFormatter(object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return findBarEntryNameByValue(barEntries, value)
            }
        })
        if (!barEntries.isNullOrEmpty()) {
            chart.data = createBarData(barEntries)
        } else {
            // With no data, the chart shows its no-data text instead of bars.
            chart.data = null
        }
    }

    /**
     * Matches with exact float equality, so a label appears only where an axis value equals some
     * entry's x. With duplicate x values the first entry wins, and a null name becomes an empty
     * string.
     */
    private fun findBarEntryNameByValue(barEntries: List<NamedBarEntry>?, value: Float): String {
        if (!barEntries.isNullOrEmpty()) {
            for (i in barEntries.indices) {
                if (barEntries[i].x == value) return barEntries[i].name ?: ""
            }
        }
        return ""
    }

    /**
     * barHeight and barMargin are read at construction, the axis and no-data options in init(),
     * and the value text options on every updateData(), so late changes to the value text options
     * still apply on the next update.
     */
    class Builder {
        var barHeight: Float = 24f // xml中dimension的单位：dp
        var barMargin: Float = 10f // xml中dimension的单位：dp
        var chartHorizontalAxisGridLineWidth: Float = 0.5f // 水平轴网格线宽度
        @ColorInt
        var chartHorizontalAxisGridColor: Int = Color.parseColor("#FFF1F1F1") // 水平轴网格线颜色
        var chartHorizontalAxisLabelTextSize: Float = 9f // 水平轴label字体大小，默认为9dp
        @ColorInt
        var chartHorizontalAxisLabelTextColor: Int? = null // 水平轴label字体颜色
        var chartHorizontalAxisLabelTextTypeface: Typeface? = null // 水平轴label字体
        var chartHorizontalAxisLabelYOffset: Float = -6f // 水平轴label y偏移，默认为-6f
        var chartVerticalAxisLabelTextSize: Float = 9f // 垂直轴label字体大小，默认为9dp
        @ColorInt
        var chartVerticalAxisLabelTextColor: Int? = null // 垂直轴label字体颜色
        var chartVerticalAxisLabelTextTypeface: Typeface? = null // 垂直轴label字体
        var chartExtraTopOffset: Float = 0f // 附加上偏移，默认为0f
        var chartExtraBottomOffset: Float = 32f // 附加下偏移，默认为32f
        var chartExtraLeftOffset: Float = -5f // 附加左偏移，默认为-5f
        var chartExtraRightOffset: Float = -5f // 附加右偏移，默认为-5f
        @ColorInt
        var barDataSetValueTextColor: Int = Color.WHITE // 值文字颜色，默认为#FFFFFFFF
        var barDataSetValueTextSize: Float = 9f // 值文字大小，默认为9dp
        var barDataSetValueTextTypeface: Typeface? = null // 值文字字体
        @ColorInt
        var noDataTextColor: Int? = null // 无数据文字颜色
        var noDataTextSize: Float? = null // 无数据文字大小，单位dp
        var noDataTextTypeface: Typeface? = null // 无数据文字字体
    }

}
