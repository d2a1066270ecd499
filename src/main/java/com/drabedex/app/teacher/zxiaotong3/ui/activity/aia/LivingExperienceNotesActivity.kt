/*
 * Shows one student's activity report: a header, a three-column photo grid, an optional
 * observation comment and a curve chart fragment. initializationActivity builds the fragment's
 * frame container, the adapter and the grid. Only after that does it ask the presenter for data.
 * The presenter answers through getNomalData, which fills the header and the adapter and hands the
 * curve points to the fragment. Tapping a grid item opens a picture viewer over the adapter's
 * current list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.library.app.expandable.text.ExpandableStatusHolder
import com.library.app.expandable.text.StatusType
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BestCommentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiActivityStudentReportResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.LivingExperienceNotesPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.LivingExperienceNotesAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiActionAnalysisCurveFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.LivingExperienceNotesView
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.IdsUtils
import com.drabedex.app.teacher.zxiaotong3.weiget.NoScrollGrideLayoutManager
import kotlinx.android.synthetic.main.activity_living_experience_notes.*

/**
 * des:生活体验
 */
class LivingExperienceNotesActivity : BaseActivity<LivingExperienceNotesPresenter>(), LivingExperienceNotesView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    // Created empty in initializationActivity and refilled by getNomalData. onItemChildClick
    // dereferences it with !!, so it must exist before any item is clicked.
    var summarizeReportAllAdapter: LivingExperienceNotesAdapter? = null
    // Set before the presenter is called. getNomalData reaches it through a safe call, so chart
    // data is dropped while it is null.
    var aiActionAnalysisCurveFragment: AiActionAnalysisCurveFragment? = null

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // The adapter's list is cast to List<PushEntity>, and position indexes into it. The
        // student name is read back from the launching intent, not from the loaded report.
        AiaPictureLookActivity.startActivity(this,summarizeReportAllAdapter!!.data as List<PushEntity>,position,false,intent.getStringExtra(LivingExperienceNotesActivity.STUDENT_NAME))

    }

    override fun initView(): Int {
        return R.layout.activity_living_experience_notes

    }

    override fun initViewClickListeners() {
        back_btn.setOnClickListener(this)

    }

    // super.onClick runs first; back_btn then closes the screen.
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == back_btn) {
            finish()
        }
    }

    override fun iPresenter(): LivingExperienceNotesPresenter? {
        return LivingExperienceNotesPresenter(this)
    }

    override fun getNomalData(data: AiActivityStudentReportResponse.DataBean) {
        GlideUtil.loadHeaderPlaceholder(this, data.studentUrl, studenet_img)
        student_name.text = data.studentName
        // The date shown comes from the TIME extra passed by startACtivity, formatted with the
        // pattern yyyy-MM-dd, not from the response.
        tv_time.text = DateTimeFromatUtil.toCustomTime(intent.getStringExtra(TIME), "yyyy-MM-dd")

        avtivity_name.text = "活动名称：" + data.activityName

        summarizeReportAllAdapter?.setNewData(data.imgList)
        // TextUtils.isEmpty treats null and "" alike, so the whole observation block is hidden
        // when there is no comment. The expandable text is bound only when there is something to
        // show.
        ll_observational.visibility =if(TextUtils.isEmpty(data.comment))View.GONE else View.VISIBLE
        if (!data.comment.isNullOrEmpty()) {
            observational_tv.bind(ExpandableStatusHolder(StatusType.STATUS_EXPAND) )
            observational_tv.setContent(data.comment?:"")

        }
        // Builds two parallel lists: entry i of times labels entry i of datas. For example, points
        // (time "09:00", number 3) and (time "10:00", number 5) give times ["09:00", "10:00"] and
        // datas [3.0, 5.0]. An empty curveVoList passes two empty lists.
        var datas = ArrayList<Float>()
        var times = ArrayList<String>()

        data.curveVoList.forEach {
            times.add(it.time)
            datas.add(it.number.toFloat())
        }
        aiActionAnalysisCurveFragment?.setData(datas, times)

    }

    override fun lineDataFind(emotionLines: ArrayList<BabyPerformanceDataEntity>, focusLines: ArrayList<BabyPerformanceDataEntity>, avgEmotionLines: ArrayList<MoodChartDataEntity>, avgFocusLines: ArrayList<MoodChartDataEntity>, emotionComment: String, focusComment: String, focusBestCommentEntity: BestCommentEntity?, emotionBestCommentEntity: BestCommentEntity?) {

    }


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Sizes the top padding view to the status bar height so content starts below the bar.
        view_padding.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))

        // The frame must be in detail_body before replaceFragment, which targets that frame's id.
        appendFramesCount(1)

        aiActionAnalysisCurveFragment = AiActionAnalysisCurveFragment.instance()
        // Uses index 0, the same id appendFramesCount(1) just gave the only frame it created.
        replaceFragment(IdsUtils.indexLivingExperienceNotesFindIds(0), aiActionAnalysisCurveFragment)



        // Starts with an empty list, so the empty view showing "暂无数据" is what appears until data
        // arrives.
        summarizeReportAllAdapter = LivingExperienceNotesAdapter(ArrayList<PushEntity>(), this)
    val    emptyView = LayoutInflater.from(this).inflate(
                R.layout.layout_empty_content,
                null
            )
            emptyView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            emptyView.findViewById<TextView>(R.id.empty_content_tv).setText("暂无数据")
        summarizeReportAllAdapter!!.setEmptyView(false, emptyView)
        // Nested scrolling and focus are turned off so the grid scrolls with the page instead of
        // by itself.
        recycle_view.setNestedScrollingEnabled(false);
        recycle_view.setFocusable(false);
        recycle_view.setLayoutManager(NoScrollGrideLayoutManager(this,3))
        recycle_view.addItemDecoration(
                GridDividerItemDecoration(
                    DpAndPxUtil.dp2px(this, 4.5f),
                    DpAndPxUtil.dp2px(this, 7.5f)
                )
        )
        recycle_view.setAdapter(summarizeReportAllAdapter)
        summarizeReportAllAdapter!!.setOnRecyclerViewItemChildClickListener(this)

        // Called last so the adapter and the chart fragment already exist when getNomalData fills
        // them.
        presenter.getStudentData()
    }

    // Adds count frames to detail_body, with ids from IdsUtils indices 0 through count-1.
    private fun appendFramesCount(count: Int) {
        var i = 0
        while (i < count) {
            var id: Int = IdsUtils.indexLivingExperienceNotesFindIds(i)
            val frameLayout = createFrameLayout(id)
            detail_body.addView(frameLayout)
            i++
        }
    }

    // Gives a new FrameLayout the passed id so a fragment can be placed into it by id.
    fun createFrameLayout(i: Int): FrameLayout {

        var frameLayout = FrameLayout(this)
        frameLayout.id = i
        return frameLayout
    }

    companion object {
        /**
         * Intent extra keys. This class reads back only STUDENT_NAME and TIME.
         */
        var ACTIVITY_ID: String = "ACTIVITY_ID"
        var SCHOOL_ID: String = "SCHOOL_ID"
        var CLASS_ID: String = "CLASS_ID"
        var STUDENT_ID: String = "STUDENT_ID"
        var STUDENT_NAME: String = "STUDENT_NAME"
        var ACTIVITY_NAME: String = "ACTIVITY_NAME"
        var TIME: String = "TIME"

        /**
         * The ids are stored as Int extras and the names and time as String extras, under the keys
         * above.
         */
        fun startACtivity(
            context: Context,
            activityId: Int,
            schoolId: Int,
            classId: Int,
            studentId: Int,
            activityName: String,
            studentName: String,
            time: String
        ) {
            val intent = Intent(context, LivingExperienceNotesActivity::class.java)
            intent.putExtra(ACTIVITY_ID, activityId)
            intent.putExtra(STUDENT_ID, studentId)
            intent.putExtra(STUDENT_NAME, studentName)

            intent.putExtra(CLASS_ID, classId)
            intent.putExtra(SCHOOL_ID, schoolId)
            intent.putExtra(ACTIVITY_NAME, activityName)
            intent.putExtra(TIME, time)
            context.startActivity(intent)
        }
    }
}
