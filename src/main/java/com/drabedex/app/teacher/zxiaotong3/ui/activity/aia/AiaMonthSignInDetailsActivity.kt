/*
 * Shows one student's monthly attendance from a list of students handed over by startActivity: a
 * pie chart, three counts and a per-week list, with previous and next buttons cycling through the
 * list. The index of the shown student lives in position and is mirrored into the activity's own
 * intent. After each switch, and after returning from the edit screen, the activity asks the
 * presenter to reload, and results arrive through onEventNumberData, onEventWeekData and
 * findAttendance. Tapping a week row opens AiaMonthSignInDetailsEditActivity for result.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingInEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentAttendanceDayEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaMonthSignInDetailsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaMonthSignInDetailsAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaMonthSignInDetailsView

import kotlinx.android.synthetic.main.activity_aia_month_signin_details.*

/**
 * AI考勤
 */
class AiaMonthSignInDetailsActivity : BaseActivity<AiaMonthSignInDetailsPresenter>(), AiaMonthSignInDetailsView {

    // Index into entitys of the student on screen; onStudentChoice keeps it within 0 to size minus
    // 1.
    var position: Int = 0
    // Students read from the CLOCKINGINENTITY extra; every use goes through !!, so the extra must
    // be present and hold an entry at position.
    var entitys: ArrayList<ClockingInEntity>? = null
    // Month string from the TIME extra, displayed with the "yyyy-MM" pattern and forwarded to the
    // edit screen.
    var time: String? = null
    lateinit var aiaMonthSignInDetailsAdapter: AiaMonthSignInDetailsAdapter

    companion object {

        val CLOCKINGINENTITY = "CLOCKINGINENTITY"
        val TIME = "TIME"
        val INTENT_POSITION = "INTENT_POSITION"
        val CLASS_ID = "CLASS_ID"

        /**
         * The list travels as a Serializable extra and is read back in initializationActivity;
         * CLASS_ID is never used here, only forwarded to the edit screen.
         */
        fun startActivity(context: Context, entitys: ArrayList<ClockingInEntity>, time: String, position: Int, classId: Int) {
            val intent = Intent(context, AiaMonthSignInDetailsActivity::class.java)
            intent.putExtra(CLOCKINGINENTITY, entitys)
            intent.putExtra(TIME, time)
            intent.putExtra(INTENT_POSITION, position)
            intent.putExtra(CLASS_ID, classId)
            context.startActivity(intent)
        }

    }

    override fun iPresenter(): AiaMonthSignInDetailsPresenter {
        return AiaMonthSignInDetailsPresenter(this)
    }

    // The argument order differs from the fields: recordAttendanceDays fills person_out_text,
    // realAttendance fills person_en_text and absenteeism fills person_find_text.
    override fun onEventNumberData(absenteeism: Int, recordAttendanceDays: Int, realAttendance: Int) {
        person_out_text.text = recordAttendanceDays.toString()
        person_en_text.text = realAttendance.toString()
        person_find_text.text = absenteeism.toString()
    }

    // The edit screen sets RESULT_OK with an intent on every exit, so data is non-null there; the
    // list it returns is not read, the data are queried again instead.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AiaMonthSignInDetailsEditActivity.REQUEST_CODE) {
            if (data != null) {
                presenter.findStudentSiginData()
            }
        }
    }

    // Replaces the whole week list; a row's index here is the page the edit screen opens on.
    override fun onEventWeekData(data: ArrayList<StudentAttendanceDayEntity>) {
        aiaMonthSignInDetailsAdapter.setNewData(data)
    }

    override fun initView(): Int {
        return R.layout.activity_aia_month_signin_details
    }

    override fun initViewClickListeners() {
        tv_pre_btn.setOnClickListener(this)
        tv_next_btn.setOnClickListener(this)
        img_back.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v) {
            tv_pre_btn -> {
                onStudentChoice(-1)
            }
            tv_next_btn -> {
                onStudentChoice(+1)
            }
            img_back -> {
                onBackPressed()
            }
        }
    }

    //上一个或下一个人
    fun onStudentChoice(choice: Int) {
        // With one student or none there is nothing to switch to, so position stays unchanged.
        if (entitys!!.size <= 1) {
            showToast("只有一个人物哦")
            return
        }
        // Wraps around both ends: with 3 students, position 2 plus 1 gives 3, and 3 + 1 > 3 resets
        // it to 0; position 0 minus 1 gives -1, which becomes 2.
        position += choice
        if (position < 0) {
            position = entitys!!.size - 1
        }
        if (position + 1 > entitys!!.size) {
            position = 0
        }
        // Announces reaching either end; with at least two students only one of the two toasts can
        // fire.
        if (position == 0)
            showToast("已到第一名人物")
        if (position == entitys!!.size - 1)
            showToast("已到最后一名人物")

        student_name_text.text = entitys!![position].studentName
        // Stores the new index in the intent so any later read of INTENT_POSITION sees the current
        // student.
        intent.putExtra(INTENT_POSITION, position)
        presenter.findStudentSiginData()
    }


    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Unchecked cast of the list written by startActivity.
        entitys = intent.getSerializableExtra(CLOCKINGINENTITY) as ArrayList<ClockingInEntity>
        time = intent.getStringExtra(TIME)
        position = intent.getIntExtra(INTENT_POSITION, 0)
        view_padding.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        initPieChart()
        // Nested scrolling is off on the list, so the surrounding NestedScrollView does the
        // scrolling.
        push_detail_recycle.isFocusable = false
        nested_scor.isFocusable = false
        // Starts empty; onEventWeekData fills it.
        aiaMonthSignInDetailsAdapter = AiaMonthSignInDetailsAdapter(this, ArrayList())
        push_detail_recycle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        push_detail_recycle.isNestedScrollingEnabled = false
        push_detail_recycle.adapter = aiaMonthSignInDetailsAdapter
        student_name_text.text = entitys!![position].studentName
        time_text.text = DateTimeFromatUtil.toCustomTime(time!!, "yyyy-MM")
        // Inside the lambda, position is the tapped row while this.position is the activity's
        // student index; both go to the edit screen together with the adapter's current rows.
        aiaMonthSignInDetailsAdapter.setOnRecyclerViewItemChildClickListener { _, _, position ->
            AiaMonthSignInDetailsEditActivity.startActivity(
                    this, aiaMonthSignInDetailsAdapter.data, position, entitys!![this.position],
                    intent.getIntExtra(CLASS_ID, 0), time!!
            )
        }
    }

    // An empty no-data text keeps the chart blank until findAttendance first runs.
    private fun initPieChart() {
        pie_chart.legend.isEnabled = false
        pie_chart.description.isEnabled = false
        pie_chart.setNoDataText("")
        pie_chart.setNoDataTextColor(Color.BLACK)
    }

    // Assumes the data holds a PieDataSet; when it has no entries, the chart shows "暂无数据" and
    // drops any earlier data instead of drawing an empty pie.
    override fun findAttendance(pieData: PieData) {
        val data = pieData.dataSet as PieDataSet
        if (data.values.size != 0) {
            pie_chart.data = pieData
            pie_chart.animateXY(2000, 2000)
        } else {
            pie_chart.setNoDataText("暂无数据")
            pie_chart.clear()
        }
    }

}
