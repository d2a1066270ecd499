/*
 * Draws one emotion's score over time as a filled line chart, with a title, a marker background
 * and an optional tips row chosen by the emotion type. A caller passes the points, the type and
 * the tips visibility to setData, which builds and keeps a LineDataSet. Three view steps then bind
 * that set to the chart, style it for the type and show or hide the tips. Each step returns at
 * once while the fragment has no view, so setData works before or after creation;
 * initializationActivity sets up the fixed chart look and then runs the same three steps on
 * whatever setData stored.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity
import com.drabedex.app.teacher.zxiaotong3.view.ai.ScreeningPushView

import java.util.Calendar

import me.jessyan.autosize.internal.CancelAdapt

/**
 * Implements CancelAdapt, the AndroidAutoSize marker interface that makes that library skip its
 * screen adaptation for this page.
 */
class PushEmotionMoreFragment : BaseFragment<BaseIPresenter<BaseIView>>(), CancelAdapt {

    /**
     * Set only by setData; while it is null, initPageType leaves the title, colours and Y labels
     * as the layout has them.
     */
    private var curveLineType: ScreeningPushView.EmotionType? = null

    /**
     * Built by createLineData and shared by mappingChartData, initPageType and the X label
     * formatter; while it is null the chart keeps its no-data text.
     */
    private var lineDataSet: LineDataSet? = null

    /**
     * Passed straight to setVisibility of the tips row, so it must be View.VISIBLE, INVISIBLE or
     * GONE; the default 0 equals View.VISIBLE.
     */
    var tipsVisible = 0
    /**
     * Six zero-valued points two hours apart, drawn when setData gets an empty list so the chart
     * shows a flat line with time labels instead of the no-data text.
     */
    private val emptyDataList by lazy {
        arrayListOf(
            MoodChartDataEntity(1, 0.0f, "2019-07-15 8:00:00"),
            MoodChartDataEntity(1, 0.0f, "2019-07-15 10:00:00"),
            MoodChartDataEntity(1, 0.0f, "2019-07-15 12:00:00"),
            MoodChartDataEntity(1, 0.0f, "2019-07-15 14:00:00"),
            MoodChartDataEntity(1, 0.0f, "2019-07-15 16:00:00"),
            MoodChartDataEntity(1, 0.0f, "2019-07-15 18:00:00")
        )
    }

    /**
     * No presenter is used; the page only renders what setData hands it.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView>? = null

    override fun initView(): Int = R.layout.fragment_push_emotion_more
    /**
     * initCahrtView must run first because it calls requireView without a guard; the three steps
     * after it then apply any state that setData stored before the view existed.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        initCahrtView()
        mappingChartData()
        initPageType()
        labelShow()
    }

    /**
     * Before the fragment has its view the steps below return at once (initializationActivity does
     * the work then). Returns this for chaining.
     */
    fun setData(
        curveLineData: ArrayList<MoodChartDataEntity>,
        curveLineType: ScreeningPushView.EmotionType,
        tipsVisible: Int
    ): PushEmotionMoreFragment {
        this.curveLineType = curveLineType
        // The set is built even without a view so it survives until initializationActivity;
        // createLineData may add points to the caller's own list.
        this.lineDataSet = createLineData(curveLineData)
        this.tipsVisible = tipsVisible
        mappingChartData()
        initPageType()
        labelShow()
        return this
    }


    private fun labelShow() {
        // Returns when there is no view yet, e.g. when setData runs before creation, or when the
        // tips row is absent.
        if (view?.findViewById<LinearLayout>(com.wangqing.huipai.R.id.ll_tips) == null) {
            return
        }
        requireView().findViewById<LinearLayout>(com.wangqing.huipai.R.id.ll_tips).visibility =
            tipsVisible
    }

