/*
 * Lists a school's push feedback records page by page and lets an administrator remind a teacher
 * about one record. The adapter is set up once, with load-more wired so that each requested page
 * goes to the presenter, which returns it through getAdapterData to be appended. Tapping a row's
 * notify view opens a confirm dialog. On OK the presenter sends the reminder with the row's id and
 * position, and sendMsgSuccess then sets that row's pushStatus to 0 and redraws only that row.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackRecordResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PushFeedbackPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushFeedbackAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.PushFeedbackView

import kotlinx.android.synthetic.main.activity_push_feedback.*

class PushFeedbackActivity : BaseActivity<PushFeedbackPresenter>(), PushFeedbackView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, PagingBaiscAdapter.LoadMoreListener {

    // Called by the load-more hook that initializationActivity sets up; the page number is passed
    // straight on.
    override fun onLoadMoreRequested(page: Int) {
        presenter.getAdapterData(page)
    }

    // The position was captured when the dialog was confirmed, and the list may have been cleared
    // or reloaded since then. The size check and the id comparison keep the update off a missing
    // or different row: for id "42" at position 3, row 3 changes only if it still holds record 42.
    override fun sendMsgSuccess(id: String, position: Int) {
        val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
        val data = recycleAdapter.data
        if (data.size > position) {
            if (data[position].id == Integer.parseInt(id)) {
                val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
                val bean = recycleAdapter.data[position]
                // Only this field changes, and notifyItemChanged redraws just this row.
                bean?.pushStatus = 0
                (rv_recyclerview.adapter as PushFeedbackAdapter).notifyItemChanged(position)
            }
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        if (view?.id == R.id.tv_notify) {
            val dialog = TipsDialog(this)
            dialog.setContentText("园所管理员提醒您，请记得将今日未推送的人物照片及时发送给家长哦！")
            dialog.setTitleText("提示")
            dialog.setOkBtnText("提醒老师")
            dialog.setCancelText("取消")
            dialog.setOkClickListener {
                val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
                // The id travels as a string and comes back to sendMsgSuccess, which parses it
                // back to an Int for the comparison.
                presenter.sendMsg(recycleAdapter.data[position].id.toString(), position)
            }
            dialog.show()
        }

    }

    // Page 1 first empties the list, so a reload replaces the old rows. A page is then added with
    // addCompleteData when it is the last and with addLoadData otherwise. With totalPage 3, pages
    // 1 and 2 use addLoadData and page 3 uses addCompleteData; with totalPage 1, page 1 goes
    // straight to addCompleteData.
    override fun getAdapterData(data: GetPushFeedbackRecordResponse.DataBean) {
        data.let {

            if (it.page == 1) {
                val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
                recycleAdapter.setNewData(ArrayList())
                if (it.totalPage == 1) {
                    val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
                    recycleAdapter.addCompleteData(it.recordList)
                } else {
                    val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
                    recycleAdapter.addLoadData(it.recordList)
                }
            } else {
                if (it.page >= it.totalPage) {
                    val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
                    recycleAdapter.addCompleteData(it.recordList)
                } else {
                    val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
                    recycleAdapter.addLoadData(it.recordList)

                }
            }
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {

        statusBarMode(true)
        rv_recyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val mSection = PushFeedbackAdapter(ArrayList(), this)
        // Set before the adapter is attached, because RecyclerView refuses to change stable-id
        // mode once the adapter has observers.
        mSection.setHasStableIds(true)
        rv_recyclerview.adapter = mSection
        val recycleAdapter = rv_recyclerview.adapter as PushFeedbackAdapter
        recycleAdapter.setOnRecyclerViewItemChildClickListener(this)
        val recycleAdapter1 = rv_recyclerview.adapter as PushFeedbackAdapter
        // Makes this activity the load-more listener, so onLoadMoreRequested receives the page
        // numbers.
        recycleAdapter1.openLoadMore(rv_recyclerview, this)
        val recycleAdapter2 = rv_recyclerview.adapter as PushFeedbackAdapter
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_content, null)

        emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        emptyView.findViewById<TextView>(R.id.tv_msg).text = "暂无记录"
        recycleAdapter2.setEmptyView(false, emptyView)
    }

    override fun iPresenter(): PushFeedbackPresenter {
        return PushFeedbackPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_push_feedback
    }

    companion object {


        var SCHOOLID = "SCHOOLID"

        @JvmOverloads
        fun startActivity(context: Context, schoolId: String, from: JPushEvent.FromType = JPushEvent.FromType.DEAFULT) {
            val intent = Intent(context, PushFeedbackActivity::class.java)
            intent.putExtra(SCHOOLID, schoolId)

            JPushEvent.prepareIntent(intent, from)
            context.startActivity(intent)
        }
    }


}
