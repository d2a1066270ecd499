/*
 * Shows a school's members and lets the user remove them one at a time or in batches, each removal
 * confirmed in a dialog before the presenter is asked to delete. The presenter delivers the list
 * through getAdapterData and reports loading through onNetLoadSuccess or onNetLoadError. A mode
 * flag kept on the MembersManageDetailView companion switches between SINGLE and BATCH when the
 * header action is tapped, and the rows are redrawn after each switch. deleteSuccess and onDestroy
 * both set the flag back to SINGLE, because it outlives this activity. After a successful delete,
 * an event is posted on EventBus and the list is requested again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.DeleteMemberEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.MembersManageDetailPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.MembersManageDetailAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.OnCheckSizeChange
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageDetailView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.activity_members_manage_detail.*

/**
 * 业务：成员管理详情
 */
class MembersManageDetailActivity : BaseActivity<MembersManageDetailPresenter>(), MembersManageDetailView,
    View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, OnCheckSizeChange {
    override fun pageId(): Int {
        return 0
    }

    // Page-state wrapper around the recycler, built in initializationActivity. It must exist
    // before onNetLoadSuccess or onNetLoadError calls hide or showError on it.
    lateinit var create: PageLayout

    companion object {
        /**
         * Passes schoolId as an intent extra under the MembersManageDetailView.SCHOOLID key.
         */
        fun startActivity(context: Context, schoolId: String) {
            val intent = Intent(context, MembersManageDetailActivity::class.java)
            intent.putExtra(MembersManageDetailView.SCHOOLID, schoolId)
            context.startActivity(intent)
        }
    }


    // A new adapter is built on every delivery, so members checked in the previous adapter are
    // dropped. An empty list greys out the header action (#999999) and disables it, so batch mode
    // can't be entered with no rows.
    override fun getAdapterData(data: java.util.ArrayList<HomeMemberEntity>) {
        rv_recyclerview.adapter = MembersManageDetailAdapter(data, this)
        (rv_recyclerview.adapter as MembersManageDetailAdapter).setOnRecyclerViewItemChildClickListener(this)
        (rv_recyclerview.adapter as MembersManageDetailAdapter).setEmptyView(false, LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
        if (data.size == 0) {
            tv_compile.setTextColor(Color.parseColor("#999999"))
            tv_compile.isEnabled = false
        } else {
            tv_compile.setTextColor(Color.parseColor("#48A936"))
            tv_compile.isEnabled = true
        }

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {

        statusBarMode(true)
        // The spacer is given the status bar's height so the title row starts below it.
        view_padding.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        view_xian.visibility = View.INVISIBLE
        tv_title.text = "成员管理"

        // The label follows whatever mode the shared flag holds when the screen opens.
        if (MembersManageDetailView.mode == MembersManageDetailView.Companion.Mode.SINGLE) {
            tv_compile.text = "批量移除"
        }
        if (MembersManageDetailView.mode == MembersManageDetailView.Companion.Mode.BATCH) {
            tv_compile.text = "完成"
        }

        tv_compile.visibility = View.VISIBLE
        tv_compile.setOnClickListener(this)
        img_back.setOnClickListener(this)
        rl_delete.setOnClickListener(this)
        all_check_btn.setOnClickListener(this)
        rv_recyclerview.layoutManager = LinearLayoutManager(this)
        val builder = PageLayout.Builder(this)
        create = builder.initPage(rv_recyclerview).create()
    }

    override fun onNetLoadSuccess() {
        // The header action is shown only after a successful load and hidden on error, so batch
        // mode can't be toggled over the error page.
        tv_compile.visibility = View.VISIBLE
        create.hide()
    }

    override fun onNetLoadError() {
        tv_compile.visibility = View.INVISIBLE
        create.showError()
    }

    override fun initView(): Int {
        return R.layout.activity_members_manage_detail
    }


    override fun iPresenter() = MembersManageDetailPresenter(this)


    // The header action toggles between modes: BATCH shows the delete bar, SINGLE hides it, and
    // both redraw the rows.
    override fun onClick(v: View?) {
        if (v == img_back) {
            onBackPressed()
        } else if (v == tv_compile) {
            if (MembersManageDetailView.mode == MembersManageDetailView.Companion.Mode.SINGLE) {
                tv_compile.text = "完成"
                cv_cardview.visibility = View.VISIBLE
                MembersManageDetailView.mode = MembersManageDetailView.Companion.Mode.BATCH
                //刷新数据
                (rv_recyclerview.adapter as MembersManageDetailAdapter?)?.notifyDataSetChanged()
            } else {
                tv_compile.text = "批量移除"
                cv_cardview.visibility = View.GONE
                MembersManageDetailView.mode = MembersManageDetailView.Companion.Mode.SINGLE
                //刷新数据
                (rv_recyclerview.adapter as MembersManageDetailAdapter?)?.notifyDataSetChanged()
            }
        } else if (v == all_check_btn) {
            // The select-all button flips its own state first, then pushes the new state into the
            // adapter.
            val selected = all_check_btn.isSelected
            all_check_btn.isSelected = !selected
            //全选
            rv_recyclerview.adapter?.run {
                (this as MembersManageDetailAdapter).setAllCheck(all_check_btn.isSelected)
            }
        } else if (v == rl_delete) {
//            批量删除
            if ((rv_recyclerview.adapter as MembersManageDetailAdapter?)?.chooses?.values?.isEmpty() != false) {
                //没有选择
                ToastUtile.showText(this, "没有选择成员")
            } else {
                // sb lists at most three names, each followed by 、, and adds 等 when a fourth is
                // reached. ids holds every userId followed by a comma. For five members A–E with
                // ids 1–5, sb is "A、B、C、等" and ids is "1,2,3,4,5,".
                val sb = StringBuffer()
                val ids = StringBuffer()
                (rv_recyclerview.adapter as MembersManageDetailAdapter).chooses.values.forEachIndexed { index, homeMemberEntity ->
                    if (index < 3) {
                        sb.append(homeMemberEntity.userName + "、")
                    } else if (index == 3) {
                        sb.append("等")
                    }
                    ids.append(homeMemberEntity.userId.toString() + ",")
                }
                // Drops the last 、 and the trailing comma. Two members give "A、B" and "1,2". Four
                // or more give "A、B、C等" followed by the count.
                showDialog("确定要移除机构内成员" + sb.replace(sb.lastIndexOf("、"), sb.lastIndexOf("、") + 1, "") + (rv_recyclerview.adapter as MembersManageDetailAdapter).chooses.values.size + "位成员吗？", ids.substring(0, ids.length - 1))
            }
        }
    }


    // Reads the name and id at the tapped position and confirms removal of that single member by
    // its id.
    override fun onItemChildClick(proxyAdapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        //        单个移除
        val name = (rv_recyclerview.adapter as MembersManageDetailAdapter).data[position].userName
        val item = (rv_recyclerview.adapter as MembersManageDetailAdapter).data[position].userId.toString()
        showDialog("确定要移除机构内成员" + name + "吗？", item)
    }

    // On OK, userIds goes unchanged to presenter.deleteMembers, either as one id or as a
    // comma-joined list. The dialog only starts the request; the outcome arrives through
    // deleteSuccess.
    fun showDialog(content: String, userIds: String) {
        val dialog = TipsDialog(this)
        dialog.setTitleText("提示")
        dialog.setContentText(content)
        dialog.setOkBtnText("确定")
        dialog.setCancelText("取消")
        dialog.setOkClickListener(View.OnClickListener {
            presenter.deleteMembers(userIds)
        })
        dialog.show()
    }

    // Select-all shows as checked only when every row is chosen. For example, 3 of 4 chosen clears
    // it.
    override fun checkSizeChange(chooses: HashMap<Long, HomeMemberEntity>) {
        //设置选中
        all_check_btn.isSelected = chooses.size == (rv_recyclerview.adapter as MembersManageDetailAdapter).data.size
    }

    override fun onDestroy() {
        // The flag lives on the companion, so it is reset here; otherwise the next time this
        // screen opens it would start in batch mode.
        MembersManageDetailView.mode = MembersManageDetailView.Companion.Mode.SINGLE
        super.onDestroy()
    }

    override fun deleteSuccess() {
        // Other EventBus subscribers are notified of the removal. The screen then returns to
        // single mode and reloads; the reload builds a new adapter, which clears the selections.
        EventBus.getDefault().post(DeleteMemberEvent())
        MembersManageDetailView.mode = MembersManageDetailView.Companion.Mode.SINGLE
        tv_compile.text = "批量移除"
        cv_cardview.visibility = View.GONE
        presenter.getAdapterData()
    }
}
