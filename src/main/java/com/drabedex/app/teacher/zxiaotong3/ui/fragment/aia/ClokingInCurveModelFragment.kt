/*
 * Draws a curve of values on an MPAndroidChart line chart and hosts a
 * ClokingInCurveContentTextFragment for the text that goes with it. Callers push values, x-axis
 * labels, the date type and the report type through setDataCurve. It stores them, forwards the
 * date type and report type to the child fragment and redraws. initializationActivity redraws
 * again once the view exists, so data may arrive before or after the layout is inflated. Each
 * value becomes an entry whose x is its list position, so lineKeyData and lineValueData must stay
 * aligned by index. After setup, the point with the largest value is highlighted.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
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
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportCurveTextEntity
import com.drabedex.app.teacher.zxiaotong3.view.aia.FinalReportDetailsView
import com.drabedex.app.teacher.zxiaotong3.weiget.ReportMarkerView

import java.util.ArrayList

class ClokingInCurveModelFragment : BaseFragment<BaseIPresenter<BaseIView>>() {
    /**
     * Created on first use and then kept, so the dType and reportType set in setDataCurve reach
     * the same instance that initializationActivity places into content_text_fragment.
     */
    val clokingInCurveContentTextFragment: ClokingInCurveContentTextFragment by lazy {
        ClokingInCurveContentTextFragment()
    }

    /**
     * X-axis labels, looked up by entry x position in the axis formatter; while null, nothing is
     * drawn.
     */
    var lineKeyData: ArrayList<String>? = null

    /**
     * Y values in display order; element i becomes the entry at x = i, plotted against a left axis
     * fixed to 0–100.
     */
    var lineValueData: ArrayList<Float>? = null

    /**
     * Stored and forwarded to the child fragment; SCHOOL until setDataCurve supplies another.
     */
    private var reportType: FinalReportDetailsView.ReportType = FinalReportDetailsView.ReportType.SCHOOL

    /**
     * Draws any data that setDataCurve stored before the view existed, then sets the empty-chart
     * text and mounts the shared child fragment.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        this.initDataContentViews()
        this.requireView().findViewById<LineChart>(R.id.line_chart).setNoDataText("暂无数据")
        this.requireView().findViewById<LineChart>(R.id.line_chart).setNoDataTextColor(Color.parseColor("#999999"))
        this.replaceFragment(R.id.content_text_fragment, this.clokingInCurveContentTextFragment)
    }
    /**
     * Chooses the chart title; while null, the title keeps whatever text the layout gives it.
     */
    private var dType: DateTimeFromatUtil.DateType? = null

    override fun initView(): Int {
        return R.layout.fragment_cloking_in_curve_model
    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    /**
     * Keeps the caller's lists by reference, so later changes to them show in the next redraw; the
     * redraw here only happens if the view already exists.
     */
    fun setDataCurve(lineData: ArrayList<Float>, lineKeyData: ArrayList<String>, dType: DateTimeFromatUtil.DateType, reportType: FinalReportDetailsView.ReportType) {
        this.lineValueData = lineData
        this.lineKeyData = lineKeyData
        this.dType = dType
        this.reportType = reportType
        this.clokingInCurveContentTextFragment.dType = dType
        this.clokingInCurveContentTextFragment.reportType = reportType
        this.initDataContentViews()
    }

    /**
     * Passed straight to the child fragment; the chart is not touched.
     */
    fun setReportCurveTextEntity(entity: ReportCurveTextEntity) {
        this.clokingInCurveContentTextFragment.setReportCurveTextEntity(entity)
    }

    /**
     * Does nothing until both lists are set and the view is inflated. Values [40, 65, 55] become
     * entries (0,40), (1,65), (2,55). The title follows dType, and an empty value list leaves the
     * chart in its no-data state instead of configuring it.
     */
    private fun initDataContentViews() {
        if (this.lineKeyData != null && this.lineValueData != null) {
            if (this.view?.findViewById<LineChart>(R.id.line_chart) != null) {
                val entries: ArrayList<Entry> = ArrayList<Entry>()
                var index = 0
                val lineValueData = this.lineValueData
                if (lineValueData != null) {
                    for (number in lineValueData) {
                        val value = number.toFloat()
                        entries.add(Entry(index.toFloat(), value))
                        ++index
                    }
                }

                if (this.requireView().findViewById<TextView>(R.id.title_text) != null) {
                    when (this.dType) {
                        DateTimeFromatUtil.DateType.DAY -> this.requireView().findViewById<TextView>(R.id.title_text).text = "五日平均情绪值变化曲线"
                        DateTimeFromatUtil.DateType.WEEK -> this.requireView().findViewById<TextView>(R.id.title_text).text = "五周平均情绪值变化曲线"
                        DateTimeFromatUtil.DateType.MONTH -> this.requireView().findViewById<TextView>(R.id.title_text).text = "五月平均情绪值变化曲线"
                        else -> {
                        }
                    }
                }

                if (entries.size != 0) {
                    this.initLineChart(entries)
                } else {
                    this.requireView().findViewById<LineChart>(R.id.line_chart).setNoDataText("暂无数据")
                    this.requireView().findViewById<LineChart>(R.id.line_chart).setNoDataTextColor(Color.parseColor("#999999"))
                }
            }

        }
    }

    private fun initLineChart(entries: ArrayList<Entry>) {
        // Maps an x position back to its label, e.g. 2.0 gives lineKeyData[2]; a negative x is
        // printed as a plain number.
        this.requireView().findViewById<LineChart>(R.id.line_chart).xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value < 0.0F) {
                    value.toString()
                } else {
                    this@ClokingInCurveModelFragment.lineKeyData!![value.toInt()]
                }
            }
        }
        // Only the 0, 50 and 100 grid lines get a label
        this.requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value != 50.0F && value != 0.0F && value != 100.0F) {
                    "       "
                } else {
                    value.toInt().toString()
                }
            }
        }
        // Single data set at index 0, which highlightValue below refers to; its label never shows
        // because the legend is disabled.
        val set1 = LineDataSet(entries, "0")
        set1.setDrawValues(false)
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.color = Color.parseColor("#67c256")
        set1.fillColor = Color.parseColor("#67c256")
        set1.fillDrawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.graph_fill_line_color_absorbed)
        set1.setDrawCircles(false)
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.setDrawVerticalHighlightIndicator(false)
        set1.lineWidth = 1.0F
        set1.setDrawFilled(true)
        val data = LineData()
        data.addDataSet(set1)
        this.requireView().findViewById<LineChart>(R.id.line_chart).data = data
        this.requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.setDrawGridLines(true)
        // Three forced labels across the fixed 0–100 range land exactly on 0, 50 and 100, the only
        // values the left formatter prints.
        this.requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.setLabelCount(3, true)
        this.requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.gridColor = Color.parseColor("#B6B6B6")
        this.requireView().findViewById<LineChart>(R.id.line_chart).setScaleEnabled(false)
        this.requireView().findViewById<LineChart>(R.id.line_chart).axisRight.isEnabled = false
        this.requireView().findViewById<LineChart>(R.id.line_chart).legend.isEnabled = false
        this.requireView().findViewById<LineChart>(R.id.line_chart).description.isEnabled = false
        this.requireView().findViewById<LineChart>(R.id.line_chart).setDrawGridBackground(false)
        this.requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.mAxisMaximum = 100.0F
        this.requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.axisMinimum = 0.0F
        this.requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.axisMaximum = 100.0F
        this.requireView().findViewById<LineChart>(R.id.line_chart).setNoDataText("暂无数据")
        this.requireView().findViewById<LineChart>(R.id.line_chart).setNoDataTextColor(Color.parseColor("#999999"))
        val xAxis = this.requireView().findViewById<LineChart>(R.id.line_chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10.0F
        xAxis.setDrawGridLines(false)
        // Granularity 1 with one forced label per key keeps x labels on whole positions, so the
        // formatter indexes lineKeyData with integers.
        xAxis.granularity = 1.0F
        xAxis.setLabelCount(this.lineKeyData!!.size, true)
        val mv = ReportMarkerView(this.context, this.requireView().findViewById<LineChart>(R.id.line_chart))
        this.requireView().findViewById<LineChart>(R.id.line_chart).marker = mv
        this.requireView().findViewById<LineChart>(R.id.line_chart).extraBottomOffset = 5.0F
        this.requireView().findViewById<LineChart>(R.id.line_chart).extraRightOffset = 5.0F
        this.requireView().findViewById<LineChart>(R.id.line_chart).extraLeftOffset = 5.0F
        // Highlights the entry at getMaxValueIndex() in data set 0, so the marker view opens on
        // the peak when the chart appears.
        this.requireView().findViewById<LineChart>(R.id.line_chart).highlightValue(this.getMaxValueIndex(), 0)
        // Animates along x over 1000 ms, with 0 ms for y.
        this.requireView().findViewById<LineChart>(R.id.line_chart).animateXY(1000, 0)
    }

    /**
     * Walks the values with a running position counter (max) and a running best value (maxIndex),
     * and keeps the position of the first strictly larger value. For [30, 80, 80, 50] it returns
     * 1.0. The best starts at 0, so a list with no positive value returns 0.0, the same as a null
     * list.
     */
    fun getMaxValueIndex(): Float {
        val lineValueData = this.lineValueData
        if (lineValueData == null) {
            return 0.0F
        } else {
            var max = 0.0F
            var index = 0.0F
            var maxIndex = 0.0F
            for (number in lineValueData) {
                val value = number.toFloat()
                if (value > maxIndex) {
                    maxIndex = value
                    index = max
                }

                ++max
            }

            return index
        }
    }
}
