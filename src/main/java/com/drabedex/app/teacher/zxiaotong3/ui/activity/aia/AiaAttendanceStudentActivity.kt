/*
 * Lists the attendance of the students in one class for a date and time picked in
 * layout_one_time_choose. Every load goes through presenter.findDatas with the picker's time,
 * formatted as "yyyy-MM-dd HH:mm:ss", and the class id. The presenter answers through datagett,
 * which fills the list adapter. A reload happens on start, on each picker change, after some child
 * screens return, and on three event-bus events. The class entity and school id come as extras
 * from the companion startActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.library.app.click.debounce.DebouncedOnClickListener
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkMsgEditEvent
import com.drabedex.app.teacher.zxiaotong3.event.CheckWorkMsgSendEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AISettingSuccessEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaAttendancePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaAttendanceStudentAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaAttendanceView
import kotlinx.android.synthetic.main.activity_aia_attendance_student.*

import de.greenrobot.event.Subscribe

class AiaAttendanceStudentActivity : BaseActivity<AiaAttendancePresenter>(), AiaAttendanceView {

    private var aiaAttendanceStudentAdapter: AiaAttendanceStudentAdapter? = null
    private var classId: Int = 0
    private var safeClassEntity: SafeClassEntity? = null
    private var schoolId: Int = 0

    override fun iPresenter(): AiaAttendancePresenter? {
        return AiaAttendancePresenter(this)
    }


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        aiaAttendanceStudentAdapter = AiaAttendanceStudentAdapter(ArrayList(), this)
        safeClassEntity = intent.getParcelableExtra<SafeClassEntity>(SAFECLASSENTITY)
        // The SAFECLASSENTITY extra is required; without it the !! throws here.
        classId = safeClassEntity!!.classId
        schoolId = intent.getIntExtra(SCHOOLID, 0)
        status_bar.setTitleName(safeClassEntity!!.className)
        layout_one_time_choose.setActivity(this)
        push_case_recycle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        push_case_recycle.adapter = aiaAttendanceStudentAdapter

        // The first load uses whatever time the picker holds when it is created.
        presenter.findDatas(DateTimeFromatUtil.toCustomTime(layout_one_time_choose.currentTime, "yyyy-MM-dd HH:mm:ss"), classId)

        layout_one_time_choose.setDateTimeChangeListener { dateTimeSelect ->
            presenter.findDatas(DateTimeFromatUtil.toCustomTime(dateTimeSelect, "yyyy-MM-dd HH:mm:ss"), classId)
        }
    }

    override fun initViewClickListeners() {
        status_bar.setRightBtnClickListener(DebouncedOnClickListener {
            MobclickAgent.onEvent(this@AiaAttendanceStudentActivity, "CLICK_6")
            // The school id is passed on unchanged to the monthly sign-in screen.
            AiaMonthSignInActivity.startActivity(this@AiaAttendanceStudentActivity, schoolId)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AiaScreeningPushActivity.REQUEST_CODE) {
            refreshData()
        }
        // Any of these request codes triggers a reload, whatever the resultCode.
        if (1511 == requestCode || AiaClassManagerActivity.REQUEST_CODE == requestCode) {
            refreshData()
        }
        // Every result, including those handled above, is also handed to the picker through
        // onResult.
        if (layout_one_time_choose != null) {
            layout_one_time_choose.onResult(requestCode, resultCode, data)
        }
    }

    /**
     * Reuses the picker's current time, so each reload queries the same moment the screen shows.
     */
    private fun refreshData() {
        presenter.findDatas(DateTimeFromatUtil.toCustomTime(layout_one_time_choose.currentTime, "yyyy-MM-dd HH:mm:ss"), classId)
    }

    override fun datagett(safeClassEntity: SafeClassEntity) {
        // Returns without touching the list or the entity when the picker view is not available.
        if (layout_one_time_choose == null) {
            return
        }
        if (aiaAttendanceStudentAdapter != null) {
            // setNewData replaces the whole list rather than appending to it.
            aiaAttendanceStudentAdapter!!.setNewData(safeClassEntity.aiClockingStudentDtoList)
        }
        // move the "not at school" time onto the currently chosen date
        safeClassEntity.noToSchoolTime =
                DateTimeFromatUtil.toCustomTime(layout_one_time_choose.currentTime, "yyyy-MM-dd") + " " + DateTimeFromatUtil.toCustomTime(safeClassEntity.noToSchoolTime, "HH:mm")
        // The adapter gets the rewritten entity and the full chosen timestamp. For example, a
        // noToSchoolTime whose clock part is 08:30 becomes the chosen day plus " 08:30", and its
        // seconds are dropped.
        aiaAttendanceStudentAdapter!!.setClassEntity(safeClassEntity, DateTimeFromatUtil.toCustomTime(layout_one_time_choose.currentTime, "yyyy-MM-dd HH:mm:ss"))
    }

    /**
     * This event and the two below all run the same refreshData, so the list always reloads for
     * the current picker time.
     */
    @Subscribe
    fun onEvent(event: CheckWorkMsgSendEvent) {
        refreshData()
    }

    @Subscribe
    fun onEvent(event: CheckWorkMsgEditEvent) {
        refreshData()
    }

    @Subscribe
    fun onEvent(event: AISettingSuccessEntity) {
        refreshData()
    }


    override fun initView(): Int {
        return R.layout.activity_aia_attendance_student
    }

    override fun onFinish() {
    }

    override fun pageId(): Int {
        return 0
    }


    companion object {
        val SAFECLASSENTITY = "SAFECLASSENTITY"
        val SCHOOLID = "SCHOOLID"

        fun startActivity(context: Context, safeClassEntity: SafeClassEntity, schoolId: Int) {
            val intent = Intent(context, AiaAttendanceStudentActivity::class.java)
            intent.putExtra(SAFECLASSENTITY, safeClassEntity)
            intent.putExtra(SCHOOLID, schoolId)
            context.startActivity(intent)
        }
    }
}
