/*
 * Draws score-over-time line charts in one of two modes and switches between a personal chart and
 * a group chart. Callers pass a BabyPerformanceDataManager and a GraphMode through setData. When
 * the view is set up, initializationActivity runs initChartMode, which fills the group chart
 * (line_chart) from the manager's entries, average line and base line. It also fills the personal
 * chart (line_chart_ordinary) from dataEntities, lays out the course scale strip and recolors the
 * legend swatches. switchChart then shows one chart or the other from
 * AiaScreeningPushActivity.isOpenAvgCheck, and does so again on each GraphSwitchOpenCheckEvent,
 * while GraphMode picks the colors, fill drawables, title and Y-axis labels throughout.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.BabyPerformanceDataManager
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.event.GraphSwitchOpenCheckEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaScreeningPushActivity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.CurriculumTextDialog

import de.greenrobot.event.Subscribe

import java.io.Serializable
import java.util.Calendar

import me.jessyan.autosize.internal.CancelAdapt

/**
 * CancelAdapt opts this fragment out of the AutoSize screen adaptation, so the pixel margins and
 * padding computed below are applied as-is.
 */
class BasicGraphFragment : BaseFragment<BaseIPresenter<BaseIView>>(), CancelAdapt {

    /**
     * Source of every chart value; it stays null until setData runs, and while it is null
     * initChartMode returns before touching any view.
     */
    var babyPerformanceDataManager: BabyPerformanceDataManager? = null

    // 课程对话框
    var curriculumTextDialog: CurriculumTextDialog? = null

    /**
     * A View visibility constant applied to the ll_tips row at the end of initChartMode; the
     * default INVISIBLE hides the row but keeps its space in the layout.
     */
    var tipsVisible : Int = View.INVISIBLE

    //图表模式 吸收曲线  情绪曲线
    var graphMode = GraphMode.ABSORBED

