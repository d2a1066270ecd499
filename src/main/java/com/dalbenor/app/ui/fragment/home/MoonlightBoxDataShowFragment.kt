/*
 * Shows one student's statistics for a month or a year as four charts: two line charts for the
 * focus and happiness series, a bar chart for courses with a colour-keyed label grid, and a radar
 * chart for interests. After the presenter is created through iPresenter, it reads the student id
 * and period through getStudentIdN and getTypeModeState. It pushes prepared chart data back
 * through findAbsorbed, findEmotion, findCourse and findInterest. initializationFragment sets up
 * every chart and puts it into a loading state; net repeats that reset whenever a new request is
 * sent. findCourse resizes the bar chart, then reports the container height to a listener
 * registered with addAppendHeightMeasure.
 */
package com.dalbenor.app.ui.fragment.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.wangqing.huipai.R
import com.dalbenor.app.base.BaseFragment
import com.dalbenor.app.event.BabyInfoEvent
import com.dalbenor.app.module.bean.entity.BoxLableEntity
import com.dalbenor.app.module.bean.entity.GraphMode
import com.dalbenor.app.presenter.home.MoonlightBoxDataShowPresenter
import com.dalbenor.app.ui.adapter.BoxLabelAdapter
import com.dalbenor.app.view.home.MoonlightBoxDataShowView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_moonlight_box_data_show.*

import java.util.concurrent.TimeUnit

class MoonlightBoxDataShowFragment : BaseFragment<MoonlightBoxDataShowPresenter>(), MoonlightBoxDataShowView {

    /**
     * Rebuilt from scratch on every findCourse call, so it only ever holds the latest course
     * labels.
     */
    lateinit var boxLabelAdapter: BoxLabelAdapter
    /**
     * Must be non-null before initializationFragment runs, because the VIP check and getStudentIdN
     * dereference it with !!.
     */
    var student: BabyInfoEvent? = null
    /**
     * Chooses between per-day and per-month caption wording, and is reported to the presenter.
     */
    var typeMode = MoonlightBoxDataShowFragment.TypeMode.MONTH
    /**
     * Height taken from the bar chart's layout params during initBarChart; findCourse restores it
     * when there are no courses to draw.
     */
    var barChartHeight = 0


    companion object {

        /**
         * Sets the period and student directly on the new instance, so no Bundle arguments are
         * involved.
         */
        fun instance(typeMode: TypeMode, student: BabyInfoEvent): MoonlightBoxDataShowFragment {
            val rankFragment = MoonlightBoxDataShowFragment()
            rankFragment.typeMode = typeMode
            rankFragment.student = student
            return rankFragment
        }

    }

    override fun pageId(): Int {
        return 0
    }

    override fun initView(): Int {
        return R.layout.fragment_moonlight_box_data_show
    }


    /**
     * The charts are configured first, then cleared to loading text. For a student who is not a
     * VIP today, notVipLayout then blanks that text and shows the overlay messages.
     */
    override fun initializationFragment(savedInstanceState: Bundle?) {

        initLineChart(line_chart, GraphMode.ABSORBED)
        initLineChart(line_emotion_chart, GraphMode.EMOTION)
        initBarChart()
        initRadarChart()

        initLoadingDataView()

        // MONTH captions describe daily averages; YEAR captions describe monthly averages.
        when (typeMode) {
            TypeMode.MONTH -> {
                avg_text.text = "个人日均专注度"
                tong_avg_text.text = "同龄日均专注度"
                avg_emotion_text.text = "个人日均快乐指数"
                tong_avg_emotion_text.text = "同龄日均快乐指数"
            }
            TypeMode.YEAR -> {
                avg_text.text = "个人月均专注度"
                tong_avg_text.text = "同龄月均专注度"
                avg_emotion_text.text = "个人月均快乐指数"
                tong_avg_emotion_text.text = "同龄月均快乐指数"
            }
        }

        if (!student?.isCurrentDaySchoolVip()!!)
            notVipLayout()


    }


