/*
 * Shows a paged list of handled notices whose pages are fetched by HandledNoticePresenter and
 * delivered back through the HandledNoticeView callbacks. initializationActivity must run first,
 * because it installs the HandledNoticeAdapter on rv_recycle, turns on load-more and wraps the
 * list in the PageLayout that the network callbacks later hide or switch to its error state. Each
 * page response goes through getAdapterData, which uses getPage to compare the page number with
 * the total page count and decide whether to replace, append or finish the list. A
 * HandledCheckWorkStatusEvent restarts loading from page 1.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.event.HandledCheckWorkStatusEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MessageClokingProcessingResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.HandledNoticePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.HandledNoticeAdapter
import com.drabedex.app.teacher.zxiaotong3.view.ai.HandledNoticeView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.fragment_handle_notice.*
import kotlinx.android.synthetic.main.layout_empty_content.view.*

class HandledNoticeFragment : BaseFragment<HandledNoticePresenter>(), HandledNoticeView,
    PagingBaiscAdapter.LoadMoreListener,
    BaseQuickAdapter.OnRecyclerViewItemChildClickListener {


    // Page-state wrapper around rv_recycle, built at the end of initializationActivity;
    // onNetSuccess or onNetError called before that point would throw because the property is
    // still uninitialised.
    lateinit var create: PageLayout

    // Invoked by the adapter's load-more mechanism with the next page number; the reply arrives
    // later through getAdapterData.
    override fun onLoadMoreRequested(page: Int) {
        presenter.getAdapterData(page)
    }

    override fun onNetSuccess(message: String?) {
        create.hide()
    }

    override fun onNetError(message: String?) {
        create.showError()
    }

    // Page 1 replaces the list contents, and later pages append. The last page goes through
    // addCompleteData instead of addLoadData; for example, with rows 10 and countNumber 25 there
    // are 3 pages, so page 2 appends with addLoadData and page 3 with addCompleteData.
    override fun getAdapterData(data: MessageClokingProcessingResponse.DataBean) {
        if (data.page == 1) {
            // A single-page result is cleared and then filled with addCompleteData, the same call
            // used for the last page. When countNumber is 0, getPage returns 0, so the list is
            // simply replaced via setNewData.
            if (getPage(data.countNumber) == 1) {
                (rv_recycle.adapter as HandledNoticeAdapter).setNewData(ArrayList())
                (rv_recycle.adapter as HandledNoticeAdapter).addCompleteData(data.messageClokingProcessing)
            } else {
                (rv_recycle.adapter as HandledNoticeAdapter).setNewData(data.messageClokingProcessing)
            }
        } else {
            //已到最后一页
            if (data.page >= getPage(data.countNumber)) {
                (rv_recycle.adapter as HandledNoticeAdapter).addCompleteData(data.messageClokingProcessing)
            } else {
                (rv_recycle.adapter as HandledNoticeAdapter).addLoadData(data.messageClokingProcessing)
            }
        }
    }

    // Ceiling division of the total item count by the presenter's page size, for example 25 items
    // at 10 rows gives 3 and 20 items gives 2.
    fun getPage(countNumber: Int): Int {
        return if (countNumber % presenter.rows > 0) {
            countNumber / presenter.rows + 1
        } else {
            countNumber / presenter.rows
        }
    }

    override fun iPresenter(): HandledNoticePresenter {
        return HandledNoticePresenter(this)
    }

    override fun initView(): Int {
        return R.layout.fragment_handle_notice
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        rv_recycle.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter starts empty and is reached later only by casting rv_recycle.adapter, so it
        // must stay a HandledNoticeAdapter.
        rv_recycle.adapter = HandledNoticeAdapter(ArrayList(), requireActivity())
        (rv_recycle.adapter as HandledNoticeAdapter).setOnRecyclerViewItemChildClickListener(this)
        (rv_recycle.adapter as HandledNoticeAdapter).openLoadMore(
            rv_recycle,
            this
        )
        (rv_recycle.adapter as HandledNoticeAdapter).setEmptyView(
            false,
            LayoutInflater.from(activity).inflate(R.layout.layout_empty_content, null).apply {
                // Match-parent params are set by hand because the view is inflated without a
                // parent, so it would otherwise carry no layout params.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                tv_empty.text = "暂无消息"
            }
        )
        // Built after the adapter setup so the page layout wraps the already configured
        // rv_recycle.
        create =
            PageLayout.Builder(requireActivity()).initPage(rv_recycle)
                .create()
    }

    // EventBus subscriber; reloading page 1 routes through the page-1 branch of getAdapterData,
    // which replaces the whole list instead of appending.
    @Subscribe
    fun onEvent(event: HandledCheckWorkStatusEvent) {
        presenter.getAdapterData(1)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {

    }

    companion object {
        /**
         * Attaches the given extras, which may be null, as the fragment's arguments.
         */
        fun instance(extras: Bundle?) =
            HandledNoticeFragment().apply {
                arguments = extras
            }
    }
}
