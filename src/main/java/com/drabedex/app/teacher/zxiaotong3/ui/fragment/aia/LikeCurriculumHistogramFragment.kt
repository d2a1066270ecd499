/*
 * Draws a horizontal bar chart with one bar per course and the course name as its label, plus a
 * tip naming classes that have no course schedule. setData stores the inputs and tries to draw,
 * and initializationActivity tries again. Because drawing is skipped until the view exists and
 * both value lists are set, whichever of the two happens last does the drawing. initBarChart sets
 * the chart's style and a 0–110 value axis, initCourse turns the values into entries, and
 * findCourse sizes the chart, attaches the data and labels, and sets up the tip. barChartHeight is
 * captured once and shared between initBarChart and findCourse.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.view.aia.FinalReportDetailsView

class LikeCurriculumHistogramFragment : BaseFragment<BaseIPresenter<BaseIView>>() {
    var barChartHeight = 0 //图表初始高度，无数据时使用
    /**
     * Ensures the height is read only on the first initBarChart call. Later calls would read the
     * per-course height that findCourse has already written into the same layout params.
     */
    private var barChartHeightSaved = false


    /**
     * 暂未设置课程的班级
     */
    var notDataClassName: ArrayList<String>? = null

    protected override fun iPresenter(): BaseIPresenter<BaseIView>? {
        // No presenter; all data arrives through setData.
        return null
    }

    protected override fun initView(): Int {
        return R.layout.fragment_like_curriculum_histogram
    }

    protected override fun initializationActivity(savedInstanceState: Bundle?) {
        initContentViews()
    }

    /**
     * Safe to call before the view exists: the lists are kept and drawn once
     * initializationActivity runs. The lists are stored by reference, not copied.
     */
    fun setData(courseValues: ArrayList<String>, columnValues: ArrayList<Float>, notDataClassName:
    ArrayList<String>, dType: DateTimeFromatUtil.DateType, reportType: FinalReportDetailsView.ReportType) {
        this.reportType = reportType
        this.courseValues = courseValues
        this.columnValues = columnValues
        this.dType = dType
        this.notDataClassName = notDataClassName
        initContentViews()
    }

    private fun initContentViews() {
        // 视图尚未创建时不绘制，待initializationActivity时再绘制
        if (view?.findViewById<HorizontalBarChart>(R.id.bar_chart) == null)
            return
        // Both lists are required to draw. They pair by index, so columnValues[i] is drawn under
        // courseValues[i].
        if (courseValues == null || columnValues == null) return
        initBarChart()
        val barData = initCourse(columnValues!!)
        findCourse(barData, courseValues!!)
    }

    /**
     * 课程柱状图
     */

    fun initBarChart() {

        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getXAxis().setEnabled(true) //是否显示X轴
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getXAxis().mLabelWidth = 80 //label宽度
        // Forcing 12 labels over the 0–110 range puts a tick every 10 (110 / 11 gaps), giving 0,
        // 10, …, 110.
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisRight().setLabelCount(12, true) //右侧轴刻度数量
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setTouchEnabled(false) //设置不可点击
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getLegend().setEnabled(false) //不显示图例
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getDescription().setEnabled(false)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisRight().setEnabled(true)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisLeft().setEnabled(false)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setScaleEnabled(false)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setDrawGridBackground(false) //不绘制背景网格
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisRight().mAxisMaximum = 110f //右侧轴最大值

        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisRight().setAxisMaximum(110f)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisRight().setAxisMinimum(0f)

        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisLeft().mAxisMaximum = 110f //左侧轴最大值

        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisLeft().setAxisMaximum(110f)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisLeft().setAxisMinimum(0f)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisLeft().setDrawGridLines(false) //不显示左侧轴网格线

        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getXAxis().setDrawGridLines(false) //不显示X轴网格线
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisRight().setDrawGridLines(false) //不显示右侧轴网格线

        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setExtraLeftOffset(1f)//让图标距离左屏幕1单位距离
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setNoDataTextColor(Color.BLACK)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setNoDataTextTypeface(Typeface.DEFAULT_BOLD)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getAxisRight().setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Blanks the 110 tick, so the scale reads 0–100 while bars and their value text
                // still have room past 100.
                return if (value > 100f) { //超过100的刻度不显示
                    ""
                } else value.toInt().toString() + ""
            }
        })
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setDrawBarShadow(false) //是否绘制柱形的阴影背景
        // This is read once from the initial layout params and is the height findCourse falls back to
        // when there are no bars.
        if (!barChartHeightSaved) {
            // Taken as-is from the layout; if the layout uses MATCH_PARENT or WRAP_CONTENT this is
            // that negative constant, not a pixel size.
            barChartHeight = requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getLayoutParams().height
            barChartHeightSaved = true
        }
    }

    /**
     * 初始化课程图表数据
     */
    fun initCourse(boxCourseEntitiesValue: List<Float>): BarData {
        val barEntityList = ArrayList<BarEntry>()
        for (i in boxCourseEntitiesValue.indices) {
            // The x position is the list index, e.g. values [80, 95] become entries (0, 80) and
            // (1, 95), which the label formatter in findCourse maps back to course names.
            barEntityList.add(BarEntry(i.toFloat(), boxCourseEntitiesValue[i]))
        }
        val barData = BarData()
        barData.addDataSet(createBarDataSet(barEntityList))
        return barData
    }

    private fun createBarDataSet(entity: ArrayList<BarEntry>?): BarDataSet {
        val barDataSet = BarDataSet(entity, "course")
        // A single colour, so every bar is drawn the same.
        barDataSet.setColors(*intArrayOf(Color.parseColor("#67C256"))) //设置柱形图颜色

        barDataSet.setDrawValues(true) //是否绘制显示数据
        barDataSet.setValueTextColor(Color.BLACK) //设置显示数据颜色

        barDataSet.setValueTextSize(13f) //设置显示的数据字体大小
        // Truncates rather than rounds, e.g. 87.9 shows as "87".
        barDataSet.setValueFormatter(object : ValueFormatter() { //设置显示的数据，这样设置后就不会有小数点后面的数字了
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString() + ""
            }
        })
        barDataSet.setValueTypeface(Typeface.DEFAULT_BOLD)
        barDataSet.setFormLineWidth(0.5f) //图例线宽
        return barDataSet
    }

    /**
     * 设置课程数据的样式
     */
    fun findCourse(barData: BarData, courses: ArrayList<String>) {
        val layoutParams = requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getLayoutParams()
        val iBarDataSet = barData.getDataSets()[0] as BarDataSet
        // With no bars the saved height is used; otherwise it is 90 px per course plus 60, e.g. 3
        // courses give 3 × 90 + 60 = 330. The height follows the number of course names, not the
        // number of values.
        layoutParams.height = if (iBarDataSet.getValues().size == 0) barChartHeight else courses.size * 90 + 60
        // These are the same params object changed above; setting it again makes the chart lay out
        // at the new height.
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setLayoutParams(requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getLayoutParams())
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setData(barData)
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getXAxis().setLabelCount(courses.size, false)
        //X轴显示课程名称
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).getXAxis().setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                // Only whole-number positions inside the list get a label, e.g. 1.5 or 5 with
                // three courses return "". This keeps stray axis ticks from showing names.
                if (index < courses.size && index.toFloat() == value) {
                    return textlimit(courses[index])
                }
                return ""
            }
        })
        val dataSet = barData.getDataSets()[0] as BarDataSet
        if (dataSet.getValues().size == 0) {
            requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).setNoDataText("暂无课程")
            // Clearing removes the empty data so the chart shows its no-data text instead of an
            // empty plot.
            requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).clear()
        }
        var tipIds = ""
        if (notDataClassName != null) {
            for (i in notDataClassName!!.indices) {
                // Every name gets a trailing separator; the last one is trimmed further down.
                tipIds += notDataClassName!![i] + "、"
            }
        }
        if (notDataClassName == null || notDataClassName!!.size == 0) {
            requireView().findViewById<View>(R.id.bottom_tips_body).setVisibility(View.GONE)
        } else {
            var barDataSet = barData.getDataSets()[0] as BarDataSet
            // The tip is shown only when there are bars and the report type is not CLASS.
            requireView().findViewById<View>(R.id.bottom_tips_body).setVisibility(if (barDataSet.values.size == 0 || reportType == FinalReportDetailsView.ReportType.CLASS) View.GONE else View.VISIBLE)
        }
        // Drops the final separator, e.g. ["A", "B"] becomes "A、B、" and then "A、B".
        if (!TextUtils.isEmpty(tipIds)) tipIds = tipIds.substring(0, tipIds.length - 1)
        // The class names show in red ahead of the fixed notice. The text is set even when the tip
        // area is hidden.
        requireView().findViewById<TextView>(R.id.no_data_text).text = Html.fromHtml("<font color='#F60909'>" + tipIds + "</font>" + "人物组尚未设置课程表，请先通知人物组管理员设置课程表")
        // Animates only the Y direction, over 2000 ms; the X duration is 0.
        requireView().findViewById<HorizontalBarChart>(R.id.bar_chart).animateXY(0, 2000)
    }

    fun textlimit(t: String): String {
        // Names longer than four characters keep their first four plus "..."; names of four or
        // fewer characters are returned unchanged.
        if (t.length > 4) {
            val substring = t.substring(0, 4)
            return "$substring..."
        }
        return t
    }


    /**
     * 课程名称（柱状图标签）
     */
    var courseValues: ArrayList<String>? = null
    private var dType: DateTimeFromatUtil.DateType? = null

    /**
     * 课程对应的数值
     */
    var columnValues: ArrayList<Float>? = null

    /**
     * Stays SCHOOL until setData supplies a type; findCourse hides the tip for CLASS.
     */
    var reportType = FinalReportDetailsView.ReportType.SCHOOL
}