    /**
     * Empty no-data text keeps the empty charts blank, so only the VIP overlay texts are visible.
     */
    private fun notVipLayout() {
        radar_chart.setNoDataText("")
        bar_chart.setNoDataText("")
        line_chart.setNoDataText("")
        line_emotion_chart.setNoDataText("")
        vip_text_line_chart.visibility = View.VISIBLE
        vip_text_bar_chart.visibility = View.VISIBLE
        vip_text_radar_chart.visibility = View.VISIBLE
        vip_text_line_emotion_chart.visibility = View.VISIBLE
    }

    /**
     * Does nothing when no presenter exists; otherwise it forwards the value and returns every
     * chart to loading text until results arrive.
     */
    fun net(value: String) {
        val presenter = presenter ?: return
        presenter.net(value)
        initLoadingDataView()
    }

    private fun initLoadingDataView() {
        // Runs only when the view-backed radar, bar and line charts exist.
        if (radar_chart != null && bar_chart != null && line_chart != null) {
            radar_chart.clear()
            radar_chart.setNoDataText("加载中...")
            bar_chart.clear()
            bar_chart.setNoDataText("加载中...")
            line_chart.clear()
            line_chart.setNoDataText("加载中...")
            line_emotion_chart.clear()
            line_emotion_chart.setNoDataText("加载中...")
        }
    }

    /**
     * Throws a NullPointerException if no student was given.
     */
    override fun getStudentIdN(): Int = student?.id!!

    override fun getTypeModeState(): MoonlightBoxDataShowFragment.TypeMode = typeMode

