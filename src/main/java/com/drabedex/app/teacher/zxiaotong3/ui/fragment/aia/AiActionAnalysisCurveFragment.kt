/*
 * Plots a series of 0–100 values against timestamp strings as a filled curve on the chart in this
 * fragment's layout. setData stores the two parallel lists, widening a single point into three.
 * initDataContentViews then turns each value into an entry whose x is its list position and calls
 * initLineChart. The x-axis formatter maps each x back to its key by that position and uses
 * defrientDay to decide whether labels carry the date. The call in initializationActivity only
 * draws if both lists are already stored.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.weiget.ReportMarkerView
import kotlinx.android.synthetic.main.fragment_action_analysis_curve.*
import java.util.Calendar

/**
 * 姿态分析
 */

class AiActionAnalysisCurveFragment : BaseFragment<BaseIPresenter<BaseIView?>>() {

    /**
     * Parallel lists: value i is plotted at x = i and labelled with key i, so both must keep the
     * same length and order.
     */
    var lineValueData: ArrayList<Float>? = null
    var lineKeyData: ArrayList<String>? = null
    /**
     * Cached by initDataContentViews before the chart is built, because the x-axis formatter reads
     * it on every label.
     */
    var defrientDay: Boolean = false

    override fun initView(): Int = R.layout.fragment_action_analysis_curve

    override fun iPresenter(): BaseIPresenter<BaseIView?>? = null

    override fun initializationActivity(savedInstanceState: Bundle?) {
        initDataContentViews()
        line_chart.setNoDataText("暂无数据")
        line_chart.setNoDataTextColor(Color.parseColor("#999999"))
    }

