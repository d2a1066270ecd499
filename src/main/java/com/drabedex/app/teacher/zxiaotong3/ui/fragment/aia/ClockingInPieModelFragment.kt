/*
 * Shows attendance as three counts, a title chosen by period and a two-slice pie chart of the
 * not-attended share against the rest. setData stores the counts and period in fields and redraws.
 * initializationActivity draws again from those fields once the layout exists, so data may arrive
 * before or after the view. That is why initContentView checks each view for null, while
 * initPieChart builds the chart from outAttendance and notAttendance only. There is no presenter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import kotlinx.android.synthetic.main.fragment_clocking_in_pie_model.*

/**
 * 考勤情况
 */
class ClockingInPieModelFragment : BaseFragment<BaseIPresenter<BaseIView>>() {

    // These default to zero and null, so a fragment drawn before setData shows zeros, the no-data
    // text and the title from the layout.
    private var outAttendance = 0
    private var shouldAttendance = 0
    private var notAttendance = 0
    private var dType: DateTimeFromatUtil.DateType? = null

    override fun initView(): Int {
        return R.layout.fragment_clocking_in_pie_model
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        initContentView()
    }

    fun setData( outAttendance:Int, shouldAttendance:Int, notAttendance:Int, dType: DateTimeFromatUtil.DateType) {
        this.outAttendance = outAttendance
        this.shouldAttendance = shouldAttendance
        this.notAttendance = notAttendance
        this.dType = dType
        initContentView()
    }

    private fun initContentView() {
        if (this.pie_chart != null) {
            // 饼图初始化
            initPieChart()
        }

        //应到
        if (this.person_out_text != null) this.person_out_text.text = outAttendance.toString()
        //实到
        if (this.person_en_text != null) this.person_en_text.text = shouldAttendance.toString()
        //未到
        if (this.person_find_text != null) this.person_find_text.text = notAttendance.toString()
        //根据传来的参数切换文本
        if (this.title_text != null) {
            // A null period, as before any setData call, leaves the title the layout already has.
            when (dType) {
                DateTimeFromatUtil.DateType.DAY -> this.title_text.text = "今日到校率"
                DateTimeFromatUtil.DateType.WEEK -> this.title_text.text = "本周全勤率"
                DateTimeFromatUtil.DateType.MONTH -> this.title_text.text = "本月全勤率"
                null -> {}
            }
        }
    }


    /**
     * 饼图初始化
     */
    private fun initPieChart() {
        // 获取饼图并配置
        this.pie_chart.legend.isEnabled = false
        this.pie_chart.description.isEnabled = false
        this.pie_chart.setNoDataText("暂无数据")
        this.pie_chart.setNoDataTextColor(Color.parseColor("#999999"))

        // 获取饼状图的数据
        val data = initPieData(outAttendance.toFloat(), notAttendance.toFloat())
        findAttendance(data)
    }



    /**
     * 加载数据
     * @param pieData
     */
    fun findAttendance(pieData: PieData) {
        // The no-data text depends only on the two counts, not on pieData; when both are zero it
        // shows over a chart that still gets 0/100 data.
        if (outAttendance == 0 && notAttendance == 0) {
            this.no_data_text.visibility = View.VISIBLE
        } else {
            this.no_data_text.visibility = View.GONE
        }
        val set = pieData.dataSet as PieDataSet
        val list = set.values
        // Data from initPieData always has two entries, so for it this branch always runs, setting
        // the chart and animating both axes over 2000 ms.
        if (list.size != 0) {
            // 加载数据
            pie_chart.data = pieData
            pie_chart.animateXY(2000, 2000)
        }
    }

    /**
     * @desc 初始饼状图数据
     * @return PieData
     */
    private fun initPieData(out: Float, noOut: Float): PieData {
        // 创建饼状图数据表对象
        val pieData = PieData()
        // 饼状图中的多个实体类对象
        val list = arrayListOf<PieEntry>()
        // 百分比转换
        var a = noOut / out * 100
        // Example: out 40 and noOut 10 give a = 25 and b = 75. With out 0 and noOut above 0, the
        // division gives infinity, which valueLimit clamps to 100 and 0.
        var b = 100 - a

        // A zero noOut forces 0 and 100. This also covers both counts being zero, where the
        // division above yields NaN.
        if (noOut == 0f) {
            b = 100f
            a = 0f
        }
        // The first entry, the not-attended share, takes the first color and the second entry
        // takes the other, following the setColors order.
        list.add(PieEntry(valueLimit(a), ""))
        list.add(PieEntry(valueLimit(b), ""))
        // 饼图数据集，用于存放多个数据实体对象
        val pieDataSet = PieDataSet(list, "ok")
        // 设置比重图中每块颜色（分区颜色）
        pieDataSet.setColors(*intArrayOf(Color.parseColor("#FFB517"), Color.parseColor("#67C256")))
        // 设置数据展示格式
        // 设置数字颜色
        pieDataSet.valueTextColor = Color.WHITE
        // 设置数字尺寸
        pieDataSet.valueTextSize = 12f
        // 设置数字字体模板
        pieDataSet.valueTypeface = Typeface.DEFAULT_BOLD
        // 设置数字格式
        pieDataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Returns an empty label so a 0% slice shows no text; other values are rounded, so
                // 66.7 becomes 67%.
                if (value == 0f) return ""
                // 将结果转化为整数，不保留小数位
                val res = Math.round(value.toDouble()).toInt()
                return "$res%"
            }
        }
        // 加入数据集
        pieData.addDataSet(pieDataSet)
        return pieData
    }


    /**
     * 比例边界
     */
    private fun valueLimit(value: Float): Float {
        val MAX_PERCENTAGE = 100f
        val MIN_PERCENTAGE = 0f

        // Clamps to the range 0 to 100; a NaN fails both comparisons and is returned unchanged.
        return if (value > MAX_PERCENTAGE) {
            MAX_PERCENTAGE
        } else if (value < MIN_PERCENTAGE) {
            MIN_PERCENTAGE
        } else {
            value
        }
    }

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }
}
