/*
 * Lets a teacher edit one student's attendance week by week: each week row received from the
 * details screen becomes an AiaSignInEditFragment shown as a tab in a ViewPager. The page first
 * shown is the row tapped on the details screen. Leaving through the back button, the complete
 * button or system back always returns RESULT_OK with the week list put back into the intent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.NumberToChanaCharUtil
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingInEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentAttendanceDayEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaMonthSignInDetailsEditPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.AiaSignInEditFragment
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaMonthSignInDetailsEditView

import kotlinx.android.synthetic.main.activity_aia_month_signin_details_edit.*

/**
 * 考勤编辑
 */
class AiaMonthSignInDetailsEditActivity : BaseActivity<AiaMonthSignInDetailsEditPresenter>(), AiaMonthSignInDetailsEditView {

    // One fragment per entry of data, in the same order as the tab titles.
    val fragments = ArrayList<Fragment>()
    // Week rows from ENTITY_DATAS; index i matches tab i.
    var data: ArrayList<StudentAttendanceDayEntity>? = null
    var studentEntity: ClockingInEntity? = null

    companion object {

        val ENTITY_DATAS = "ENTITY_DATAS"
        val POSITION = "POSITION"
        /**
         * The key's value is "STUDENTID", yet it carries the whole ClockingInEntity.
         */
        val STUDENTENTITY = "STUDENTID"
        val CLASSID = "CLASSID"
        val TIME_DATA = "TIME_DATA"
        /**
         * Matched in AiaMonthSignInDetailsActivity.onActivityResult to trigger a reload.
         */
        val REQUEST_CODE = 1029

        /**
         * Takes an Activity rather than a Context because it starts for a result.
         */
        fun startActivity(
                context: Activity,
                data: ArrayList<StudentAttendanceDayEntity>,
                position: Int,
                studentEntity: ClockingInEntity,
                classId: Int,
                time: String
        ) {
            val intent = Intent(context, AiaMonthSignInDetailsEditActivity::class.java)
            intent.putExtra(ENTITY_DATAS, data)
            intent.putExtra(POSITION, position)
            intent.putExtra(STUDENTENTITY, studentEntity)
            intent.putExtra(CLASSID, classId)
            intent.putExtra(TIME_DATA, time)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun iPresenter(): AiaMonthSignInDetailsEditPresenter {
        return AiaMonthSignInDetailsEditPresenter(this)
    }

    // The result must be set before super finishes the activity, otherwise the caller receives no
    // result data.
    override fun onBackPressed() {
        intent.putExtra(ENTITY_DATAS, data)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun initView(): Int {
        return R.layout.activity_aia_month_signin_details_edit
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            back_btn -> {
                onBackPressed()
            }
            // Complete behaves exactly like back; no separate save happens here.
            complete_btn -> {
                onBackPressed()
            }
        }
    }

    override fun initViewClickListeners() {
        back_btn.setOnClickListener(this)
        complete_btn.setOnClickListener(this)
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        top_margin_layout.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        data = (intent.getSerializableExtra(ENTITY_DATAS) as ArrayList<StudentAttendanceDayEntity>)
        studentEntity = intent.getSerializableExtra(STUDENTENTITY) as ClockingInEntity
        val titleData = ArrayList<String>()
        // Each fragment gets its week row, the class id (0 if absent), the student id and
        // monthClockingInId; the !! requires the student extra.
        data?.forEach { entity ->
            fragments.add(
                    AiaSignInEditFragment.instance(
                            entity, intent.getIntExtra(CLASSID, 0), studentEntity?.studentId!!, studentEntity!!.monthClockingInId
                    )
            )
            // The tab title wraps the formatted weekNum in 第…周.
            titleData.add("第" + NumberToChanaCharUtil.formatFractionalPart(entity.weekNum) + "周")
        }
        page_view.adapter = FragmentViewPagerAdapter(supportFragmentManager, fragments, titleData)
        // Tabs are built from the adapter's titles, so the adapter must be attached first.
        tab_month_fragment.setupWithViewPager(page_view)
        tab_month_fragment.tabMode = TabLayout.MODE_SCROLLABLE
        // Set after the adapter so the requested page exists.
        page_view.currentItem = intent.getIntExtra(POSITION, 0)
        student_name_text.text = studentEntity?.studentName
        date_text.text = DateTimeFromatUtil.toCustomTime(intent.getStringExtra(TIME_DATA), "yyyy-MM")
    }

}