    fun setData(lineData: ArrayList<Float>, lineKeyData: ArrayList<String>) {
        // Returns without storing anything when either list is empty or the chart view is gone, so
        // an earlier curve stays shown.
        if (lineData.isEmpty() || lineKeyData.isEmpty() || line_chart == null) {
            return
        }
        // The fields hold the caller's own list objects, so the additions below also change the
        // caller's lists.
        this.lineValueData = lineData
        this.lineKeyData = lineKeyData
        try {
            // A single point gets two extra points so the curve can be drawn
            if (lineKeyData.size == 1) {
                // One point becomes three, for example [v] at t becomes [v, 50, 50] at t, t+3 min
                // and t+5 min, so the curve has a span to draw. The values are added before the
                // key is parsed, so a parse failure leaves three values against one key.
                lineData.add(50f)
                lineData.add(50f)
                val calendar = Calendar.getInstance()
                calendar.time = DateTimeFromatUtil.getDate(lineKeyData[0])
                calendar.add(Calendar.MINUTE, 3)
                lineKeyData.add(DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd HH:mm:ss"))
                calendar.add(Calendar.MINUTE, 2)
                lineKeyData.add(DateTimeFromatUtil.toCustomTime(calendar.time, "yyyy-MM-dd HH:mm:ss"))
            }
        } catch (ex: Exception) {
            // A failure here is only logged; rendering still goes ahead with whatever the lists
            // now hold.
            ex.printStackTrace()
        }
        initDataContentViews()
    }

    companion object {
        fun instance() = AiActionAnalysisCurveFragment()
    }

    /**
     * 初始化界面
     */
    private fun initDataContentViews() {
        // Both lists are needed because the formatter below reads lineKeyData by the x index.
        if (lineKeyData == null || lineValueData == null || line_chart == null) return

        val yValues = ArrayList<Entry>()
        var index = 0f
        lineValueData?.let {
            for (floatNums in it) {
                yValues.add(Entry(index++, floatNums.toFloat()))
            }
        }
        // Must be set before initLineChart, since the formatter reads it when labels are drawn.
        defrientDay = isDefrientDay()
        initLineChart(yValues)
    }


    /**
     * Collects each key's yyyy-MM-dd part; more than one distinct day means the data spans days.
     * Empty or null keys give false.
     */
    fun isDefrientDay(): Boolean {
        val hashSet = HashSet<String>()
        lineKeyData?.forEach {
            hashSet.add(DateTimeFromatUtil.toCustomTime(it, "yyyy-MM-dd"))
        }
        return hashSet.size > 1
    }


    private fun initLineChart(entries: ArrayList<Entry>) {
        line_chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // x values outside the key range get the raw number as their label.
                if (value >= 0 && value < (lineKeyData!!.size)) {
                    val date = DateTimeFromatUtil.getDate(lineKeyData!![value.toInt()])
                    var pointer = ""
                    if (defrientDay) {
                        // The month, day and hour use one- or two-letter patterns depending on
                        // their size, for example month 3 gives M and month 11 gives MM.
                        pointer += "${if (date.month + 1 >= 10) "MM" else "M"}/${if (date.date >= 10) "dd" else "d"} "
                    }
                    pointer += "${if (date.hours >= 10) "HH" else "H"}:mm"
                    return DateTimeFromatUtil.toCustomTime(lineKeyData!![value.toInt()], pointer)
                }
                return value.toString()
            }
        }
        line_chart.axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // With three forced labels on a fixed 0–100 axis, the ticks fall exactly on 0, 50
                // and 100. Any other value gets a blank of fixed width.
                return when (value) {
                    50f, 0f, 100f -> value.toInt().toString()
                    else -> "       "
                }
            }
        }
        val lineDataSet = LineDataSet(entries, "0")
        lineDataSet.setDrawValues(false)
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.color = Color.parseColor("#67c256")
        lineDataSet.setFillColor(Color.parseColor("#67c256"))
        lineDataSet.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.graph_fill_line_color_absorbed)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.lineWidth = 1f
        lineDataSet.setDrawFilled(true)
        val lineData = LineData()
        lineData.addDataSet(lineDataSet)
        line_chart.data = lineData
        line_chart.axisLeft.setDrawGridLines(true)
        line_chart.axisLeft.setLabelCount(3, true)
        line_chart.axisLeft.gridColor = Color.parseColor("#B6B6B6")

        line_chart.isScaleEnabled = false
        line_chart.axisRight.isEnabled = false
        line_chart.legend.isEnabled = false
        line_chart.description.isEnabled = false
        line_chart.setDrawGridBackground(false)

        line_chart.axisLeft.mAxisMaximum = 100f
        line_chart.axisLeft.axisMinimum = 0f
        line_chart.axisLeft.axisMaximum = 100f
        line_chart.setNoDataText("暂无数据")
        line_chart.setNoDataTextColor(Color.parseColor("#999999"))

        val xAxis: XAxis = line_chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 8f
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        // The label count is capped at 6 and forced, so a long series shows six evenly spaced time
        // labels.
        xAxis.setLabelCount(if (lineKeyData!!.size > 6) {
            6
        } else {
            lineKeyData!!.size
        }, true)

        line_chart.marker = ReportMarkerView(context, line_chart)
        line_chart.extraBottomOffset = 5f
        line_chart.extraRightOffset = 30f
        line_chart.extraBottomOffset = 10f
        line_chart.extraLeftOffset = 2f
        // Highlights the peak on data set 0 so the marker view opens on it.
        line_chart.highlightValue(getMaxValueIndex(), 0)
        line_chart.animateXY(1000, 0)
    }

    /**
     * Returns the first index holding the largest value above 0, for example [20, 70, 70] gives 1.
     * It returns 0 when the list is empty, null or has no value above 0.
     */
    fun getMaxValueIndex(): Float {
        var maxIndex = 0f
        lineValueData?.let {
            var maxValue = 0f
            var index = 0f
            for (floatNums in it) {
                if (floatNums.toFloat() > maxValue) {
                    maxIndex = index
                    maxValue = floatNums.toFloat()
                }
                index++
            }
        }
        return maxIndex
    }

}
