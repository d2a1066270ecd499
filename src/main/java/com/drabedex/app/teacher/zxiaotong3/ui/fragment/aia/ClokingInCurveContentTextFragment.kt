/*
 * Fragment that shows a report's curve summary as HTML-styled sentences built from a
 * ReportCurveTextEntity. The entity may arrive before or after the view exists: it is stored in
 * textTntity and rendered either by initializationActivity or straight from the setter. initText
 * picks the layout from reportType and dType, and helper methods build colored or bold HTML
 * snippets that Html.fromHtml turns into Spanned text. Set dType and reportType before the entity,
 * because both are read only when rendering.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportCurveTextEntity
import com.drabedex.app.teacher.zxiaotong3.view.aia.FinalReportDetailsView

/**打卡曲线文字展示*/
class ClokingInCurveContentTextFragment : BaseFragment<BaseIPresenter<BaseIView>>() {

    //展示日期类型
    var dType: DateTimeFromatUtil.DateType? = null
    /**
     * Kept so an entity set before view creation can still be rendered once the view is ready.
     */
    private var textTntity: ReportCurveTextEntity? = null
    /**
     * Defaults to SCHOOL. Only CLASS combined with a DAY dType switches to the two-sentence
     * layout.
     */
    var reportType:FinalReportDetailsView.ReportType = FinalReportDetailsView.ReportType.SCHOOL