    /**
     * Both radar axes span 0 to 90. The extra offsets leave room around the web for course labels.
     * findInterest calls this again before each load.
     */
    fun initRadarChart() {

        radar_chart.setTouchEnabled(false)

        radar_chart.legend.setEnabled(false)
        radar_chart.description.setEnabled(false)

        radar_chart.xAxis.axisMaximum = 90f
        radar_chart.xAxis.axisMinimum = 0f

        radar_chart.yAxis.axisMaximum = 90f
        radar_chart.yAxis.axisMinimum = 0f
        radar_chart.yAxis.setDrawTopYLabelEntry(true) //显示最大值


        radar_chart.xAxis.setAvoidFirstLastClipping(true)
        radar_chart.xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE

        radar_chart.setExtraTopOffset(30f)
        radar_chart.setExtraBottomOffset(25f)
        radar_chart.setExtraLeftOffset(55f)
        radar_chart.setExtraRightOffset(55f)


        radar_chart.setNoDataTextColor(Color.BLACK)
        radar_chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * The label formatter maps an axis value to a shortened course name. With courses [A, B, C],
     * value 1.0 gives textlimit(B), while 3.0 is past the list and prints as "3.0".
     */
    override fun findInterest(radarData: RadarData, courses: ArrayList<String>) {
        initRadarChart()
        radar_chart.data = radarData
        radar_chart.xAxis.setLabelCount(courses.size, false)
        radar_chart.xAxis
                .valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value.toInt() < courses.size) textlimit(courses[value.toInt()]) else value.toString()
            }

        }
        val dataSet = radarData.dataSets[0] as RadarDataSet

        // Clearing comes before setting the no-data text, so the chart shows that text instead of
        // an empty web.
        if (dataSet.values.size == 0 && (radarData.dataSets[1] as RadarDataSet).values.size == 0) {
            radar_chart.clear()
            radar_chart.setNoDataText("暂无数据")
        }

        // The animation runs after the empty check, so a cleared chart has nothing to animate.
        radar_chart.animateXY(1000, 1000)
    }

    /**
     * The right axis runs from 0 to 110 with exactly 12 labels. That gives steps of 110 / 11 = 10:
     * 0, 10, … 110. The formatter below blanks anything over 100, so the visible scale ends at
     * 100.
     */
    fun initBarChart() {
        bar_chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        bar_chart.xAxis.isEnabled = true
        bar_chart.xAxis.mLabelWidth = 80
        bar_chart.axisRight.setLabelCount(12, true) // force 12 labels
        bar_chart.setTouchEnabled(false)
        bar_chart.legend.setEnabled(false)
        bar_chart.description.setEnabled(false)
        bar_chart.axisRight.setEnabled(true)
        bar_chart.axisLeft.setEnabled(false)
        bar_chart.setScaleEnabled(false)
        bar_chart.setDrawGridBackground(false)
        bar_chart.axisRight.mAxisMaximum = 110f
        bar_chart.axisRight.axisMaximum = 110f
        bar_chart.axisRight.axisMinimum = 0f
        bar_chart.axisLeft.mAxisMaximum = 110f
        bar_chart.axisLeft.axisMaximum = 110f
        bar_chart.axisLeft.axisMinimum = 0f
        bar_chart.axisLeft.setDrawGridLines(false)
        bar_chart.getXAxis().setDrawGridLines(false)
        bar_chart.getAxisRight().setDrawGridLines(false)

        bar_chart.setExtraLeftOffset(30f)

        bar_chart.setNoDataTextColor(Color.BLACK)
        bar_chart.setNoDataTextTypeface(Typeface.DEFAULT_BOLD)

        //设置数据格式
        bar_chart.axisRight.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value > 100) "" else value.toInt().toString()
            }
        }

        bar_chart.setDrawBarShadow(false)
        // Must run after the layout has been inflated, because it reads the height from the XML
        // layout params.
        barChartHeight = bar_chart.layoutParams.height
    }

    /**
     * Both line charts get a 0 to 100 left axis and whole-number x steps. Only ABSORBED blanks its
     * left-axis labels; EMOTION keeps the default numbers.
     */
    private fun initLineChart(line: LineChart, graphMode: GraphMode) {

        line.setScaleEnabled(false)
        line.getAxisRight().setEnabled(false)
        line.getLegend().setEnabled(false)
        line.getDescription().setEnabled(false)
        line.setDrawGridBackground(false)


        line.axisLeft.mAxisMaximum = 100f
        line.axisLeft.axisMaximum = 100f
        line.axisLeft.axisMinimum = 0f

        val xAxis = line.xAxis

        line.axisLeft.setDrawGridLines(false)
        line.setNoDataTextColor(Color.BLACK)
        line.setNoDataTextTypeface(Typeface.DEFAULT_BOLD)
        //修改x轴
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 7f
        xAxis.textColor = Color.parseColor("#1C2E32")
        // Overrides the setDrawGridLines(false) above; the last call wins, so left-axis grid lines
        // are drawn in the light colour.
        line.axisLeft.setDrawGridLines(true)
        line.axisLeft.gridColor = Color.parseColor("#F3F3F3")

        //修改x轴
        line.xAxis.gridColor = Color.parseColor("#FFFFFF")
        xAxis.setDrawGridLines(false)
        // Granularity 1 keeps x labels on whole indices, matching the integer formatter set in
        // findAbsorbed.
        xAxis.granularity = 1f // only intervals of 1


        when (graphMode) {
            GraphMode.ABSORBED -> {//专注度
                line.axisLeft.valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return ""
                    }
                }
            }
            else -> {
            }
        }


    }

    /**
     * Sets one x label per point in the first data set. When that set is empty, the chart is
     * cleared and gao_text is hidden; otherwise gao_text is shown.
     */
    override fun findAbsorbed(lineData: LineData) {

        line_chart.xAxis
                .valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }

        line_chart.animateXY(2000, 0)   //动画


        val lineDataSet = lineData.dataSets[0] as LineDataSet
        line_chart.xAxis.setLabelCount(lineDataSet.values.size, false)
        line_chart.data = lineData
        if ((lineData.dataSets[0] as LineDataSet).values.size == 0 && (lineData.dataSets[0] as LineDataSet).values.size == 0) {
            line_chart.setNoDataText("暂无数据")
            gao_text.visibility = View.GONE
            line_chart.clear()
        } else
            gao_text.visibility = View.VISIBLE

    }

    /**
     * Same flow as findAbsorbed for the emotion chart, with no extra text view to toggle.
     */
    override fun findEmotion(lineData: LineData) {
        line_emotion_chart.xAxis
                .valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }


        line_emotion_chart.animateXY(2000, 0)   //动画

        val lineDataSet = lineData.dataSets[0] as LineDataSet
        line_emotion_chart.xAxis.setLabelCount(lineDataSet.values.size, false)
        line_emotion_chart.data = lineData
        if ((lineData.dataSets[0] as LineDataSet).values.size == 0 && (lineData.dataSets[0] as LineDataSet).values.size == 0) {
            line_emotion_chart.setNoDataText("暂无数据")
            line_emotion_chart.clear()
        }
    }

    /**
     * Receives the pixel height of the item_body layout once findCourse has finished drawing.
     */
    var appendHeightMeasureListener: ((Int) -> Unit)? = null
    /**
     * The height grows by 90 per course on top of a 60 base. For example, 3 courses give 60 + 3 ×
     * 90 = 330. With no bars, the original XML height is used.
     */
    override fun findCourse(barData: BarData, courses: ArrayList<String>) {
        val layoutParams = bar_chart.layoutParams
        val height = if ((barData.dataSets[0] as BarDataSet).values.size == 0) {
            barChartHeight
        } else {
            (60 + courses.size * 90)
        }
        layoutParams.height = height
        // Assigning the layout params back makes the view lay itself out again with the new
        // height.
        bar_chart.layoutParams = bar_chart.layoutParams
        bar_chart.data = barData
        bar_chart.xAxis.setLabelCount(courses.size, false)
        bar_chart.xAxis
                .valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Only whole values inside the course list get a name; fractional ticks and
                // out-of-range values stay blank, so each bar has one label.
                return if (value.toInt() < courses.size && value.toInt().toFloat() == value) {
                    textlimit(courses[value.toInt()])
                } else ""
            }
        }

        if ((barData.dataSets[0] as BarDataSet).values.size == 0) {
            bar_chart.clear()
            bar_chart.setNoDataText("暂无数据")
        }

        //课程标签
        val boxLabelLit = arrayListOf<BoxLableEntity>()
        // Each course gets a label entry in the same order as the bars. getColor(index) wraps
        // around the data set's colour list, so the colours match even when there are fewer
        // colours than courses.
        boxLabelAdapter = BoxLabelAdapter(boxLabelLit)
        for (index in 0 until courses.size) {
            boxLabelAdapter.data.add(BoxLableEntity
            (
                    textlimit(courses[index]),
                    (barData.dataSets[0] as BarDataSet).getColor(index)
            )
            )
        }

        // With nested scrolling off and four columns, the grid sizes itself inside the parent
        // instead of scrolling on its own.
        label_list.isNestedScrollingEnabled = false
        label_list.adapter = boxLabelAdapter
        label_list.layoutManager = GridLayoutManager(context, 4)

        bar_chart.animateXY(0, 2000)



        // The 200 ms delay gives the new chart height and label grid time to lay out before
        // item_body is measured. The result is delivered on the main thread, and nothing is sent
        // if the view is already gone.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    appendHeightMeasureListener?.let {

                        view?.findViewById<LinearLayout>(R.id.item_body)?.let { linearLayout ->
                            appendHeightMeasureListener?.invoke(linearLayout.height)
                        }


                    }
                }

    }

    override fun iPresenter(): MoonlightBoxDataShowPresenter {
        return MoonlightBoxDataShowPresenter(this)
    }

    /**
     * Returns the fragment so the call can be chained after instance.
     */
    fun addAppendHeightMeasure(listener: ((viewHeight: Int) -> Unit)): MoonlightBoxDataShowFragment {
        appendHeightMeasureListener = listener
        return this
    }

    /**
     * Keeps the first four characters and appends "..."; for example, "Geography" becomes
     * "Geog...", while strings of four or fewer characters are returned unchanged.
     */
    fun textlimit(t: String): String {
        var text = t
        if (text.length > 4) text = "${text.substring(0, 4)}..."
        return text
    }

    enum class TypeMode {
        MONTH, YEAR
    }
}