    /**
     * Six zero-valued points two hours apart, used only by the personal chart when dataEntities is
     * empty, so it still draws a flat line with six time labels instead of the no-data text.
     */
    private val emptyDataList : ArrayList<BabyPerformanceDataEntity> by lazy {
        ArrayList<BabyPerformanceDataEntity>().apply {
            add(
                BabyPerformanceDataEntity(
                    0f,
                    "2019-07-15 8:00:00"
                )
            )
            add(
                BabyPerformanceDataEntity(
                    0f,
                    "2019-07-15 10:00:00"
                )
            )
            add(
                BabyPerformanceDataEntity(
                    0f,
                    "2019-07-15 12:00:00"
                )
            )
            add(
                BabyPerformanceDataEntity(
                    0f,
                    "2019-07-15 14:00:00"
                )
            )
            add(
                BabyPerformanceDataEntity(
                    0f,
                    "2019-07-15 16:00:00"
                )
            )
            add(
                BabyPerformanceDataEntity(
                    0f,
                    "2019-07-15 18:00:00"
                )
            )
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the same fragment instance across configuration changes, so the manager, mode and
        // tips visibility given to setData are not lost when the activity is recreated.
        retainInstance = true
    }

    /**
     * The fragment runs without a presenter; all data arrives through setData.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.fragment_data_display
    }

    /**
     * The dialog must exist before initContentView builds the course labels, whose click handlers
     * open it; switchChart runs last because it only toggles the visibility of views that are
     * already filled.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        curriculumTextDialog =
            CurriculumTextDialog(requireActivity())
        initContentView()
        switchChart(AiaScreeningPushActivity.isOpenAvgCheck)
    }

    /**
     * Returns this so the call can be chained onto the constructor; it must run before the view is
     * initialized, because initChartMode reads these fields only once.
     */
    fun setData(
        b: BabyPerformanceDataManager,
        graphMode: GraphMode
    ): BasicGraphFragment {
        this.graphMode = graphMode
        babyPerformanceDataManager = b
        return this
    }

    /**
     * Same as the two-argument form, plus the visibility later given to ll_tips, for example
     * View.VISIBLE to show the legend row.
     */
    fun setData(
        b: BabyPerformanceDataManager,
        graphMode: GraphMode, visible: Int
    ): BasicGraphFragment {
        this.graphMode = graphMode
        babyPerformanceDataManager = b
        tipsVisible = visible
        return this
    }

    fun initContentView() {
        initChartMode()
    }

    /**
     * Ignores the event's contents and re-reads the shared static flag, so the flag must be
     * updated before the event is posted.
     */
    @Subscribe
    public fun onEvent(event: GraphSwitchOpenCheckEvent) {
        switchChart(AiaScreeningPushActivity.isOpenAvgCheck)
    }

    /**
     * false shows only the personal chart; true shows the group chart together with its course
     * scale strip, which is aligned to that chart's X axis.
     */
    fun switchChart(isCheck: Boolean) {

        if (!isCheck) {
            requireView().findViewById<LineChart>(R.id.line_chart_ordinary).visibility = View.VISIBLE
            requireView().findViewById<LineChart>(R.id.line_chart).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.course_scale).visibility = View.GONE
        } else {
            requireView().findViewById<LineChart>(R.id.line_chart_ordinary).visibility = View.GONE
            requireView().findViewById<LineChart>(R.id.line_chart).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.course_scale).visibility = View.VISIBLE
        }
    }

    /**
     * 课程刻度
     */
    private fun initCourseScale() {
        // Called from initChartMode, which already checked the manager, so this guard only matters
        // for other callers.
        if (babyPerformanceDataManager == null) {
            return
        }
        // Clearing first stops repeated calls from stacking duplicate labels.
        requireView().findViewById<RelativeLayout>(R.id.course_scale).removeAllViews()//清除全部视图
        // The left padding moves the strip's origin to pointX, so each label's margin is measured
        // from where the chart's X axis begins.
        requireView().findViewById<RelativeLayout>(R.id.course_scale)
            .setPadding(babyPerformanceDataManager!!.pointX.toInt(), 0, 0, 0)
        val pointEndX = babyPerformanceDataManager!!.pointEndX// 结束的X轴 值
        val maxWidth = pointEndX - babyPerformanceDataManager!!.pointX// 刻度总宽
        // Pixels per matrix index. For example, pointX 40, pointEndX 640, startMatrixIndex 0 and
        // endMatrixIndex 60 give maxWidth 600 and l 10.
        val l =
            maxWidth / (babyPerformanceDataManager!!.endMatrixIndex - babyPerformanceDataManager!!.startMatrixIndex)// 单位边距
        // Each course becomes one label: with l 10, a course with startX 12 and length 18 gets
        // left margin 120 and width (18 − 12) × 10 = 60, so length acts as an end index, not a
        // span.
        for (data in babyPerformanceDataManager!!.coursePositions) {
            requireView().findViewById<RelativeLayout>(R.id.course_scale).addView(
                createScaleText(
                    data.name,
                    data.startX * l,
                    (data.length - data.startX) * l
                )
            )//课程刻度
        }
    }

    /**
     * @param text 文字内容
     * @param startMargin 左外边距
     * @param length 宽
     */
    fun createScaleText(text: String, startMargin: Float, length: Float): TextView {
        // Both float arguments are cut to whole pixels by toInt below, so fractional widths round
        // toward zero.
        val textView = TextView(context)
        // Only the first character is shown, so narrow course slots still fit; the full name is
        // passed to the dialog on click.
        if (TextUtils.isEmpty(text) || text.length < 1) {
            textView.text = ""
        } else {
            textView.text = "" + text.first()//截取第一个字符给控件显示
        }
        val layoutParam = RelativeLayout.LayoutParams(
            length.toInt(),
            RelativeLayout.LayoutParams.MATCH_PARENT//MATCH_PARENT:填充整个父级控件
        )
        layoutParam.setMargins(startMargin.toInt(), 0, 0, 0)//左外边距

        // The background color is the only part of the label that depends on the mode.
        when (graphMode) {
            GraphMode.ABSORBED -> {
                //课程边框颜色
                textView.setBackgroundColor(Color.parseColor("#E2F2DF"))
            }
            GraphMode.EMOTION -> {
                //课程边框颜色
                textView.setBackgroundColor(Color.parseColor("#FEF3D3"))
            }
        }
        textView.layoutParams = layoutParam
        textView.setPadding(0, 0, 0, 0)//左 上  右 下
        textView.maxLines = 1//最大显示行数
        textView.setTextColor(requireContext().resources.getColor(R.color.color_ff333333))
        textView.textSize = 10f//文字大小
        textView.gravity = Gravity.CENTER//内容居中
        // Empty names open no dialog, and nothing opens if the dialog has not been created yet.
        textView.setOnClickListener {
            if (!TextUtils.isEmpty(text)) {
                curriculumTextDialog?.showAsDropDown(textView, text)
            }
        }
        return textView//返回文本控件
    }


    /**
     * Recolors the average-line legend swatch; both modes currently apply the same color.
     */
    fun pingjunColor() {

        when (graphMode) {
            GraphMode.ABSORBED -> {
                // The cast requires the pingjun view's background in the layout to be a
                // GradientDrawable; any other drawable throws ClassCastException here.
                val shape1 = requireView().findViewById<TextView>(R.id.pingjun).background as GradientDrawable
                shape1.setColor(Color.parseColor("#55bafb"))
                requireView().findViewById<TextView>(R.id.pingjun)
                    .setBackgroundDrawable(shape1 as Drawable?)
            }


            GraphMode.EMOTION -> {
                val shape1 = requireView().findViewById<TextView>(R.id.pingjun).background as GradientDrawable
                shape1.setColor(Color.parseColor("#55bafb"))
                requireView().findViewById<TextView>(R.id.pingjun)
                    .setBackgroundDrawable(shape1 as Drawable?)
            }
        }

    }


    /**
     * Recolors the personal-line legend swatch to match the curve color that initChartMode uses
     * for the same mode.
     */
    fun peopleColor() {

        when (graphMode) {
            GraphMode.ABSORBED -> {
                val shape2 = requireView().findViewById<TextView>(R.id.people).background as GradientDrawable
                shape2.setColor(Color.parseColor("#48A936"))
                requireView().findViewById<TextView>(R.id.people)
                    .setBackgroundDrawable(shape2 as Drawable?)
            }

            GraphMode.EMOTION -> {
                val shape2 = requireView().findViewById<TextView>(R.id.people).background as GradientDrawable
                shape2.setColor(Color.parseColor("#FFAE00"))

                requireView().findViewById<TextView>(R.id.people)
                    .setBackgroundDrawable(shape2 as Drawable?)
            }
        }
    }

    /**
     * Serializable so a mode can be carried in a Bundle or Intent extra.
     */
    enum class GraphMode : Serializable {
        ABSORBED,
        EMOTION
    }

    /**
     * Configures both charts in one pass and must run after the view exists, since every step
     * calls requireView; it also changes dataEntities through initLineChartOrdinary.
     */
    fun initChartMode() {
        //x轴 刻度
        if (babyPerformanceDataManager == null) {
            return
        }
        val values = babyPerformanceDataManager!!.entries
        // This data set holds the group chart's person curve, built from entries; dataEntities
        // feeds the personal chart separately.
        val lineDataSet = LineDataSet(values, "0")
        lineDataSet.setDrawValues(false)//是否绘制坐标值  显示
        //设置 模式
        when (graphMode) {
            GraphMode.ABSORBED -> {
                requireView().findViewById<TextView>(R.id.title_name).text="专注曲线"
                //曲线类型
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                //线条颜色
                lineDataSet.color = Color.parseColor("#48A936")
                //填充颜色
                lineDataSet.fillColor = Color.parseColor("#48A936") // 填充颜色
                //线条填充色
                val drawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.graph_fill_line_color_absorbed
                )
                lineDataSet.fillDrawable = drawable
                //Y轴 左侧刻度文字
                requireView().findViewById<LineChart>(R.id.line_chart).axisLeft?.setValueFormatter(object :
                    ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // Exact float match: only a tick that lands on exactly 100 is labeled, and
                        // every other tick is left blank.
                        return if (value == 100f) {
                            " 高"
                        } else {
                            ""
                        }
                    }
                })

            }
            GraphMode.EMOTION -> {
                requireView().findViewById<TextView>(R.id.title_name).text="情绪曲线"
                //曲线类型
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                //线条颜色
                lineDataSet.color = Color.parseColor("#FFAE00")
                //填充颜色
                lineDataSet.fillColor = Color.parseColor("#FFAE00") // 填充颜色
                //线条填充色
                val drawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.graph_fill_line_color_emotion
                )
                lineDataSet.fillDrawable = drawable
                //Y轴 左侧刻度文字
                requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.setLabelCount(11, true)//设置显示的个数

                // With the axis fixed to 0..100 and 11 forced labels, ticks fall on 0, 10, …, 100,
                // so 100, 70 and 50 match exactly and get the three mood words; the rest stay
                // blank.
                requireView().findViewById<LineChart>(R.id.line_chart).axisLeft?.setValueFormatter(object :
                    ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return when (value) {
                            100f -> {
                                "开心"
                            }
                            70f  -> {
                                "平静"
                            }
                            50f -> {
                                "不开心"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                })

            }
        }

        // Built here because it shares graphMode and the null-checked manager; the personal chart
        // is filled even while hidden, so switchChart only has to change visibility.
        initLineChartOrdinary()
        val dataSets = ArrayList<ILineDataSet>()
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.lineWidth = 1f// 设置线的粗细
        lineDataSet.setDrawFilled(true)//设置 封闭区域的颜色
        requireView().findViewById<LineChart>(R.id.line_chart).setNoDataText("暂无人物组数据")
        requireView().findViewById<LineChart>(R.id.line_chart).setNoDataTextColor(Color.parseColor("#999999"))// 没有数据说明文字的颜色
        babyPerformanceDataManager?.averageLine?.fillDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.graph_fill_line_color_avg)
        // The order in which sets are added is average, then person, then base line; the chart
        // draws them in list order, so later lines appear over earlier ones.
        when {
            babyPerformanceDataManager?.dataAVGEntities!!.size != 0 -> babyPerformanceDataManager?.averageLine?.let {
                dataSets.add(it)
            }
        }
        if (babyPerformanceDataManager!!.entries.size != 0) {
            dataSets.add(lineDataSet)
        }
        babyPerformanceDataManager!!.baseMatrixLine?.let { dataSets.add(it) }
        // Data is assigned only when there is an average or a person curve, so a base line on its
        // own leaves the chart empty and its no-data text shows.
        if (babyPerformanceDataManager?.dataAVGEntities!!.size==0){
            if (babyPerformanceDataManager!!.entries.size != 0) {
                requireView().findViewById<LineChart>(R.id.line_chart).data = LineData(dataSets)

            }
        }else{
            requireView().findViewById<LineChart>(R.id.line_chart).data = LineData(dataSets)

        }
        requireView().findViewById<LineChart>(R.id.line_chart).isScaleEnabled = false// 缩放

        requireView().findViewById<LineChart>(R.id.line_chart).axisRight.isEnabled = false // 第二个y轴显示
        requireView().findViewById<LineChart>(R.id.line_chart).legend.isEnabled = false // 是否显示图例

        requireView().findViewById<LineChart>(R.id.line_chart).description.isEnabled =
            false // 是否显示 小图案
        requireView().findViewById<LineChart>(R.id.line_chart).setDrawGridBackground(false)
        // Setting axisMinimum and axisMaximum also turns off the chart's automatic range, pinning
        // the Y axis to 0..100 whatever the data holds.
        requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.mAxisMaximum = 100f // Y轴 左侧刻度最大值
        requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.axisMinimum = 0f // Y轴 左侧刻度最小值
        requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.axisMaximum = 100f // Y轴 左侧刻度最大值
        val xAxis = requireView().findViewById<LineChart>(R.id.line_chart).xAxis
        requireView().findViewById<LineChart>(R.id.line_chart).axisLeft.setDrawGridLines(false)// 是否显示 Y轴刻度对应的 X轴向的值
        xAxis.position = XAxis.XAxisPosition.BOTTOM // X轴坐标位置
        xAxis.textSize = 12f  // X轴字体大小
        xAxis.setDrawGridLines(false) // 是否显示X轴网格线
        xAxis.granularity = 1f //设置轴间的最小间隔
        // Six evenly spaced labels are forced, and each X index is turned into a time string by
        // the manager's indexTransformationTime.
        xAxis.setLabelCount(6, true) //设置显示的个数
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The formatter keeps a reference to the manager field and reads it again on each
                // redraw, so replacing the manager later changes the labels without a new call.
                return babyPerformanceDataManager!!.indexTransformationTime(value)
            }
        }
        requireView().findViewById<LineChart>(R.id.line_chart).setExtraBottomOffset(10f)// 距离下面距离

        if (requireView().findViewById<LineChart>(R.id.line_chart) == null) {
            return
        }
        if (babyPerformanceDataManager == null) {
            return
        }
        // Runs after the chart setup because the strip's geometry comes from the manager's pointX
        // and pointEndX, not from the chart views.
        initCourseScale()

        pingjunColor()
        peopleColor()
        // Applied last, so the visibility passed to setData wins over the layout default.
        requireView().findViewById<LinearLayout>(R.id.ll_tips).visibility=tipsVisible
    }



    /**
     * Plots dataEntities by position: X is the list index and Y is always the absorbed field, in
     * both modes.
     */
    private fun initLineChartOrdinary() {
        //x轴 刻度
        val values = ArrayList<Entry>()

        // The padding is written into the manager's own list, so a second call sees three entries
        // and does not pad again.
        when{
            // 只有一条数据时，前后各补一个相隔5分钟的空点
            babyPerformanceDataManager!!.dataEntities.size == 1 -> {
                val calendar = Calendar.getInstance()//日历对象
                calendar.time = DateTimeFromatUtil.customTimeToDate(
                    babyPerformanceDataManager!!.dataEntities[0].dateTime,
                    "yyyy-MM-dd HH:mm:ss"
                )
                // For a single entry at 09:30:00, this gives a zero point at 09:25:00 inserted
                // first, and then +10 minutes gives 09:35:00 appended last.
                calendar.add(Calendar.MINUTE, -5)
                babyPerformanceDataManager!!.dataEntities.add(
                    0, BabyPerformanceDataEntity(
                        0f,
                        DateTimeFromatUtil.toCustomTime(
                            calendar.time,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                )
                calendar.add(Calendar.MINUTE, 10)
                babyPerformanceDataManager!!.dataEntities.add(
                    BabyPerformanceDataEntity(
                        0f,
                        DateTimeFromatUtil.toCustomTime(
                            calendar.time,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                )
            }
        }

        // When there is no data at all, the placeholder list supplies six zero points, so the
        // chart is never left without values.
        if (babyPerformanceDataManager!!.dataEntities.size != 0) {
            for (i in 0 until babyPerformanceDataManager!!.dataEntities.size) {
                values.add(Entry(i.toFloat(), babyPerformanceDataManager!!.dataEntities[i].absorbed))
            }
        } else {
            for (i in 0 until emptyDataList.size) {
                values.add(Entry(i.toFloat(), emptyDataList[i].absorbed))
            }
        }

        val lineDataSet = LineDataSet(values, "0")
        lineDataSet.setDrawValues(false)//是否绘制坐标值  显示
        //设置 模式
        when (graphMode) {
            GraphMode.ABSORBED -> {
                //曲线类型
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                //线条颜色
                lineDataSet.color = Color.parseColor("#48A936")
                //填充颜色
                lineDataSet.fillColor = Color.parseColor("#48A936") // 填充颜色
                //线条填充色
                val drawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.graph_fill_line_color_absorbed
                )
                lineDataSet.fillDrawable = drawable
                //Y轴 左侧刻度文字
                requireView().findViewById<LineChart>(R.id.line_chart_ordinary).axisLeft?.setValueFormatter(object :
                    ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return if (value == 100f) {
                            " 高"
                        } else {
                            ""
                        }
                    }
                })

            }
            GraphMode.EMOTION -> {
                //曲线类型
                lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                //线条颜色
                lineDataSet.color = Color.parseColor("#FFAE00")
                //填充颜色
                lineDataSet.fillColor = Color.parseColor("#FFAE00") // 填充颜色
                //线条填充色
                val drawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.graph_fill_line_color_emotion
                )
                lineDataSet.fillDrawable = drawable
                //Y轴 左侧刻度文字
                requireView().findViewById<LineChart>(R.id.line_chart_ordinary).axisLeft.setLabelCount(11, true)//设置显示的个数

                requireView().findViewById<LineChart>(R.id.line_chart_ordinary).axisLeft?.setValueFormatter(object :
                    ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return when (value) {
                            100f -> {
                                "开心"
                            }
                            70f -> {
                                "平静"
                            }
                            50f -> {
                                "不开心"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                })

            }
        }

        val dataSets = ArrayList<ILineDataSet>()
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)
        lineDataSet.lineWidth = 1f// 设置线的粗细
        lineDataSet.setDrawFilled(true)//设置 封闭区域的颜色
        dataSets.add(lineDataSet)
        when {
            values.size > 0 -> requireView().findViewById<LineChart>(R.id.line_chart_ordinary).data = LineData(dataSets)
        }

        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).setNoDataText("暂无个人数据")
        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).setNoDataTextColor(Color.parseColor("#999999"))// 没有数据说明文字的颜色

        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).isScaleEnabled = false// 缩放
        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).axisRight.isEnabled = false // 第二个y轴显示
        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).legend.isEnabled = false // 是否显示图例

        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).description.isEnabled =
            false // 是否显示 小图案
        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).setDrawGridBackground(false)

        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).axisLeft.mAxisMaximum = 100f // Y轴 左侧刻度最大值
        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).axisLeft.axisMinimum = 0f // Y轴 左侧刻度最小值
        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).axisLeft.axisMaximum = 100f // Y轴 左侧刻度最大值
        val xAxis = requireView().findViewById<LineChart>(R.id.line_chart_ordinary).xAxis
        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).axisLeft.setDrawGridLines(false)// 是否显示 Y轴刻度对应的 X轴向的值
        xAxis.position = XAxis.XAxisPosition.BOTTOM // X轴坐标位置
        xAxis.textSize = 12f  // X轴字体大小
        xAxis.setDrawGridLines(false) // 是否显示X轴网格线
        xAxis.granularity = 1f //设置轴间的最小间隔
        // The label count is the number of points up to a cap of 6, and an empty list uses the
        // placeholder's six. For example, 3 entries give 3 labels and 10 entries give 6.
        val labelCount: Int =
            if (babyPerformanceDataManager!!.dataEntities.size < 6) {
                if (babyPerformanceDataManager!!.dataEntities.size == 0) {
                    emptyDataList.size
                } else {
                    babyPerformanceDataManager!!.dataEntities.size
                }
            } else {
                6
            }
        xAxis.setLabelCount(labelCount, true) //设置显示的个数
        // Forced label counts can put ticks on fractional X values, and toInt cuts them down. With
        // 10 points and 6 labels, ticks at 0, 1.8, 3.6, 5.4, 7.2 and 9 read times from indices 0,
        // 1, 3, 5, 7 and 9.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (babyPerformanceDataManager!!.dataEntities.size != 0) {
                    if (value >= 0 && babyPerformanceDataManager!!.dataEntities.size > value.toInt()) {
                        return DateTimeFromatUtil.toCustomTime(
                            babyPerformanceDataManager!!.dataEntities[value.toInt()].dateTime,
                            "HH:mm"
                        )
                    }
                } else {
                    // Negative or past-the-end ticks fall through to an empty label rather than
                    // indexing out of range.
                    if (value >= 0 && emptyDataList.size > value.toInt()) {
                        return DateTimeFromatUtil.toCustomTime(
                            emptyDataList[value.toInt()].dateTime,
                            "HH:mm"
                        )
                    }
                }
                return ""
            }
        }
        requireView().findViewById<LineChart>(R.id.line_chart_ordinary).setExtraBottomOffset(10f)// 距离下面距离
    }

}
