/*
 * Loads three analyses for one student over a month or a year and turns each into chart data for
 * the view. net starts three separate requests that share one time string. Each request keeps its
 * Disposable, so calling it again cancels the earlier one, and free cancels all three. A
 * successful reply flows through dataConvertBoxAbsorbed and initLineData, or through initCourse
 * and initInterest. A null reply, a non-200 code or an error sends empty datasets instead, so the
 * charts clear. The period flag and the student id are read from the view each time a request is
 * sent.
 */
package com.dalbenor.app.presenter.home

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.dalbenor.app.base.BaseIPresenter
import com.dalbenor.app.integration.net.BaseNetCallBack
import com.dalbenor.app.module.bean.entity.BoxAbsorbedEntity
import com.dalbenor.app.module.bean.entity.GraphMode
import com.dalbenor.app.module.bean.response.FindAnalysisByTypeResponse
import com.dalbenor.app.module.bean.response.FindCourseAnalysisByTypeResponse
import com.dalbenor.app.module.bean.response.FindEmotionByTypeResponse
import com.dalbenor.app.ui.fragment.home.MoonlightBoxDataShowFragment
import com.dalbenor.app.view.home.MoonlightBoxDataShowView
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MoonlightBoxDataShowPresenter(var v: MoonlightBoxDataShowView) : BaseIPresenter<MoonlightBoxDataShowView>(v) {

    /**
     * Handle of the running absorbed request. It is set in onSubscribe, cleared on response or
     * error, and disposed before a repeat request and in free.
     */
    private var findAnalysisDispose: Disposable? = null
    private var findEmotionDispose: Disposable? = null
    private var findCourseAnalysisDispose: Disposable? = null

    override fun initPresenter() {
        // The first load uses the current year and month, formatted with the device's default
        // locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM")
        val time = sdf.format(Date())
        net(time)
    }

    /**
     * The three requests run independently, so each chart updates when its own reply arrives, in
     * no fixed order.
     */
    fun net(value: String) {
        findAnalysisByType(value)
        findEmotionByType(value)
        findCourseAnalysisByType(value)
    }

    fun findAnalysisByType(time: String) {
        // Cancels any earlier request of this kind, so a late reply for an older time cannot
        // overwrite the chart.
        dispose(findAnalysisDispose)
        // The second argument is 1 when the view is in MONTH mode and 2 for any other mode. The
        // student id from the view is converted to Long.
        netControl(NetHelper.instance().aiApi.findAnalysisByType(time, if (v.getTypeModeState() == MoonlightBoxDataShowFragment.TypeMode.MONTH) 1 else 2, v.getStudentIdN().toLong()), object : BaseNetCallBack<FindAnalysisByTypeResponse>() {

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Stored so that dispose can cancel this request later.
                findAnalysisDispose = d
            }

            override fun onResponse(response: FindAnalysisByTypeResponse?) {
                findAnalysisDispose = null
                // A null reply and a non-200 code are handled alike: the chart gets two empty line
                // sets. showToast receives a null message when the reply itself is null.
                if (response == null || response.code != 200) {
                    v.findAbsorbed(initLineData(ArrayList(), ArrayList(), GraphMode.ABSORBED))
                    showToast(response?.msg)
                } else {
                    // The student's own values become the first line and the same-age values the
                    // second. Each list is cast to ArrayList<Int> before conversion.
                    v.findAbsorbed(initLineData(dataConvertBoxAbsorbed(response.data.oneselfValue as ArrayList<Int>), dataConvertBoxAbsorbed(response.data.sameAgevalue as ArrayList<Int>), GraphMode.ABSORBED))

                }


            }


            override fun onError(e: Throwable) {
                findAnalysisDispose = null
                // After the base class handles the error, the chart is cleared with empty data so
                // stale values do not remain.
                super.onError(e)
                v.findAbsorbed(initLineData(ArrayList(), ArrayList(), GraphMode.ABSORBED))
            }

        })

    }


    fun findEmotionByType(time: String) {
        dispose(findEmotionDispose)
        netControl(NetHelper.instance().aiApi.findEmotionByType(time, if (v.getTypeModeState() == MoonlightBoxDataShowFragment.TypeMode.MONTH) 1 else 2, v.getStudentIdN().toLong()), object : BaseNetCallBack<FindEmotionByTypeResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                findEmotionDispose = d

            }

            override fun onResponse(response: FindEmotionByTypeResponse?) {
                findEmotionDispose = null
                if (response == null || response.code != 200) {
                    v.findEmotion(initLineData(ArrayList(), ArrayList(), GraphMode.EMOTION))
                    showToast(response?.msg)
                } else {
                    // Uses the same conversion as the absorbed chart. emotion is the student's
                    // line and emotionAge is the comparison line.
                    v.findEmotion(initLineData(dataConvertBoxAbsorbed(response.data.emotion as ArrayList<Int>), dataConvertBoxAbsorbed(response.data.emotionAge as ArrayList<Int>), GraphMode.EMOTION))

                }
            }

            override fun onError(e: Throwable) {
                findEmotionDispose = null
                super.onError(e)
                v.findEmotion(initLineData(ArrayList(), ArrayList(), GraphMode.EMOTION))
            }
        })

    }


    fun findCourseAnalysisByType(time: String) {
        dispose(findCourseAnalysisDispose)
        netControl(NetHelper.instance().aiApi.findCourseAnalysisByType(time, if (v.getTypeModeState() == MoonlightBoxDataShowFragment.TypeMode.MONTH) 1 else 2, v.getStudentIdN().toLong()), object : BaseNetCallBack<FindCourseAnalysisByTypeResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                findCourseAnalysisDispose = d

            }

            override fun onResponse(response: FindCourseAnalysisByTypeResponse?) {
                findCourseAnalysisDispose = null
                if (response == null || response.code != 200) {
                    // A failed reply clears both the course bar chart and the interest radar and
                    // passes empty label lists.
                    v.findCourse(initCourse(ArrayList()), ArrayList())
                    v.findInterest(initInterest(ArrayList(), ArrayList()), ArrayList())
                    showToast(response?.msg)
                } else {
                    val dataListAbsorbed: ArrayList<BoxAbsorbedEntity> = ArrayList()
                    val dataListEmotion: ArrayList<BoxAbsorbedEntity> = ArrayList()
                    val dataListString: ArrayList<String> = ArrayList()
                    // Adds one entry per course in reply order, so label i matches value i in both
                    // lists. The second field is 0 because neither chart reads it.
                    response.data.forEach {
                        dataListString.add(it.courseName)
                        // This list holds the same-course averages and becomes the radar's second
                        // series.
                        dataListEmotion.add(BoxAbsorbedEntity(it.avgSameCourse, 0f))
                        dataListAbsorbed.add(BoxAbsorbedEntity(it.avgCourse, 0f))

                    }

                    // The bar chart shows only the student's own averages. The radar overlays them
                    // with the same-course averages.
                    v.findCourse(initCourse(dataListAbsorbed), dataListString)
                    v.findInterest(initInterest(dataListAbsorbed, dataListEmotion), dataListString)
                }

            }

            override fun onError(e: Throwable) {
                findCourseAnalysisDispose = null
                super.onError(e)
                v.findCourse(initCourse(ArrayList()), ArrayList())
                v.findInterest(initInterest(ArrayList(), ArrayList()), ArrayList())
            }
        })

    }


    /**
     * Each value becomes y and its 1-based position becomes x. For example, [5, 8] becomes (5,
     * x=1) and (8, x=2).
     */
    private fun dataConvertBoxAbsorbed(data: ArrayList<Int>): ArrayList<BoxAbsorbedEntity> {
        val list: ArrayList<BoxAbsorbedEntity> = ArrayList()
        for (index in data.indices) {
            list.add(BoxAbsorbedEntity(data[index].toFloat(), (index + 1).toFloat()))
        }
        return list
    }


    /*专注   表情   画图*/

    /**
     * 初始化线形图
     */
    private fun initLineData(boxAbsorbedEntities: List<BoxAbsorbedEntity>, boxAbsorbedAverageEntities: List<BoxAbsorbedEntity>, graphMode: GraphMode): LineData {


        val entities: ArrayList<Entry> = ArrayList()
        val entitiesAverage: ArrayList<Entry> = ArrayList()
        // Entry takes x first and y second, so timeIndex is placed on the horizontal axis.
        for (entry in boxAbsorbedEntities) entities.add(Entry(entry.timeIndex, entry.value))
        for (entry in boxAbsorbedAverageEntities) entitiesAverage.add(Entry(entry.timeIndex, entry.value))

        var lineDataSet: LineDataSet? = null
        var lineDataSet2: LineDataSet? = null
        // Only the student line's color depends on the mode. The comparison line uses the same
        // color in both modes.
        when (graphMode) {
            GraphMode.ABSORBED -> {
                lineDataSet = createLineDataSet(entities, Color.parseColor("#F8583C"))
                lineDataSet2 = createLineDataSet(entitiesAverage, Color.parseColor("#FF9307"))

            }

            GraphMode.EMOTION -> {
                lineDataSet = createLineDataSet(entities, Color.parseColor("#48A936"))
                lineDataSet2 = createLineDataSet(entitiesAverage, Color.parseColor("#FF9307"))
            }
        }

        // Dataset 0 is the student line and dataset 1 is the comparison line.
        return LineData().apply {
            addDataSet(lineDataSet)
            addDataSet(lineDataSet2)
        }


    }


    /**
     *  初始化兴趣图
     */
    fun initInterest(boxInterestEntities: List<BoxAbsorbedEntity>, boxInterestAverageEntities: List<BoxAbsorbedEntity>): RadarData {
        return RadarData().apply {
            val entities: ArrayList<RadarEntry> = ArrayList()
            val entitiesAverage: ArrayList<RadarEntry> = ArrayList()
            // RadarEntry carries only a value. Its axis is fixed by its position in the list,
            // which matches the label list passed with it.
            for (entry in boxInterestEntities) entities.add(RadarEntry(entry.value))
            for (entry in boxInterestAverageEntities) entitiesAverage.add(RadarEntry(entry.value))

            addDataSet(createRadarDataSet(entities, Color.parseColor("#F8583C")))
            addDataSet(createRadarDataSet(entitiesAverage, Color.parseColor("#FF9307")))
        }
    }


    /**
     * 初始化课程图
     */
    fun initCourse(boxCourseEntities: List<BoxAbsorbedEntity>): BarData {
        val entitiesTemp: ArrayList<BarEntry> = ArrayList()
        for (i in boxCourseEntities.indices)
            // x is the list index (0, 1, 2, …), so each bar lines up with the label at the same
            // index.
            entitiesTemp.add(BarEntry(i.toFloat(), boxCourseEntities[i].value))
        return BarData().apply {
            addDataSet(createBarDataSet(entitiesTemp))
        }
    }


    /**
     * 柱状数据图 设置
     */
    private fun createBarDataSet(entity: ArrayList<BarEntry>): BarDataSet {
        return BarDataSet(entity, "course").apply {
            // With more than five bars, the colors repeat by entry index.
            setColors(
                    Color.parseColor("#FAC40F"),
                    Color.parseColor("#FF7C3D"),
                    Color.parseColor("#2BC8EE"),
                    Color.parseColor("#7ED11D"),
                    Color.parseColor("#B183FB")
            )

            setDrawValues(true)
            valueTextColor = Color.BLACK
            valueTextSize = 13f
            setValueFormatter(object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Labels drop the fraction, so 4.7 is shown as "4".
                    return value.toInt().toString()
                }
            })
            valueTypeface = Typeface.DEFAULT_BOLD
            setFormLineWidth(0.5f)

        }
    }

    /**
     * 雷达图 设置
     */
    private fun createRadarDataSet(d: ArrayList<RadarEntry>, color: Int): RadarDataSet {
        return RadarDataSet(d, "interest").apply {
            this.color = color
            fillColor = color
            setDrawFilled(true)
            // A text size of 0 hides the value labels even though values are still drawn.
            valueTextSize = 0f
            lineWidth = 2f
            isDrawHighlightCircleEnabled = true
            setDrawHighlightIndicators(false)
        }
    }

    /**
     * 折线图 设置
     */
    private fun createLineDataSet(entries: List<Entry>, color: Int): LineDataSet {
        return LineDataSet(entries, "none").apply {
            setDrawValues(false)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER//两点见弧度 设置
            this.color = color
            fillColor = color
            // 40 out of 255 gives a faint fill under the line.
            fillAlpha = 40
            setDrawCircles(false)//关闭 点绘制
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            lineWidth = 1f
            setDrawFilled(true)
        }

    }


    /**
     * Cancels all three requests before the base cleanup, so their callbacks do not run after the
     * presenter is freed.
     */
    override fun free() {

        dispose(findAnalysisDispose)
        dispose(findEmotionDispose)
        dispose(findCourseAnalysisDispose)


        super.free()
    }


}
