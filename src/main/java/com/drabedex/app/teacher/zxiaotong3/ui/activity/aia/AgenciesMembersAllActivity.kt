/*
 * Lists every member of an institution in a RecyclerView and lets the user phone a member or open
 * that member's detail screen. The presenter made in iPresenter delivers the list through
 * onEventHomeMembers, which replaces the adapter data and puts the count in the title, while
 * onNetSuccess and onNetError switch the PageLayout wrapped around the list.
 * initializationActivity has to run before these callbacks, because they all cast
 * rv_agencies_members.adapter and use create, and both are set there. Name edits made on the
 * detail screen arrive as SchoolMemberInfoChangeEvent and patch the matching row in place.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.SchoolMemberInfoChangeEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AgenciesMembersAllPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AgenciesMembersAllAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AgenciesMembersAllView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_agencies_members_all.*

/**
 *    描   述：机构全部成员
 */
class AgenciesMembersAllActivity : BaseActivity<AgenciesMembersAllPresenter>(), AgenciesMembersAllView, View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    companion object {
        /**
         * Puts schoolId under the SCHOOL_ID key; this class never reads that extra back itself.
         */
        fun startActivity(context: Context, schoolId: Int) {
            val intent = Intent(context, AgenciesMembersAllActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }

        val SCHOOL_ID = "SCHOOL_ID"
    }

    var changeInUserId: Long = 0L
    override fun pageId(): Int {
        return 0
    }

    lateinit var create: PageLayout
    override fun onClick(v: View?) {
        if (v == img_back) {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    // Finds the first row whose userId equals the event's, renames it and redraws the whole list;
    // if no row matches, the list is only redrawn.
    @Subscribe
    fun onEvent(event: SchoolMemberInfoChangeEvent) {
        val memberAllAdapter = rv_agencies_members.adapter as AgenciesMembersAllAdapter
        for (member in memberAllAdapter.data) {
            if (member.userId == event.userId) {
                member.userName = event.name
                break
            }
        }
        rv_agencies_members.adapter?.notifyDataSetChanged()
    }

    // Example: a list of 5 members makes the title 全部成员(5), and an empty list shows the
    // layout_empty_school view with the text 暂无成员.
    override fun onEventHomeMembers(members: java.util.ArrayList<HomeMemberEntity>) {
        val memberAllAdapter = rv_agencies_members.adapter as AgenciesMembersAllAdapter
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_school, null)
        // The view is inflated with no parent, so it gets no layout params of its own; without
        // these it would not fill the list area.
        emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyView.findViewById<TextView>(R.id.tv_empty_title).text = "暂无成员"
        memberAllAdapter.setEmptyView(false, emptyView)
        val allAdapter = rv_agencies_members.adapter as AgenciesMembersAllAdapter
        allAdapter.setNewData(members)
        // onNetSuccess sets the title back to 全部成员 with no count, so if it runs after this method
        // the count disappears.
        tv_title.text = "全部成员(${members.size})"
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        when (view?.id) {
            // The dialog shows the number first, and only confirming it opens the dialer;
            // ACTION_DIAL fills in the number without placing the call.
            R.id.ll_callphone -> {
                val tipsDialog = TipsDialog(this)
                val memberAllAdapter = rv_agencies_members.adapter as AgenciesMembersAllAdapter
                tipsDialog.setContentText((memberAllAdapter.data[position] as HomeMemberEntity).userPhone)
                tipsDialog.setTitleText("提示")
                tipsDialog.setOkBtnText("拨打")
                tipsDialog.setCancelText("取消")
                tipsDialog.setOkClickListener {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val memberAllAdapter = rv_agencies_members.adapter as AgenciesMembersAllAdapter
                    // The phone is looked up again from the adapter when the user confirms, using
                    // the position captured when the row was tapped.
                    intent.data = Uri.parse("tel:${(memberAllAdapter.data[position] as HomeMemberEntity).userPhone}")
                    startActivity(intent)
                }
                tipsDialog.show()
            }
            R.id.rl_set -> {
                // Passes the row's userId and mySchoolId, which the detail screen keeps as its
                // MEMBER_ID and SCHOOL_ID extras.
                val dataDean: HomeMemberEntity =
                    (adapter as AgenciesMembersAllAdapter).data[position] as HomeMemberEntity
                AgenciesMembersDetailActivity.startActivity(
                    this@AgenciesMembersAllActivity,
                    dataDean.userId,
                    dataDean.mySchoolId
                )
            }
        }
    }

    override fun initView(): Int {
        return R.layout.activity_agencies_members_all
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    override fun onNetSuccess(message: String?) {
        tv_title.text = "全部成员"
        create.hide()
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // A spacer as tall as the status bar keeps the header from sitting under it.
        view_padding.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        view_xian.visibility = View.INVISIBLE
        img_back.setOnClickListener(this)
        rv_agencies_members.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list, so the adapter casts in the callbacks have an
        // AgenciesMembersAllAdapter to find before any data arrives.
        rv_agencies_members.adapter = AgenciesMembersAllAdapter(ArrayList<HomeMemberEntity>(), this)
        (rv_agencies_members.adapter as AgenciesMembersAllAdapter).onRecyclerViewItemChildClickListener = this
        // Wraps the list in a PageLayout, whose error and hidden states the network callbacks
        // switch.
        create = PageLayout.Builder(this).initPage(rv_agencies_members).create()
    }

    override fun iPresenter(): AgenciesMembersAllPresenter? {
        return AgenciesMembersAllPresenter(this)
    }
}
