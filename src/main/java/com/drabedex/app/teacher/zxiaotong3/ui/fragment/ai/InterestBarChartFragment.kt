/*
 * Draws a horizontal bar chart of course interest values with a matching legend list, showing up
 * to five courses. The data reaches the fragment through a static companion field set by
 * newInstance rather than through fragment arguments, so every instance reads whatever list was
 * stored most recently. When the view is set up, initializationActivity creates the chart and
 * legend helpers and then passes a snapshot copy of that list to showData. showData turns the list
 * into NamedBarEntry items, pads the result to five bars, sizes the chart's vertical axis and
 * hands the same entries to both helpers.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai

import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.HorizontalBarChart
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.NamedBarEntry
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ScreenStudentResponse
import com.drabedex.app.teacher.zxiaotong3.utils.InterestHorizontalBarChartHelper
import com.drabedex.app.teacher.zxiaotong3.utils.InterestHorizontalBarChartLegendHelper

import kotlin.jvm.JvmStatic

import me.jessyan.autosize.internal.CancelAdapt

class InterestBarChartFragment : BaseFragment<BaseIPresenter<BaseIView>>(), CancelAdapt {

    /**
     * Null until initializationActivity runs, so showData reaches both helpers through safe calls.
     */
    private var chartHelper: InterestHorizontalBarChartHelper? = null
    private var legendHelper: InterestHorizontalBarChartLegendHelper? = null


    /**
     * Gradient start and end colours are paired by index with endColors, and entry i uses slot i
     * modulo the array size.
     */
    private val startColors = intArrayOf(
        Color.parseColor("#FFC199FF"),
        Color.parseColor("#FFF89600"),
        Color.parseColor("#FF15D0E6"),
        Color.parseColor("#FFF9D907"),
        Color.parseColor("#FFACDF58")
    )

    private val endColors = intArrayOf(
        Color.parseColor("#FF9D69F5"),
        Color.parseColor("#FFF84600"),
        Color.parseColor("#FF59B9FD"),
        Color.parseColor("#FFFAA01F"),
        Color.parseColor("#FF7ED11D")
    )

    companion object {
        @JvmStatic
        private var coursesInterest: List<ScreenStudentResponse.InterestChartDataEntity>? = null

        @JvmStatic
        fun newInstance(coursesInterest: List<ScreenStudentResponse.InterestChartDataEntity>): InterestBarChartFragment {
            updateCoursesInterest(coursesInterest)
            return InterestBarChartFragment()
        }

        @JvmStatic
        private fun copyCoursesInterest(): List<ScreenStudentResponse.InterestChartDataEntity> {
            val copyList = mutableListOf<ScreenStudentResponse.InterestChartDataEntity>()
            if (coursesInterest != null) {
                copyList.addAll(coursesInterest!!)
            }
            return copyList
        }

        @JvmStatic
        private fun updateCoursesInterest(coursesInterest: List<ScreenStudentResponse.InterestChartDataEntity>) {
            Companion.coursesInterest = coursesInterest
        }
    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.fragment_interest_bar_chart
    }

    /**
     * Helpers are created and initialised before showData because showData pushes data into them.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        val chart = requireView().findViewById<HorizontalBarChart>(R.id.chart)
        chartHelper = InterestHorizontalBarChartHelper(chart).apply {
            init()
        }
        val rvLegends = requireView().findViewById<RecyclerView>(R.id.rv_legends)
        legendHelper = InterestHorizontalBarChartLegendHelper(rvLegends).apply {
            init()
        }

        showData(copyCoursesInterest())
    }

    private fun showData(data: List<ScreenStudentResponse.InterestChartDataEntity>?) {
        val entries = mutableListOf<NamedBarEntry>()
        if (data != null && data.isNotEmpty()) {
            // Caps the entries at the first five items; a list of 8 gives endIndex 4 and a list of
            // 3 gives endIndex 2.
            val endIndex = if (data.size >= 5) 4 else data.size - 1
            for (index in 0..endIndex) {
                entries.add(
                    NamedBarEntry(
                        index.toFloat(),
                        data[index].focusValue,
                        data[index].courseName,
                        startColors[index % startColors.size],
                        endColors[index % endColors.size]
                    )
                )
            }

            // Fills the remaining slots with zero-value bars so the chart always has five
            // positions; with 3 items, padding is 2 and entries at x = 3 and x = 4 are added.
            val padding = 5 - entries.size
            if (padding > 0) {
                for (index in 0 until padding) {
                    entries.add(NamedBarEntry((5 - padding + index).toFloat(), 0f))
                }
            }
            // After padding, entries.size is 5, so the axis runs from -0.6 to 4.6, leaving a 0.6
            // margin around the first and last bar centres.
            chartHelper?.updateVerticalAxisRange(
                0f - 0.6f,
                entries.size - 1 + 0.6f,
                entries.size
            )
        } else {
            // With no data the axis is still sized for five bars, but both helpers receive an
            // empty entry list.
            chartHelper?.updateVerticalAxisRange(
                0f - 0.6f,
                5 - 1 + 0.6f,
                5
            )
        }
        chartHelper?.updateData(entries)
        legendHelper?.updateData(entries)
    }
}
