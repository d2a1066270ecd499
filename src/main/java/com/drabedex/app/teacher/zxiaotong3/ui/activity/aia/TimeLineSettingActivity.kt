/*
 * Activity for editing a daily schedule: an arrival time, breakfast, lunch, nap and dinner ranges,
 * and a leave time. All values live in one TimeLineBeanEntity. The picker dialogs opened from
 * onClick write into it, and the presenter replaces it through onAuto. Saving runs from the
 * status-bar button through a confirmation dialog to presenter.setTimeLine. The presenter then
 * calls back setTimeLineSuccess, which hands the entity to the caller and closes the screen.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.TimeLineBeanEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.TimeLineSettingPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OnNumbSingleCheckSizeChange
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeChooseDoubleHHMMDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeChooseHHMMDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.TimeLineSettingView
import kotlinx.android.synthetic.main.activity_timeline_setting.*

import java.util.HashMap

class TimeLineSettingActivity : BaseActivity<TimeLineSettingPresenter>(), TimeLineSettingView, OnNumbSingleCheckSizeChange {
    override fun checkSizeChange(chooses: HashMap<Int, MembersManageEntity>) {

    }

    /**
     * Working copy of the schedule. It starts as a default entity until onAuto swaps in a copy.
     * Every picker callback writes into it, and both saving and the returned result use it as it
     * stands.
     */
    var timeLineBeanEntity : TimeLineBeanEntity = TimeLineBeanEntity()

    companion object {
        var REQUEST_CODE = 103
        var RESULT_CODE = 104
        // Extra key under which setTimeLineSuccess places the saved entity in the result intent.
        var RESULT = "RESULT"
        // Extra key under which startActivityForResult passes the incoming schedule.
        var REVISIBLE = "REVISIBLE"
        // Sends the current times under REVISIBLE and always uses REQUEST_CODE 103, which the
        // calling activity should match in onActivityResult.
        fun startActivityForResult(context: Activity,timeLineBeanEntity: TimeLineBeanEntity) {
            val intent = Intent(context,TimeLineSettingActivity::class.java)
            intent.putExtra(REVISIBLE,timeLineBeanEntity)
            context.startActivityForResult(intent,REQUEST_CODE)
        }
    }

    override fun pageId(): Int {
        return 0
    }

    override fun iPresenter(): TimeLineSettingPresenter {
        // The presenter gets this activity as its view, so its results come back through onAuto
        // and setTimeLineSuccess.
        return TimeLineSettingPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_timeline_setting
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The right-hand text labels the button that initViewClickListeners wires to the save
        // confirmation.
        status_bar.setRightText("确定")


    }

    override fun initViewClickListeners() {
        // All six buttons share this activity as listener, and onClick tells them apart by
        // comparing view identity.
        arrive_time_btn.setOnClickListener(this)
        breakfast_time_btn.setOnClickListener(this)
        lunch_time_btn.setOnClickListener(this)
        lunch_sleep_time_btn.setOnClickListener(this)
        dinner_time_btn.setOnClickListener(this)
        leave_time_btn.setOnClickListener(this)
        status_bar.setRightBtnClickListener {
            TipsDialog(this).run {
                setContentText("是否保存现在的选择？")
                setTitleText("提示")
                setOkBtnText("确定")
                setCancelText("取消")
                // The save request runs only when the dialog's OK is pressed. Cancelling leaves
                // the entity unsaved and the screen open.
                setOkClickListener{ presenter.setTimeLine(timeLineBeanEntity) }
                show()
            }
        }
    }

    override fun setTimeLineSuccess() {
        val intent = Intent()
        intent.putExtra(RESULT,timeLineBeanEntity)
        // The result is sent with RESULT_CODE 104 rather than RESULT_OK, so the caller has to
        // compare against this companion value.
        setResult(RESULT_CODE,intent)
        finish()
    }

    /**
     * Arrival and leave use a single-time picker, while the four ranges use a double picker. Each
     * dialog is seeded with the stored text plus a pair of numbers: 8,0 for arrival and breakfast,
     * 12,0 for lunch, 12,30 for the nap, 16,30 for dinner and 17,30 for leave.
     */
    override fun onClick(v: View?) {
        if (v == arrive_time_btn){
            TimeChooseHHMMDialog(this).run {
                setChooseComplete {
                    tv_arrive_time.text = it.toString()
                    // The label shows it.toString(), but the entity keeps formatText. onAuto later
                    // renders that stored text through toCustomTime with "HH:mm", so the two
                    // displays can come from different strings.
                    timeLineBeanEntity.arriveTime = it.formatText
                }
                setDate(TimeChooseHHMMDialog.DateTime(timeLineBeanEntity.arriveTime,8,0))
                setTitleText("请选择时间")
                show()
            }

        }else if(v == breakfast_time_btn){
            TimeChooseDoubleHHMMDialog(this).run {
                setChooseComplete { h, t ->
                    tv_breakfast_time.text = "${h.toString()}～${t.toString()}"
                    // Both ends are overwritten together from one callback, so a range is always
                    // replaced as a pair.
                    timeLineBeanEntity.breakfastTimeSt = h.formatText
                    timeLineBeanEntity.breakfastTimeEn = t.formatText
                }
                // Only the start time is passed in, so the end picker is not seeded from
                // breakfastTimeEn.
                setDate(TimeChooseDoubleHHMMDialog.DateTime(timeLineBeanEntity.breakfastTimeSt,8,0))
                setTitleText("请选择时间")
                show()
            }
        }else if(v == lunch_time_btn){
            TimeChooseDoubleHHMMDialog(this).run {
                setChooseComplete { h, t ->
                    tv_lunch_time.text = "${h.toString()}～${t.toString()}"
                    timeLineBeanEntity.lunchTimeSt = h.formatText
                    timeLineBeanEntity.lunchTimeEn = t.formatText
                }
                setDate(TimeChooseDoubleHHMMDialog.DateTime(timeLineBeanEntity.lunchTimeSt,12,0))
                setTitleText("请选择时间")
                show()
            }
        }else if(v == lunch_sleep_time_btn){
            TimeChooseDoubleHHMMDialog(this).run {
                setChooseComplete { h, t ->
                    tv_lunch_sleep_time.text = "${h.toString()}～${t.toString()}"
                    timeLineBeanEntity.lunchSleepTimeSt = h.formatText
                    timeLineBeanEntity.lunchSleepTimeEn = t.formatText
                }
                setDate(TimeChooseDoubleHHMMDialog.DateTime(timeLineBeanEntity.lunchSleepTimeSt,12,30))
                setTitleText("请选择时间")
                show()
            }
        }else if(v == dinner_time_btn){
            TimeChooseDoubleHHMMDialog(this).run {
                setChooseComplete { h, t ->
                    tv_dinner_time.text = "${h.toString()}～${t.toString()}"
                    timeLineBeanEntity.dinnerTimeSt = h.formatText
                    timeLineBeanEntity.dinnerTimeEn = t.formatText
                }
                setDate(TimeChooseDoubleHHMMDialog.DateTime(timeLineBeanEntity.dinnerTimeSt,16,30))
                setTitleText("请选择时间")
                show()
            }
        }else if(v == leave_time_btn){
            TimeChooseHHMMDialog(this).run {
                setChooseComplete {
                    tv_leave_time.text = it.toString()
                    timeLineBeanEntity.leaveTime = it.formatText
                }
                setDate(TimeChooseHHMMDialog.DateTime(timeLineBeanEntity.leaveTime,17,30))
                setTitleText("请选择时间")
                show()
            }
        }
    }

    override fun onAuto(dataBean: TimeLineBeanEntity) {
        // Copying means later picker edits change this activity's instance, not the object the
        // presenter handed over.
        timeLineBeanEntity = dataBean.copy()
        tv_arrive_time.text = if (timeLineBeanEntity.arriveTime.isEmpty()) "- -" else
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.arriveTime,"HH:mm")
        // Each end of a range falls back to "- -" on its own. An empty end with a start formatted
        // as 07:30 shows "07:30～- -", and both empty shows "- -～- -".
        tv_breakfast_time.text = "${if (timeLineBeanEntity.breakfastTimeSt.isEmpty()) "- -" else
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.breakfastTimeSt,"HH:mm")}～${
        if (timeLineBeanEntity.breakfastTimeEn.isEmpty()) "- -" else 
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.breakfastTimeEn,"HH:mm")}"
        tv_lunch_time.text = "${if (timeLineBeanEntity.lunchTimeSt.isEmpty()) "- -" else
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.lunchTimeSt,"HH:mm")
        }～${if (timeLineBeanEntity.lunchTimeEn.isEmpty()) "- -" else 
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.lunchTimeEn,"HH:mm")}"
        tv_lunch_sleep_time.text = "${if (timeLineBeanEntity.lunchSleepTimeSt.isEmpty()) "- -" else
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.lunchSleepTimeSt,"HH:mm")}～${
        if (timeLineBeanEntity.lunchSleepTimeEn.isEmpty()) "- -" else 
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.lunchSleepTimeEn,"HH:mm")}"
        tv_dinner_time.text = "${if (timeLineBeanEntity.dinnerTimeSt.isEmpty()) "- -" else
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.dinnerTimeSt,"HH:mm")}～${
        if (timeLineBeanEntity.dinnerTimeEn.isEmpty()) "- -" else 
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.dinnerTimeEn,"HH:mm")}"
        // Same empty check as arrival: an empty leaveTime shows "- -" instead of being passed to
        // toCustomTime.
        tv_leave_time.text = if (timeLineBeanEntity.leaveTime.isEmpty()) "- -" else
            DateTimeFromatUtil.toCustomTime(timeLineBeanEntity.leaveTime,"HH:mm")
    }

}