    private fun initPageType() {
        if (view?.findViewById<TextView>(com.wangqing.huipai.R.id.title_name) == null) {
            return
        }
        // Both the type and the data set are needed, since each branch recolours the set.
        if (curveLineType == null) {
            return
        }
        if (lineDataSet == null) {
            return
        }
        // Any other EmotionType value falls to the empty else branch and leaves the view
        // unchanged.
        when (curveLineType) {
            ScreeningPushView.EmotionType.happy -> {
                // In each branch the title, line colour, fill colour, fill drawable and marker
                // background all follow the type.
                requireView().findViewById<TextView>(com.wangqing.huipai.R.id.title_name).text =
                    "快乐指数"
                //曲线颜色
                lineDataSet!!.setColor(Color.parseColor("#48A936"))
                //曲线填充色
                lineDataSet!!.setFillColor(Color.parseColor("#48A936"))
                //曲线填充
                lineDataSet!!.fillDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.graph_fill_line_color_happy
                )
                requireView().findViewById<View>(com.wangqing.huipai.R.id.people_tag).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_circle_graph_happy
                    )
                // With the axis fixed to 0..100 in initCahrtView and three labels forced, the
                // labels fall at 0, 50 and 100, which are exactly the values the formatter below
                // names.
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.setLabelCount(
                    3,
                    true
                )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.valueFormatter =
                    object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            // toInt truncates, so only an exact 50 or 100 gets text; any other
                            // value prints an empty label.
                            return when (value.toInt()) {
                                0 -> {
                                    "0"
                                }
                                50 -> {
                                    "平静"
                                }
                                100 -> {
                                    "开心"
                                }
                                else -> ""
                            }
                        }
                    }
            }
            // This type names only 0 and 100, leaving the 50 mark blank, and its 100 mark uses the
            // text the other types use at 50.
            ScreeningPushView.EmotionType.quiet -> {
                requireView().findViewById<TextView>(com.wangqing.huipai.R.id.title_name).text =
                    "安静指数"
                //曲线颜色
                lineDataSet!!.setColor(Color.parseColor("#F4A418"))
                //曲线填充色
                lineDataSet!!.setFillColor(Color.parseColor("#F4A418"))
                //曲线填充
                lineDataSet!!.fillDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.graph_fill_line_color_quiet)
                requireView().findViewById<View>(com.wangqing.huipai.R.id.people_tag).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_circle_graph_quiet
                    )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.setLabelCount(
                    3,
                    true
                )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.valueFormatter =
                    object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return when (value.toInt()) {
                                0 -> {
                                    "0"
                                }
                                100 -> {
                                    "平静"
                                }
                                else -> ""
                            }
                        }
                    }
            }
            // Same steps as the happy branch, with this type's colour, drawables and top label.
            ScreeningPushView.EmotionType.curious -> {
                requireView().findViewById<TextView>(com.wangqing.huipai.R.id.title_name).text =
                    "好奇指数"
                //曲线颜色
                lineDataSet!!.setColor(Color.parseColor("#F96616"))
                //曲线填充色
                lineDataSet!!.setFillColor(Color.parseColor("#F96616"))
                //曲线填充
                lineDataSet!!.fillDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.graph_fill_line_color_curious
                )
                requireView().findViewById<View>(com.wangqing.huipai.R.id.people_tag).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_circle_graph_curious
                    )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.setLabelCount(
                    3,
                    true
                )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.valueFormatter =
                    object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return when (value.toInt()) {
                                0 -> {
                                    "0"
                                }
                                50 -> {
                                    "平静"
                                }
                                100 -> {
                                    "好奇"
                                }
                                else -> ""
                            }
                        }
                    }
            }
            // Same steps as the happy branch, with this type's colour, drawables and top label.
            ScreeningPushView.EmotionType.sad -> {
                requireView().findViewById<TextView>(com.wangqing.huipai.R.id.title_name).text =
                    "难过指数"
                //曲线颜色
                lineDataSet!!.setColor(Color.parseColor("#F136E2"))
                //曲线填充色
                lineDataSet!!.setFillColor(Color.parseColor("#F136E2"))
                //曲线填充
                lineDataSet!!.fillDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.graph_fill_line_color_sad
                )
                requireView().findViewById<View>(com.wangqing.huipai.R.id.people_tag).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_circle_graph_sad
                    )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.setLabelCount(
                    3,
                    true
                )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.valueFormatter =
                    object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return when (value.toInt()) {
                                0 -> {
                                    "0"
                                }
                                50 -> {
                                    "平静"
                                }
                                100 -> {
                                    "难过"
                                }
                                else -> ""
                            }
                        }
                    }
            }
            // Same steps as the happy branch, with this type's colour, drawables and top label.
            ScreeningPushView.EmotionType.fear -> {
                requireView().findViewById<TextView>(com.wangqing.huipai.R.id.title_name).text =
                    "害怕指数"

                //曲线颜色
                lineDataSet!!.setColor(Color.parseColor("#13C1E6"))
                //曲线填充色
                lineDataSet!!.setFillColor(Color.parseColor("#13C1E6"))
                //曲线填充
                lineDataSet!!.fillDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.graph_fill_line_color_fear
                )
                requireView().findViewById<View>(com.wangqing.huipai.R.id.people_tag).background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_circle_graph_fear
                    )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.setLabelCount(
                    3,
                    true
                )
                requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.valueFormatter =
                    object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return when (value.toInt()) {
                                0 -> {
                                    "0"
                                }
                                50 -> {
                                    "平静"
                                }
                                100 -> {
                                    "害怕"
                                }
                                else -> ""
                            }
                        }
                    }
            }
            else -> {}
        }
    }

    //生成曲线数据
    private fun createLineData(curveLineData: ArrayList<MoodChartDataEntity>) : LineDataSet{
        // A single reading is padded with a zero point five minutes before and after so the curve
        // has a span to draw; e.g. one reading at 10:00 becomes 09:55 (0), 10:00 (reading), 10:05
        // (0) at x 0, 1, 2.
        if (curveLineData.size == 1){
            val cal = Calendar.getInstance()
            // The reading's time must parse with this pattern, and the padding times are written
            // back in the same pattern.
            cal.time = DateTimeFromatUtil.customTimeToDate(curveLineData[0].time, "yyyy-MM-dd HH:mm:ss")
            cal.add(Calendar.MINUTE, -5)
            // Inserting at index 0 keeps the list in time order.
            curveLineData.add(0,MoodChartDataEntity(1, 0.0f, DateTimeFromatUtil.toCustomTime(cal.time,"yyyy-MM-dd HH:mm:ss")))
            // Adds ten because the calendar already sits five minutes before the reading.
            cal.add(Calendar.MINUTE, +10)
            curveLineData.add(MoodChartDataEntity(1, 0.0f, DateTimeFromatUtil.toCustomTime(cal.time,"yyyy-MM-dd HH:mm:ss")))
        }
        val values: MutableList<Entry> = ArrayList()
        // X is the list index, not the time, so points are evenly spaced whatever the gaps between
        // their times; each entity rides along as entry data for the X formatter.
        if (curveLineData.size != 0) {
            for (i in 0 until curveLineData.size) {
                values.add(
                    Entry(
                        i.toFloat(),
                        curveLineData[i].number,
                        curveLineData[i]
                    )
                )
            }
        } else {
            // Fallback for an empty list; it reads the lazy placeholder points.
            for (i in 0 until emptyDataList.size) {
                values.add(
                    Entry(
                        i.toFloat(),
                        emptyDataList[i].number,
                        emptyDataList[i]
                    )
                )
            }
        }
        // The label is never shown because initCahrtView disables the legend.
        val lineDataSet = LineDataSet(values, "情绪曲线")
        lineDataSet.setDrawValues(false)
        //不显示圆点
        lineDataSet.setDrawCircles(false)
        // No highlight crosshair lines are drawn when a point is selected.
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        // HORIZONTAL_BEZIER smooths the curve between points; the fill enabled below is what the
        // per-type fill drawable paints.
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.lineWidth = 1F
        lineDataSet.setDrawFilled(true)
        return lineDataSet
    }

    //设置数据
    private fun mappingChartData() {
        if (view?.findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart) == null) {
            return
        }
        if (lineDataSet == null) {
            return
        }
        // A fresh LineData wraps the same set on every call and replaces the chart's previous
        // data.
        val lineData = LineData()
        lineData.addDataSet(lineDataSet)
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).data = lineData
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).invalidate()
        //设置 x 轴
        val xAxis: XAxis =
            requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).xAxis
        // At most six labels, forced and evenly spread over the index range; e.g. 10 points give
        // positions 0, 1.8, 3.6, 5.4, 7.2, 9, which truncate to indexes 0, 1, 3, 5, 7, 9.
        xAxis.setLabelCount(
            if (lineDataSet!!.values.size < 6) lineDataSet!!.values.size else 6,
            true
        )
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).xAxis.valueFormatter =
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    var time = ""
                    // Positions outside the entry range print nothing; the set is read at draw
                    // time, so a later setData changes these labels too.
                    if (value >= 0 && value.toInt() < lineDataSet!!.values.size) {
                        val data = lineDataSet!!.values[value.toInt()].data as MoodChartDataEntity
                        // Shows the hour and minute of the entry stored as that point's data.
                        time = DateTimeFromatUtil.toCustomTime(data.time, "HH:mm")
                    }
                    return time
                }
            }
    }


    /**
     * Needs the view, so it is called only from initializationActivity, once.
     */
    private fun initCahrtView(){

        // Text and grey colour shown while the chart has no data, e.g. before setData has run.
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).setNoDataText("暂无个人数据")
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).

        setNoDataTextColor(Color.parseColor("#999999"))
        //禁用坐标轴缩放
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).setScaleEnabled(false)

        //禁用右侧 Y 轴
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisRight.isEnabled =
            false
        // Legend, description and grid background are turned off.
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).legend.isEnabled =
            false
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).description.isEnabled =
            false
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).setDrawGridBackground(
            false
        )
        //Y轴
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.mAxisMaximum =
            100f
        // The Y range is fixed at 0..100 so every emotion type is drawn on the same scale and the
        // three forced labels in initPageType land on 0, 50 and 100.
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.axisMinimum =
            0f
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.axisMaximum =
            100f
        val xAxis: XAxis =
            requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).xAxis
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).axisLeft.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置 x 轴位置
        // Time labels sit below the plot; setExtraBottomOffset further down adds space under them.
        xAxis.textSize = 12F
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1F

        //底部预留文字
        requireView().findViewById<LineChart>(com.wangqing.huipai.R.id.line_chart).setExtraBottomOffset(10f)
    }
}