    /**
     * No presenter; the fragment only displays data it is given.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView>? = null

    override fun initView(): Int = R.layout.fragment_cloking_in_curve_content_text

    /**
     * Renders an entity that was supplied before the view existed.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        if (null != textTntity) {
            initText(textTntity!!)
        }
    }

    fun setReportCurveTextEntity(entity: ReportCurveTextEntity){
        textTntity = entity
        // Requires the fragment's view to exist already. The lookup only confirms content_text is
        // in the inflated layout before rendering.
        if(null!=view!!.findViewById<TextView>(R.id.content_text)) {
            initText(textTntity!!)
        }

    }
    private fun initText(entity: ReportCurveTextEntity) {
        // Both branches call textDate(dType!!), so dType must be set before rendering.
        if (reportType == FinalReportDetailsView.ReportType.CLASS&&dType==DateTimeFromatUtil.DateType.DAY) {
            // The single-sentence view is hidden and the four class-day views are shown first, so
            // a row hidden by an earlier entity reappears on re-render.
            view!!.findViewById<TextView>(R.id.content_text).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.content_emotion_text).visibility =
                View.VISIBLE
            view!!.findViewById<TextView>(R.id.content_absorbed_text).visibility =
                View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.curriculum_body).visibility =
                View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.star_body).visibility =
                View.VISIBLE
            // For example, averageHappiness 80 with differenceHappiness 0 gives a green "80" and
            // an orange "持平", so dayTemplate picks "与".
            view!!.findViewById<TextView>(R.id.content_emotion_text).text = dayTemplate(
                textDate(dType!!), "快乐", textColor("#48A936", entity.averageHappiness.toString()), "情绪",
                textFormatComparison(entity.differenceHappiness), textColor("#48A936", entity.bestEmotionCourseName),
                textColor("#F91111", entity.badEmotionCourseName)
            )
            // Same template for concentration; the difference is converted to Float for
            // textFormatComparison.
            view!!.findViewById<TextView>(R.id.content_absorbed_text).text = dayTemplate(
                textDate(dType!!), "专注", textColor("#48A936", entity.averageConcentration.toString()), "专注",
                textFormatComparison(entity.differenceConcentration.toFloat()),
                textColor("#48A936", entity.bestConcentrationCourseName), textColor("#F91111", entity.badConcentrationCourseName)
            )

            // An empty or null course name hides the whole row instead of showing a blank value.
            if(TextUtils.isEmpty(entity.popCourseName)){
                view!!.findViewById<RelativeLayout>(R.id.curriculum_body).visibility =
                    View.GONE
            }else{
                view!!.findViewById<TextView>(R.id.curriculum_value_text).text = entity.popCourseName
            }
            // The star row follows the same rule as the course row.
            if(TextUtils.isEmpty(entity.startStudentNames)){
                view!!.findViewById<RelativeLayout>(R.id.star_body).visibility =
                    View.GONE
            }else{
                view!!.findViewById<TextView>(R.id.star_value_text).text = entity.startStudentNames
            }
        }else {
            // A null or other dType leaves the period word empty.
            val type = when (dType) {
                DateTimeFromatUtil.DateType.DAY -> "上一天"
                DateTimeFromatUtil.DateType.WEEK -> "上一周"
                DateTimeFromatUtil.DateType.MONTH -> "上一月"
                else -> ""
            }
            // For example, -2.5 gives "比", and 0 gives "与". A NaN difference matches no case and
            // leaves it "".
            var comparison = ""
            comparison = if (entity.differenceHappiness > 0) "比" else comparison
            comparison = if (entity.differenceHappiness < 0) "比" else comparison
            comparison = if (entity.differenceHappiness == 0f) "与" else comparison
            var upDown = ""
            // For 1.5 this builds a green bold "↑" followed by 1.5. Negative values show their
            // absolute value after a red "↓".
            upDown = if (entity.differenceHappiness > 0) textColor("#48A936", textThickening("↑") + entity.differenceHappiness) else upDown
            upDown = if (entity.differenceHappiness < 0) textColor("#F8583C", textThickening("↓") + Math.abs(entity.differenceHappiness)) else upDown
            upDown = if (entity.differenceHappiness == 0f) "持平" else upDown
            view!!.findViewById<TextView>(R.id.content_text).let { textView ->
                textView.text = Html.fromHtml(
                    "${textDate(dType!!)}全体快乐指数${textColor(
                        "#48A936",
                        textThickening(entity.averageHappiness.toString())
                    )}，${comparison}${type}${upDown}"
                )
            }
        }
    }

    /**
     * Builds one sentence from today's label, the index name, its value and the change since the
     * previous day.
     */
    fun dayTemplate(toDay:String,eName:String,valueNum:String,
        eNameTow:String
        ,upDayValue:String
        ,maxCourse:String
        ,minCourse:String):Spanned{
        // "与" is chosen only when upDayValue equals the flat markup textFormatComparison(0f)
        // produces; any rise or fall uses "比".
        return Html.fromHtml("${toDay}人物组平均${eName}指数为${valueNum}，${
            if(textFormatComparison(0f)==upDayValue)"与"
            else "比"
        }上一天${upDayValue}")
    }
    fun textFormatComparison(value: Float):String{
        // 3.0 gives a green "上升3.0", -2.0 gives a red "下降2.0", and zero gives an orange "持平".
        return if (value > 0) textColor("#48A936", "上升" + value)
        else
            if (value < 0) textColor("#F91111", "下降" + Math.abs(value))
            else textColor("#F05F18", "持平")
    }

    /**
     * DateType values other than DAY, WEEK and MONTH fall to "其它".
     */
    fun textDate(dType: DateTimeFromatUtil.DateType): String =
        when (dType) {
            DateTimeFromatUtil.DateType.DAY -> "今日"
            DateTimeFromatUtil.DateType.WEEK -> "本周"
            DateTimeFromatUtil.DateType.MONTH -> "本月"
            else -> "其它"
        }

    /**
     * Empty or null input returns "" so no empty tags are emitted.
     */
    fun textThickening(text: String): String {
        return if (!TextUtils.isEmpty(text)) "<b>$text</b>" else "";
    }

    /**
     * The color is inserted unescaped into the font tag, and empty text yields "" rather than an
     * empty font element.
     */
    fun textColor(color: String, text: String): String {
        return if (!TextUtils.isEmpty(text)) "<font color='${color}'>$text</font>" else "";
    }

}
