/*
 * Shows the user's schools in a list and, depending on the mode in the launching intent, lets the
 * user either pick one to switch to or leave one. The list comes in as an intent extra and goes to
 * SchoolChangeOrExitAdapter, whose data every later step reads. In change mode a tap marks one
 * entry as chosen, and leaving posts a HomeSwitchSchoolEvent for it. In exit mode a confirmed exit
 * goes through the presenter, onExitSuccess updates the list and HomePresenter.chooseSchoolId, and
 * leaving posts a HomeEvent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.event.HomeSwitchSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.school.SchoolChangeOrExitPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionAgenciesActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.SchoolChangeOrExitAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolChangeOrExitView
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_school_change_or_exit.*

class SchoolChangeOrExitActivity : BaseActivity<SchoolChangeOrExitPresenter>(), SchoolChangeOrExitView {
    // Either MODE_CHANGE or MODE_EXIT; it decides which listeners are installed and which event
    // onBackPressed posts.
    var mode = MODE_CHANGE
    lateinit var schoolChangeOrExitAdapter: SchoolChangeOrExitAdapter
    lateinit var homeSchoolEntities: ArrayList<HomeSchoolEntity>
    override fun iPresenter(): SchoolChangeOrExitPresenter {
        return SchoolChangeOrExitPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_school_change_or_exit
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The cast expects the extra that startActivity supplies; if the extra is missing, the
        // cast fails before any view is set up.
        homeSchoolEntities = intent.getSerializableExtra(HOMESCHOOLENTITIES) as ArrayList<HomeSchoolEntity>
        mode = intent.getIntExtra(MODE, MODE_CHANGE)
        school_append_list.layoutManager = LinearLayoutManager(this)
        schoolChangeOrExitAdapter = SchoolChangeOrExitAdapter(this, homeSchoolEntities)
        schoolChangeOrExitAdapter.mode = mode
        school_append_list.adapter = schoolChangeOrExitAdapter
        status_bar.setBackBtnClickListener { onBackPressed() }

        if (mode == MODE_CHANGE) {
            status_bar.setTitleName("切换机构")
            status_bar.setRightText("加入新机构")
            status_bar.setRightBtnClickListener { AccessionAgenciesActivity.startActivity(this@SchoolChangeOrExitActivity) }
            // A tap clears every choose flag, marks only the tapped row and closes the screen, so
            // onBackPressed finds exactly one chosen entry.
            schoolChangeOrExitAdapter.setOnRecyclerViewItemClickListener { view, position ->
                for (index in schoolChangeOrExitAdapter.data) {
                    index.setChoose(false)
                }
                schoolChangeOrExitAdapter.data[position].isChoose = true
                schoolChangeOrExitAdapter.notifyDataSetChanged()
                onBackPressed()
            }
        }

        if (mode == MODE_EXIT) {
            status_bar.setTitleName("退出机构")
            schoolChangeOrExitAdapter.setOnRecyclerViewItemChildClickListener { _, _, position ->
                // An administrator has to hand over the role before leaving
                if (schoolChangeOrExitAdapter.data[position].userRole == 1) {
                    val dialog = TipsDialog(this)
                    dialog.setContentText("您目前为机构管理员，需移交管理员身份才可退出机构！")
                    dialog.cancelBtnHidden()
                    dialog.show()
                    return@setOnRecyclerViewItemChildClickListener
                }

                val dialog = TipsDialog(this)
                dialog.setContentText("退出将默认从机构成员表中移除，且不会在接收此机构消息！确定退出吗？")
                dialog.setOkClickListener {
                    // The presenter gets mySchoolId; the row is removed later, in onExitSuccess,
                    // not here.
                    presenter.exitSchoolid(schoolChangeOrExitAdapter.data[position].mySchoolId)
                }
                dialog.show()
            }
        }
    }

    // Drops the exited school and selects the one that moves into its place, or none
    override fun onExitSuccess(schoolId: Int) {
        // Matches on getId(), then removes the first match and returns, so at most one row goes
        // per call. Example: with three rows and a match at index 1, two rows remain and index 1
        // now holds the former third row, whose mySchoolId becomes the choice; a match at index 2
        // of three leaves nothing at index 2, so the choice is -1.
        for ((i, homeSchoolEntity) in schoolChangeOrExitAdapter.data.withIndex()) {
            if (homeSchoolEntity.getId() == schoolId) {
                schoolChangeOrExitAdapter.remove(i)
                if (schoolChangeOrExitAdapter.data.size - 1 >= i && schoolChangeOrExitAdapter.data.size != 0) {
                    HomePresenter.chooseSchoolId = schoolChangeOrExitAdapter.data[i].mySchoolId
                } else {
                    HomePresenter.chooseSchoolId = -1
                }
                return
            }
        }
    }

    override fun onBackPressed() {
        // Posted every time the screen is left in exit mode, whether or not a school was removed.
        if (mode == MODE_EXIT)
            EventBus.getDefault().post(HomeEvent())

        if (mode == MODE_CHANGE) {
            // If no row was tapped, no event is posted.
            for (homeSchoolEntity in schoolChangeOrExitAdapter.data) {
                if (homeSchoolEntity.isChoose) {
                    EventBus.getDefault().post(HomeSwitchSchoolEvent(homeSchoolEntity.getId()))
                }
            }
        }

        super.onBackPressed()
    }

    companion object {
        val MODE_CHANGE = 0
        val MODE_EXIT = 1
        val MODE = "MODE"
        val HOMESCHOOLENTITIES = "HOMESCHOOLENTITIES"

        /**
         * Packs the list and mode into the extras that initializationActivity reads; a mode other
         * than 0 or 1 leaves the title unset and installs no click handling.
         */
        fun startActivity(context: Context, homeSchoolEntities: ArrayList<HomeSchoolEntity>, mode: Int) {
            val intent = Intent(context, SchoolChangeOrExitActivity::class.java)
            intent.putExtra(HOMESCHOOLENTITIES, homeSchoolEntities)
            intent.putExtra(MODE, mode)
            context.startActivity(intent)
        }
    }
}
