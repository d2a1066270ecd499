/*
 * Shows a class's weekly timetable as seven day pages, one syllabus fragment per day, with a tab
 * indicator and a dot under today's tag. The presenter loads the whole week for the class id in
 * the intent and answers through getCurriculum, which gives each day's list to its page.
 * classNames sets the title only when the intent gave none. A page's callback and a return from
 * the append-table screen both repeat the same load, so all seven days refresh together.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.CourseEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaCurriculumSettingPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiaSyllabusFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaCurriculumSettingView

import kotlinx.android.synthetic.main.activity_aia_curriculum_setting.*

import java.util.Date

class AiaCurriculumSettingActivity : BaseActivity<AiaCurriculumSettingPresenter>(), AiaCurriculumSettingView {


    /**
     * The seven day tags in pager order; they are filled in initializationActivity before
     * chooseWeekDay indexes into them.
     */
    lateinit var weekTags: Array<ViewGroup>

    /**
     * Index 0 to 6 holds days 1 to 7; getCurriculum falls back to these when the fragment manager
     * holds no tagged page.
     */
    val fragments =ArrayList<Fragment>()


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The result arrives later through getCurriculum, so the pages may be built before any
        // data comes in.
        presenter.findCurriculum(intent.getIntExtra(INTENT_CLASSID,0))

        if (!TextUtils.isEmpty(intent.getStringExtra(INTENT_CLASS_NAME))){
            status_bar.setTitleName(intent.getStringExtra(INTENT_CLASS_NAME))
        }


        weekTags = arrayOf(week_tag_1, week_tag_2, week_tag_3, week_tag_4, week_tag_5, week_tag_6, week_tag_7)


        for (day in 1..7){
            // Each page gets its day number and a callback that reloads the whole week, so a
            // change on one day refreshes all seven.
            fragments.add(AiaSyllabusFragment.instance(intent.getIntExtra(INTENT_CLASSID,-1),day) {
                presenter.findCurriculum(intent.getIntExtra(INTENT_CLASSID,0))
            })
        }


        cu_pager.adapter= FragmentViewPagerAdapter(supportFragmentManager, fragments,
                arrayListOf("一", "二", "三", "四", "五", "六", "天"))
        cu_pager.offscreenPageLimit=2

        indicator.setViewPager(cu_pager)
        // Opens on today's page and marks its tag; this needs weekTags and the adapter set above.
        chooseWeekDay(DateTimeFromatUtil.getWeek(Date()))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads on this request code whatever resultCode is, so a cancelled return also
        // refetches.
        if (AppendCurriculumTableActivity.REQUEST_CODE == requestCode){
            presenter.findCurriculum(intent.getIntExtra(INTENT_CLASSID,0))
        }
    }


    /**
     * cus must hold at least seven lists in fragment order, and each one must really be an
     * ArrayList, or the cast throws. A day's page the system restored (a turn, a restore) is the
     * one the pager shows, so it gets that day's list in place of the new one.
     */
    override fun getCurriculum(cus: java.util.ArrayList<List<CourseEntity>>) {
        for (i in 0..6){

            (((supportFragmentManager.findFragmentByTag("android:switcher:${R.id.cu_pager}:$i") ?: fragments[i]) as AiaSyllabusFragment).setData(cus[i] as ArrayList<CourseEntity>))

        }
    }

    override fun classNames(name: String) {
        if (TextUtils.isEmpty(intent.getStringExtra(INTENT_CLASS_NAME))) {
            status_bar.setTitleName(name)
        }
    }

    /**
     * week_day must be 1 to 7 in title order. For 3 the dot goes on weekTags[2] and the pager
     * moves to page 2; a value outside that range throws on the array lookup.
     */
    private fun chooseWeekDay(week_day: Int) {
        val view = View(this)
        // A 15 by 15 pixel dot centred at the bottom of the tag, 14 pixels above its edge.
        val lp = RelativeLayout.LayoutParams(15, 15)
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        lp.bottomMargin = 14
        view.layoutParams = lp
        view.setBackgroundResource(R.drawable.shape_yellow_sopt)

        weekTags[week_day - 1].addView(view)

        cu_pager.currentItem = week_day - 1

    }

    override fun findTodaySetting(isSetting: Boolean) {
        setting_tag_text.text="修改"
    }

    override fun iPresenter(): AiaCurriculumSettingPresenter =AiaCurriculumSettingPresenter(this)


    override fun initViewClickListeners() {
        today_setting_btn.setOnClickListener(this)
        status_bar.setRightBtnClickListener {
            PreviewTimetableActivity.startActivity(this, intent.getIntExtra(AiaCurriculumSettingActivity.INTENT_CLASSID,0))
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            (today_setting_btn) -> {

                AiaOneDayTimeLineActivity.startActivity(this,getIntent().getIntExtra(AiaCurriculumSettingActivity.INTENT_CLASSID,0))

                // Logs the click as an analytics event after starting the one-day timeline.
                MobclickAgent.onEvent(this, "FIND_CLICK_8")
            }

        }
    }

    override fun initView(): Int=R.layout.activity_aia_curriculum_setting

    companion object {
        val INTENT_CLASSID = "INTENT_CLASSID"
        val INTENT_CLASS_NAME = "INTENT_CLASS_NAME"

        /**
         * className may be null; the title then comes from classNames once the presenter answers.
         */
        fun startActivity(context: Context, classId: Int,className: String?) {
            val intent = Intent(context, AiaCurriculumSettingActivity::class.java)
            intent.putExtra(INTENT_CLASSID, classId)
            intent.putExtra(INTENT_CLASS_NAME, className)
            context.startActivity(intent)
        }
    }
}
