/*
 * Shows a day, week or month summary report as a column of fragments inside the detail_body
 * layout. initializationActivity reads the date type and report type from the launch intent, adds
 * five FrameLayout slots with ids from IdsUtils.indexFindIds(0..4), and fills each slot with a
 * fragment chosen by those two values. The FinalReportDetailsView callbacks pass incoming data to
 * whichever fragments were created and skip those left null. The share button builds a report URL
 * from the same extras and the presenter's startTime and endTime, then hands it to ShareUtile.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.http.BaseUrls
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil.DateType
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent.FromType
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportCurveTextEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportStarEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.FinalReportDetailsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ClockingInHeaderClasssFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ClockingInHeaderSchoolFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ClockingInPieModelFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ClokingInCurveModelFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ClokingInMoodFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ClokingInPicsFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.LikeCurriculumHistogramFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.StarAIClassFragment
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.StarAIClassRoomFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.FinalReportDetailsView
import com.drabedex.app.teacher.zxiaotong3.weiget.IdsUtils

/**
 * Each fragment field stays null unless initializationActivity creates it for the current date
 * type and report type, and the view callbacks below treat null as "this section is not shown".
 */
class FinalReportDetailsActivity : BaseActivity<FinalReportDetailsPresenter>(), FinalReportDetailsView {
    var clockingInHeaderSchoolFragment: ClockingInHeaderSchoolFragment? = null
    var clockingInHeaderClasssFragment: ClockingInHeaderClasssFragment? = null
    var clockingInPieModelFragment: ClockingInPieModelFragment? = null
    var clokingInCurveModelFragment: ClokingInCurveModelFragment? = null
    var clockingInMoodFragment: ClokingInMoodFragment? = null
    var clockingInPicsFragment: ClokingInPicsFragment? = null
    var likeCurriculumHistogramFragment: LikeCurriculumHistogramFragment? = null
    var starAIClassFragment: StarAIClassFragment? = null
    var starAIClassRoomFragment: StarAIClassRoomFragment? = null
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))

        // The DATE_TYPE extra must be present, as the non-null cast throws on a missing value;
        // startACtivity always puts it.
        val type = intent.getSerializableExtra(DATE_TYPE) as DateType
        // The five containers must exist before any replaceFragment call, because fragments are
        // placed by container id: slot 0 header, 1 pie, 2 curve, 3 and 4 depend on the date type.
        appendFramesCount(5)
        if (reportType == FinalReportDetailsView.ReportType.SCHOOL) {
            clockingInHeaderSchoolFragment = ClockingInHeaderSchoolFragment()
            replaceFragment(IdsUtils.indexFindIds(0), clockingInHeaderSchoolFragment)
        } else {
            clockingInHeaderClasssFragment = ClockingInHeaderClasssFragment()
            replaceFragment(IdsUtils.indexFindIds(0), clockingInHeaderClasssFragment)
        }
        // Slots 3 and 4 by date type: MONTH gets the curriculum histogram and a star fragment,
        // WEEK gets mood and a star fragment, DAY gets mood and pictures. Any other value leaves
        // both slots empty.
        when (type) {
            DateType.MONTH -> {
                likeCurriculumHistogramFragment = LikeCurriculumHistogramFragment()
                replaceFragment(IdsUtils.indexFindIds(3), likeCurriculumHistogramFragment)
                if (reportType == FinalReportDetailsView.ReportType.SCHOOL) {
                    starAIClassFragment = StarAIClassFragment()
                    replaceFragment(IdsUtils.indexFindIds(4), starAIClassFragment)
                } else {
                    starAIClassRoomFragment = StarAIClassRoomFragment()
                    replaceFragment(IdsUtils.indexFindIds(4), starAIClassRoomFragment)
                }
            }
            DateType.WEEK -> {
                clockingInMoodFragment = ClokingInMoodFragment()
                // The mood fragment receives a copy of the activity's extras, so it can read
                // DATE_TYPE, ENTITY_ID and REPORT_TYPE itself.
                clockingInMoodFragment!!.arguments = intent.extras
                replaceFragment(IdsUtils.indexFindIds(3), clockingInMoodFragment)
                if (reportType == FinalReportDetailsView.ReportType.SCHOOL) {
                    starAIClassFragment = StarAIClassFragment()
                    replaceFragment(IdsUtils.indexFindIds(4), starAIClassFragment)
                } else {
                    starAIClassRoomFragment = StarAIClassRoomFragment()
                    replaceFragment(IdsUtils.indexFindIds(4), starAIClassRoomFragment)
                }
            }
            DateType.DAY -> {
                clockingInMoodFragment = ClokingInMoodFragment()
                clockingInPicsFragment = ClokingInPicsFragment()
                clockingInMoodFragment!!.arguments = intent.extras
                clockingInPicsFragment!!.arguments = intent.extras
                replaceFragment(IdsUtils.indexFindIds(3), clockingInMoodFragment)
                replaceFragment(IdsUtils.indexFindIds(4), clockingInPicsFragment)
            }
            else -> {
            }
        }
        // Pie and curve fragments are created for every date type, so their callbacks are the only
        // ones not filtered by period.
        clockingInPieModelFragment = ClockingInPieModelFragment()
        clokingInCurveModelFragment = ClokingInCurveModelFragment()
        replaceFragment(IdsUtils.indexFindIds(1), clockingInPieModelFragment)
        replaceFragment(IdsUtils.indexFindIds(2), clokingInCurveModelFragment)
    }

    /**
     * Adds the empty containers in index order, so the on-screen order of sections follows the
     * slot numbers.
     */
    private fun appendFramesCount(count: Int) {
        for (i in 0 until count) {
            val frameLayout = createFrameLayout(IdsUtils.indexFindIds(i))
            findViewById<LinearLayout>(R.id.detail_body).addView(frameLayout)
        }
    }


    override fun iPresenter(): FinalReportDetailsPresenter {
        return FinalReportDetailsPresenter(this)
    }

    fun createFrameLayout(id: Int): FrameLayout {
        val frameLayout = FrameLayout(this)
        frameLayout.id = id
        return frameLayout
    }

    /**
     * The school header gets four counts and the class header only two, so classPushCount and
     * countPushPersion are dropped for class reports. The time text is set in either case.
     */
    override fun headInfo(countAnalysisNum: Int, classPushCount: Int, countPushImgNum: Int, time: String, countPushPersion: Int) {
        if (clockingInHeaderSchoolFragment != null) {
            clockingInHeaderSchoolFragment!!.headInfo(countAnalysisNum, classPushCount, countPushImgNum, countPushPersion)
        }
        if (clockingInHeaderClasssFragment != null) {
            clockingInHeaderClasssFragment!!.headInfo(countAnalysisNum, countPushImgNum)
        }
        findViewById<TextView>(R.id.date_time_text).text = time
    }

    override fun pieChartSignIn(outAttendance: Int, shouldAttendance: Int, notAttendance: Int) {
        //签到
        if (clockingInPieModelFragment != null) {
            // The date type is read again from the intent instead of being stored, so the chart
            // gets the same value used to build the layout.
            clockingInPieModelFragment!!.setData(outAttendance, shouldAttendance, notAttendance, intent.getSerializableExtra(DATE_TYPE) as DateType)
        }
    }

    override fun curveEmotion(lineData: ArrayList<Float>, lineKeyData: ArrayList<String>) {
        //曲线
        if (clokingInCurveModelFragment != null) {
            clokingInCurveModelFragment!!.setDataCurve(lineData, lineKeyData, intent.getSerializableExtra(DATE_TYPE) as DateType, reportType)
        }
    }

    override fun curveEmotionText(reportCurveTextEntity: ReportCurveTextEntity) {
        if (clokingInCurveModelFragment != null) {
            clokingInCurveModelFragment!!.setReportCurveTextEntity(reportCurveTextEntity)
        }
    }

    /**
     * At most one star fragment exists, and for DAY reports neither does, so the star data is then
     * ignored.
     */
    override fun starClass(reportStarEntity: ReportStarEntity) {
        //活力班级
        if (starAIClassFragment != null) {
            starAIClassFragment!!.setData(reportStarEntity, intent.getSerializableExtra(DATE_TYPE) as DateType)
        }
        if (starAIClassRoomFragment != null) {
            starAIClassRoomFragment!!.setData(reportStarEntity, intent.getSerializableExtra(DATE_TYPE) as DateType)
        }
    }

    /**
     * Only MONTH reports create the histogram, so this data is dropped for day and week reports.
     */
    override fun likeCurriculum(courseValues: ArrayList<String>, columnValues: ArrayList<Float>, notDataClassName: ArrayList<String>) {
        if (likeCurriculumHistogramFragment != null) {
            likeCurriculumHistogramFragment!!.setData(courseValues, columnValues, notDataClassName, intent.getSerializableExtra(DATE_TYPE) as DateType, reportType)
        }
    }

    override fun reportType(): FinalReportDetailsView.ReportType {
        return reportType
    }

    /**
     * A REPORT_TYPE of 0, or a missing extra, gives SCHOOL, and any other int gives CLASS. For
     * example, 3 gives CLASS. It is lazy so the intent is read on first use, which happens during
     * initializationActivity.
     */
    val reportType: FinalReportDetailsView.ReportType by lazy {
        if (intent.getIntExtra(REPORT_TYPE, 0) == 0) {
            FinalReportDetailsView.ReportType.SCHOOL
        } else {
            FinalReportDetailsView.ReportType.CLASS
        }
    }

    override fun initView(): Int {
        return R.layout.activity_final_report_details
    }

    /**
     * The clicked view is matched by comparing it with the views looked up by id, after the base
     * class has handled the click.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view == findViewById<View>(R.id.back_btn)) {
            onBackPressed()
        } else if (view == findViewById<View>(R.id.share_btn)) {
            // Sharing does nothing until the presenter holds both startTime and endTime.
            if (presenter.startTime != null && presenter.endTime != null) {
                val type = intent.getSerializableExtra(DATE_TYPE) as DateType
                var shareTitle = ""
                var shareContent = ""
                // lookId encodes the period in the URL: DAY 1, WEEK 2, MONTH 3. Any other type
                // keeps 1 with an empty title and content.
                var lookId = 1
                when (type) {
                    DateType.DAY -> {
                        shareTitle = "慧拍AI日总结报告"
                        // The day-of-month text comes from startTime through the "dd" pattern. The
                        // month branch below does the same with "MM".
                        shareContent = DateTimeFromatUtil.toCustomTime(presenter.startTime, "dd") + "号整体出勤、平均专注度、快乐指数总结"
                        lookId = 1
                        MobclickAgent.onEvent(this, "FIND_CLICK_13")
                    }
                    DateType.WEEK -> {
                        shareTitle = "慧拍AI周总结报告"
                        shareContent = "本周整体出勤、平均专注度、快乐指数总结"
                        lookId = 2
                        MobclickAgent.onEvent(this, "FIND_CLICK_14")
                    }
                    DateType.MONTH -> {
                        shareTitle = "慧拍AI月度总结报告"
                        shareContent = DateTimeFromatUtil.toCustomTime(presenter.startTime, "MM") + "月整体出勤、平均专注度、快乐指数总结"
                        lookId = 3
                        MobclickAgent.onEvent(this, "FIND_CLICK_15")
                    }
                    else -> {
                    }
                }
                // or defaults to 2 and becomes 1 only when a mood fragment exists and its
                // noShare() returns false. MONTH reports, which have no mood fragment, therefore
                // always send 2.
                var noShare = 2
                if (clockingInMoodFragment != null) {
                    if (!clockingInMoodFragment!!.noShare()) {
                        noShare = 1
                    }
                }
                // The logged URL and the shared URL are built the same way. The schoolId parameter
                // carries the REPORT_TYPE extra. For example, a week report with entity 15 and
                // report type 0 gives "?status=30&lookId=2&baskId=15&schoolId=0&share=1&or=2"
                // after WEB_BASIC_H5.
                Log.d("share_Url", BaseUrls.WEB_BASIC_H5 + "?status=30" +
                        "&lookId=" + lookId +
                        "&baskId=" + intent.getIntExtra(ENTITY_ID, 0) +
                        "&schoolId=" + intent.getIntExtra(REPORT_TYPE, 0) +
                        "&share=1" +
                        "&or=" + noShare)
                ShareUtile.share(this, shareTitle, shareContent, BaseUrls.WEB_BASIC_H5 + "?status=30" +
                        "&lookId=" + lookId +
                        "&baskId=" + intent.getIntExtra(ENTITY_ID, 0) +
                        "&schoolId=" + intent.getIntExtra(REPORT_TYPE, 0) +
                        "&share=1" +
                        "&or=" + noShare)
            }
        }
    }

    /**
     * Both buttons use this activity as the listener, so onClick must tell them apart by view.
     */
    public override fun initViewClickListeners() {
        findViewById<View>(R.id.back_btn).setOnClickListener(this)
        findViewById<View>(R.id.share_btn).setOnClickListener(this)
    }

    /**
     * Results are passed on to ShareUtile so that a share flow started from this screen receives
     * its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
    }

    companion object {
        val DATE_TYPE = "DATE_TYPE"
        val ENTITY_ID = "ENTITY_ID"
        val REPORT_TYPE = "REPORT_TYPE"
        /**
         * Packs the date type, entity id and report type (0 for school, anything else for class)
         * into the intent, and lets JPushEvent.prepareIntent mark where the launch came from.
         */
        fun startACtivity(context: Context, dType: DateType, entityId: Int, reportType: Int, from: FromType) {
            val intent = Intent(context, FinalReportDetailsActivity::class.java)
            intent.putExtra(DATE_TYPE, dType)
            intent.putExtra(ENTITY_ID, entityId)
            intent.putExtra(REPORT_TYPE, reportType)
            JPushEvent.prepareIntent(intent, from)
            context.startActivity(intent)
        }

        /**
         * Launches with FromType.DEAFULT as the origin.
         */
        fun startACtivity(context: Context, dType: DateType, entityId: Int, reportType: Int) {
            startACtivity(context, dType, entityId, reportType, FromType.DEAFULT)
        }
    }
}
