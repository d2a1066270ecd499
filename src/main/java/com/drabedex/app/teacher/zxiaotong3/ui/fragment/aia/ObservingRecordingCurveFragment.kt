/*
 * Shows one child's recorded curve as a line chart drawn over an average line, plus an optional
 * comment and a best-comment block with a three-column photo grid. Data arrives through setData,
 * which stores the performance manager, graph mode, comment text and best-comment entity and then
 * calls initContentViews. initializationActivity calls the same method once the layout exists.
 * Because initContentViews returns at once while view is null, whichever of the two runs last does
 * the real drawing. initLineChart styles the chart by graphMode and builds it from the manager's
 * entries and averageLine, and getMaxValueIndex picks the point to highlight.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.BabyPerformanceDataManager
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BestCommentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ObservingRecodingAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.BasicGraphFragment
import com.drabedex.app.teacher.zxiaotong3.weiget.ReportMarkerView

class ObservingRecordingCurveFragment : BaseFragment<BaseIPresenter<BaseIView>>() {

    var commentText = ""
        set(value) {
            field = value
        }
    /**
     * Holds the best comment: its comments text fills optimum_text and its imgList feeds the photo
     * grid; null hides both.
     */
    private var ebestCommentEntity: BestCommentEntity? = null
    /**
     * EMOTION or ABSORBED picks the colours, texts, fill and marker in initLineChart; null leaves
     * only the shared styling.
     */
    var graphMode: BasicGraphFragment.GraphMode? = null
    /**
     * Supplies the chart's entries, averageLine, the isNULLData flag and the x-axis label text;
     * the chart is built only once this is set.
     */
    private var babyPerformanceDataManager: BabyPerformanceDataManager? = null
    /**
     * Created on first use. requireActivity throws if the fragment is not attached at that moment,
     * so the first access, including through the studentName setter, must happen while attached.
     */
    private val observingRecodingAdapter: ObservingRecodingAdapter by lazy {
        ObservingRecodingAdapter(
            requireActivity(),
            ArrayList()
        )
    }
    // The name is only passed on to the adapter; the stored value is not updated.
    var studentName: String = ""
        set(value) {
            observingRecodingAdapter!!.studentName = value
        }


    /**
     * Supplies the layout resource id for this fragment.
     */
    override fun initView(): Int {
        return R.layout.fragment_observing_recording_curve
    }

    /**
     * Runs the same setup as setData. If setData has not been called yet, the chart is skipped,
     * and the comment and best-comment views are hidden because the text is empty and the entity
     * is still null.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
       initContentViews()
    }


    /**
     * Can be called before the view exists; the values are then only stored, and
     * initializationActivity draws them later.
     */
    fun setData(
        babyPerformanceDataManager: BabyPerformanceDataManager,
        graphMode: BasicGraphFragment.GraphMode,
        commentText:String,ebestCommentEntity:BestCommentEntity?
    ) {
        this.babyPerformanceDataManager = babyPerformanceDataManager
        this.graphMode = graphMode
        this.commentText = commentText
        this.ebestCommentEntity = ebestCommentEntity
        initContentViews()
    }

    private fun initContentViews() {
        // Before the view is created or after it is destroyed there is nothing to draw; the stored
        // data waits for the next call.
        if (view == null){
            return
        }
        if (view?.findViewById<LineChart>(R.id.line_chart) != null
            && babyPerformanceDataManager != null
        ) {
            initLineChart()
        }

        // Placeholder shown while the chart holds no data, for example before the manager is
        // supplied.
        view?.findViewById<LineChart>(R.id.line_chart)
            ?.setNoDataText("正在加载中...")
        view?.findViewById<LineChart>(R.id.line_chart)
            ?.setNoDataTextColor(Color.parseColor("#999999"))

        if (view?.findViewById<TextView>(R.id.comment_text) != null) {
            // An empty comment hides the TextView rather than leaving blank space.
            if (TextUtils.isEmpty(commentText)) {
                view?.findViewById<TextView>(R.id.comment_text)?.visibility = View.GONE
            }else{
                view?.findViewById<TextView>(R.id.comment_text)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.comment_text)?.text = commentText
            }
        }


        if (view?.findViewById<RecyclerView>(R.id.emotion_photo_recycler) != null
            && view?.findViewById<TextView>(R.id.optimum_text) != null) {
            // With no best comment, both the photo grid and its text are hidden and the rest of
            // the method is skipped.
            if (ebestCommentEntity == null){
                view?.findViewById<RecyclerView>(R.id.emotion_photo_recycler)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.optimum_text)?.visibility = View.GONE
                return
            }

            if (TextUtils.isEmpty(ebestCommentEntity!!.comments)){
                view?.findViewById<TextView>(R.id.optimum_text)?.visibility = View.GONE
            } else{
                view?.findViewById<TextView>(R.id.optimum_text)?.text = ebestCommentEntity!!.comments
                view?.findViewById<TextView>(R.id.optimum_text)?.visibility = View.VISIBLE
            }


            // With no images, only the grid is hidden; the comment text set above stays as it is.
            if (ebestCommentEntity!!.imgList == null || ebestCommentEntity!!.imgList.size ==0){
                view?.findViewById<RecyclerView>(R.id.emotion_photo_recycler)?.visibility = View.GONE
                return
            }
            // Pad the list with empty items so the grid always shows three cells
            val i = 3 - ebestCommentEntity!!.imgList.size
            // Two images give i = 1, so one empty PushEntity is added. Four images give i = -1, an
            // empty range, so nothing is added. Because the list itself is extended, a repeat call
            // finds three items and adds none.
            for (index in 0 until i){
                ebestCommentEntity!!.imgList.add(PushEntity())
            }
            view?.findViewById<RecyclerView>(R.id.emotion_photo_recycler)?.visibility = View.VISIBLE
            // Three columns match the padded list. Nested scrolling is off so the grid scrolls
            // with its parent.
            view?.findViewById<RecyclerView>(R.id.emotion_photo_recycler)
                ?.layoutManager = GridLayoutManager(activity, 3)
            view?.findViewById<RecyclerView>(R.id.emotion_photo_recycler)
                ?.isNestedScrollingEnabled = false
            view?.findViewById<RecyclerView>(R.id.emotion_photo_recycler)
                ?.adapter = observingRecodingAdapter
            observingRecodingAdapter.setNewData(
                ebestCommentEntity!!.imgList)

        }


    }



    /**
     * Needs view and babyPerformanceDataManager to be non-null, which initContentViews checks
     * before calling this.
     */
    private fun initLineChart() {
        val entries = babyPerformanceDataManager!!.entries
        // The label is never shown because the legend is disabled below.
        val set1 = LineDataSet(entries, "0")
        set1.setDrawValues(false)
        when (graphMode) {
            BasicGraphFragment.GraphMode.EMOTION -> {
                set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                set1.color = Color.parseColor("#48A936")
                view!!.findViewById<View>(R.id.personal_color_view)
                    .setBackgroundColor(Color.parseColor("#48A936"))
                view!!.findViewById<TextView>(R.id.title_text).text = "快乐曲线"
                view!!.findViewById<TextView>(R.id.avg_text).text = "个人日均快乐指数"
                view!!.findViewById<TextView>(R.id.tong_avg_text).text = "同龄日均快乐指数"
                set1.fillDrawable = ContextCompat.getDrawable(requireContext(),
                    R.drawable.graph_fill_line_color_emotion_observing)
                // The tap marker is attached only when the manager reports real data.
                if (!babyPerformanceDataManager!!.isNULLData) {
                    view!!.findViewById<LineChart>(R.id.line_chart)
                        .setMarker(
                            activity.let { ReportMarkerView(
                                getContext(),
                                view!!.findViewById(R.id.line_chart),
                                R.drawable.report_marker_bg_emotion
                            ) }
                        )
                }
            }
            BasicGraphFragment.GraphMode.ABSORBED -> {
                set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                set1.color = Color.parseColor("#F8583C")
                view!!.findViewById<TextView>(R.id.title_text).text = "专注曲线"
                view!!.findViewById<TextView>(R.id.avg_text).text = "个人日均专注度"
                view!!.findViewById<TextView>(R.id.tong_avg_text).text = "同龄日均专注度"
                view!!.findViewById<View>(R.id.personal_color_view)
                    .setBackgroundColor(Color.parseColor("#F8583C"))
                set1.fillDrawable = ContextCompat.getDrawable(requireContext(),
                    R.drawable.graph_fill_line_color_absorbed_observing)
                // On the focus chart, the left axis labels only the value 100; every other tick
                // gets an empty string.
                view!!.findViewById<LineChart>(R.id.line_chart).axisLeft.valueFormatter =
                    object : ValueFormatter() {
                        override fun getFormattedValue(value: Float): String {
                            return if (value == 100f) {
                                "高"
                            } else {
                                ""
                            }
                        }
                    }
                if (!babyPerformanceDataManager!!.isNULLData) {
                    view!!.findViewById<LineChart>(R.id.line_chart)
                        .setMarker(activity.let {
                            ReportMarkerView(getContext(), view!!.findViewById(R.id.line_chart),
                                R.drawable.report_marker_bg_absorbed)
                        })
                }
            }
            // With no mode, no colour, texts, fill or marker are set; the shared styling below
            // still applies.
            null -> {}
        }
        // Shared styling for every mode: a smooth line, no point circles, and no crosshair lines
        // on highlight.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.setDrawCircles(false)
        set1.setDrawHorizontalHighlightIndicator(false)
        set1.setDrawVerticalHighlightIndicator(false)
        set1.lineWidth = 1.0f
        val averageLine = babyPerformanceDataManager!!.averageLine
        averageLine.lineWidth = 1.0f
        averageLine.color = Color.parseColor("#FF9307")
        // The average series cannot be highlighted, so taps only pick points on set1.
        averageLine.isHighlightEnabled = false
        averageLine.fillDrawable = ContextCompat.getDrawable(requireContext(),
            R.drawable.graph_fill_line_color_avg_observing)
        averageLine.setDrawHighlightIndicators(false)
        set1.setDrawFilled(true)
        // The average line is added first and set1 second, so set1 has data set index 1, the index
        // used in highlightValue below.
        val data = LineData()
        data.addDataSet(averageLine)
        data.addDataSet(set1)
        view!!.findViewById<LineChart>(R.id.line_chart).data = data
        view!!.findViewById<LineChart>(R.id.line_chart).axisLeft.setDrawGridLines(false)
        view!!.findViewById<LineChart>(R.id.line_chart).axisLeft
            .gridColor = Color.parseColor("#B6B6B6")
        view!!.findViewById<LineChart>(R.id.line_chart).setScaleEnabled(false)
        view!!.findViewById<LineChart>(R.id.line_chart).axisRight.isEnabled = false
        view!!.findViewById<LineChart>(R.id.line_chart).legend.isEnabled = false
        val lineChart = view!!.findViewById<LineChart>(R.id.line_chart)
        val description = lineChart.description
        description.isEnabled = false
        view!!.findViewById<LineChart>(R.id.line_chart).setExtraBottomOffset(3f)
        view!!.findViewById<LineChart>(R.id.line_chart).setDrawGridBackground(false)
        // The left axis is fixed to 0–100 whatever the data, which keeps the 100 label from the
        // formatter above in view.
        view!!.findViewById<LineChart>(R.id.line_chart).axisLeft.mAxisMaximum = 100f
        view!!.findViewById<LineChart>(R.id.line_chart).axisLeft.axisMinimum = 0f
        view!!.findViewById<LineChart>(R.id.line_chart).axisLeft.axisMaximum = 100f
        val xAxis: XAxis = view!!.findViewById<LineChart>(R.id.line_chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        // Forces exactly six evenly spaced x labels, each turned into text by the manager's
        // indexTransformationTime.
        xAxis.setLabelCount(6, true)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return babyPerformanceDataManager!!.indexTransformationTime(value)
            }
        }
        // Animates along x over 1000 ms; the y animation has zero duration.
        view!!.findViewById<LineChart>(R.id.line_chart).animateXY(1000, 0)
        // Highlighting the peak shows the marker on it at once. Any exception is printed, and the
        // chart stays drawn without a highlight.
        try {
            if (!babyPerformanceDataManager!!.isNULLData) {
                view!!.findViewById<LineChart>(R.id.line_chart)
                    .highlightValue(getMaxValueIndex().toFloat(), 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the position, counted from 0, of the first entry with the largest y; a later equal
     * value does not replace it. For example, y values 10, 40, 40, 20 give 1. Since current starts
     * at 0, an empty list, or one with no y above 0, gives 0.
     */
    fun getMaxValueIndex(): Float {
        var i = 0f
        val entries = babyPerformanceDataManager!!.entries
        var index = 0f
        var current = 0f
        for (e in entries) {
            if (e.y > current) {
                current = e.y
                i = index
            }
            index++
        }
        return i
    }


    /**
     * This fragment uses no presenter.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

}
