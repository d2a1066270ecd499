/*
 * Lets a teacher change one student's sign-in states for a single day. The day record, class,
 * student and month ids are set through instance before the view is built. Button taps on a row
 * are turned into a numeric change type and sent to the presenter together with that row's entity.
 * A success callback then redraws the list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClockingBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentAttendanceDayEntity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaSignInEditPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiaSignInEditAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaSignInEditView

import kotlinx.android.synthetic.main.fragment_aia_signin_edit.*

import java.util.ArrayList

class AiaSignInEditFragment : BaseFragment<AiaSignInEditPresenter>(), AiaSignInEditView {
    override fun iPresenter(): AiaSignInEditPresenter {
        return AiaSignInEditPresenter(this)
    }

    /**
     * Day record supplied by instance. It must be set before initializationActivity, which
     * dereferences it with !!.
     */
    var data: StudentAttendanceDayEntity? = null
    var classId = 0
    var studentId = 0
    var monthClockingInId = 0


    var aiaSignInEditAdapter: AiaSignInEditAdapter? = null

    override fun initializationActivity(savedInstanceState: Bundle?) {
        // The cast requires entities to be an ArrayList at runtime. The adapter and the click
        // handler then share this one list, so a click position indexes the same entry in both.
        aiaSignInEditAdapter =
            AiaSignInEditAdapter(data!!.entities as ArrayList<ClockingBeanEntity>)
        data_list_f.layoutManager = LinearLayoutManager(context)
        data_list_f.adapter = aiaSignInEditAdapter
        aiaSignInEditAdapter?.setOnRecyclerViewItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.state_n_btn -> {
                    presenter.changeCheck(
                        data!!.entities[position],
                        classId,
                        studentId,
                        0,
                        monthClockingInId
                    )
                }
                R.id.state_y_btn -> {
                    presenter.changeCheck(
                        data!!.entities[position],
                        classId,
                        studentId,
                        1,
                        monthClockingInId
                    )
                }
                R.id.state_btn -> {
                    // Toggle: an entry whose clockingStart is 1 sends 4, and any other value sends
                    // 1. For example, clockingStart 0 gives 1.
                    val objType = if (data!!.entities[position].clockingStart == 1) 4 else 1
                    presenter.changeCheck(
                        data!!.entities[position],
                        classId,
                        studentId,
                        objType,
                        monthClockingInId
                    )
                }

            }
        }
    }

    override fun onEventSucees(clockingBeanEntity: ClockingBeanEntity) {
        // Redraws every row. The entity argument is not read, so the screen shows whatever the
        // shared entities list holds now.
        aiaSignInEditAdapter?.notifyDataSetChanged()
    }

    override fun initView() = R.layout.fragment_aia_signin_edit

    companion object {
        fun instance(
            d: StudentAttendanceDayEntity,
            classId: Int,
            studentId: Int,
            monthClockingInId: Int
        ): AiaSignInEditFragment {
            // All four values are assigned directly on the new instance, and
            // initializationActivity reads them later.
            val f = AiaSignInEditFragment()
            f.data = d
            f.studentId = studentId
            f.classId = classId
            f.monthClockingInId = monthClockingInId
            return f
        }

    }
}
