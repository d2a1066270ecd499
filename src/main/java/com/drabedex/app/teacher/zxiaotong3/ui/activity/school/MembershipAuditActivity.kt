/*
 * Lists a school's membership requests in two lists: one is filled through onEventThree and the
 * other through onEventBefor. Each list has its own MembershipAuditAdapter and sits inside a
 * nested scroll view wrapped by a PageLayout. The presenter's callbacks fill the adapters, hide
 * empty sections, switch to a full empty body, or hide the PageLayout or show its error page.
 * Tapping an item's audit button opens MembershipAuditDetialsActivity for items with auditTag 0
 * and passes along the SCHOOL_ID extra. A RESULT_OK reply that carries the member entity sets
 * auditTag 1 on the matching id in both lists, then redraws them.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MemberCheckEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.school.MembershipAuditPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.MembershipAuditAdapter
import com.drabedex.app.teacher.zxiaotong3.view.school.MembershipAuditView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout
import kotlinx.android.synthetic.main.activity_membership_audit.*

class MembershipAuditActivity : BaseActivity<MembershipAuditPresenter>(), MembershipAuditView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    override fun initView(): Int {
        return R.layout.activity_membership_audit
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        three_day_list.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off on both lists, so they scroll with nested_scor rather than on
        // their own.
        three_day_list.isNestedScrollingEnabled = false
        before_day_list.layoutManager = LinearLayoutManager(this)
        before_day_list.isNestedScrollingEnabled = false
        threeAuditAdapter = MembershipAuditAdapter(this, ArrayList())
        three_day_list.adapter = threeAuditAdapter
        beforAuditAdapter = MembershipAuditAdapter(this, ArrayList())
        before_day_list.adapter = beforAuditAdapter
        threeAuditAdapter?.setOnRecyclerViewItemChildClickListener(this)
        beforAuditAdapter?.setOnRecyclerViewItemChildClickListener(this)
        // Each adapter gets its own inflated empty view, because a view can have only one parent.
        threeAuditAdapter?.setEmptyView(false, LayoutInflater.from(this).inflate(R.layout.layout_empty_msg, null))
        beforAuditAdapter?.setEmptyView(false, LayoutInflater.from(this).inflate(R.layout.layout_empty_msg, null))
        // This is built last. onNetSuccess and onNetError use it through the lateinit field, so
        // they depend on this method having run first.
        create = PageLayout.Builder(this).initPage(nested_scor).create()
    }

    var threeAuditAdapter: MembershipAuditAdapter? = null
    var beforAuditAdapter: MembershipAuditAdapter? = null
    override fun iPresenter(): MembershipAuditPresenter {
        return MembershipAuditPresenter(this)
    }

    override fun onEventThree(data: ArrayList<MemberCheckEntity>) {
        // An empty list hides both its heading and the list itself, and the adapter still receives
        // the empty data.
        if (data.size == 0) {
            there_text.visibility = View.GONE
            three_day_list.visibility = View.GONE
        }
        threeAuditAdapter?.setNewData(data)
    }

    override fun onEventBefor(data: ArrayList<MemberCheckEntity>) {
        if (data.size == 0) {
            before_day_text.visibility = View.GONE
            before_day_list.visibility = View.GONE
        }
        beforAuditAdapter?.setNewData(data)
    }

    override fun onAllEmptyData() {
        nested_scor.visibility = View.GONE
        empty_body.visibility = View.VISIBLE
    }

    lateinit var create: PageLayout//占位图
    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    // Both adapters share this handler, so dapter tells which list's data the position i refers
    // to.
    override fun onItemChildClick(dapter: BaseQuickAdapter<*>, view: View, i: Int) {
        if (view.id == R.id.audit_btn) {
            // Items with any other auditTag are ignored. As a result, an item marked by checkAgree
            // no longer opens the detail screen.
            if ((dapter.data[i] as MemberCheckEntity)?.auditTag == 0) {
                MembershipAuditDetialsActivity.startActivity(this, (dapter.data[i] as MemberCheckEntity), intent.getIntExtra(SCHOOL_ID, -1))
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //修改审核的状态
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == MembershipAuditDetialsActivity.REQUEST_CODE) {
                val memberEntity = data?.getSerializableExtra(MembershipAuditDetialsActivity.MEMBER_ENTITY) as MemberCheckEntity
                // Both lists are searched, because the returned id may be in either one.
                checkAgree(threeAuditAdapter?.data as ArrayList<MemberCheckEntity>, memberEntity.id)
                checkAgree(beforAuditAdapter?.data as ArrayList<MemberCheckEntity>, memberEntity.id)
                threeAuditAdapter?.notifyDataSetChanged()
                beforAuditAdapter?.notifyDataSetChanged()
            }
        }
    }

    // Sets auditTag to 1 on every entity whose id equals i. Duplicate ids are all marked, and no
    // match leaves the list unchanged. For example, with ids [4, 7] and i = 7, only the second
    // entity is marked.
    fun checkAgree(data: List<MemberCheckEntity>, i: Int) {
        data.forEach {
            if (it.id == i) {
                it.auditTag = 1
            }
        }
    }

    companion object {
        fun startActivity(context: Context, schoolId: Int) {
            val intent = Intent(context, MembershipAuditActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            // FLAG_ACTIVITY_NEW_TASK allows this to start from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        val SCHOOL_ID = "SCHOOL_ID"
    }
}
