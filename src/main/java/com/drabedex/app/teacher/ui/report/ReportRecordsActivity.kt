/*
 * Shows the user's report records as a paged list with pull-to-refresh, load-more, empty and error
 * states. A paging manager decides which page to request and asks the presenter for it through a
 * handler. The presenter answers through the three view callbacks, which pass results back to the
 * manager and switch the list's visible state. initView builds the list and the manager, and
 * initData creates the presenter and starts the first refresh. Tapping a row opens its detail
 * screen.
 */
package com.drabedex.app.teacher.ui.report

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.ext.BrvahPositionProvider
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.utils.ResUtils
import com.library.app.utils.list.decoration.LinearItemDecoration
import com.library.app.utils.list.paging.PagingDataHandler
import com.library.app.utils.list.paging.PagingManager
import com.library.app.utils.thirdparty.paging.SrlBrvahPagingManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.ReportRecord
import com.drabedex.app.teacher.presenter.report.ReportPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CustomBrvahLoadMoreView
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.ui.report.iview.ReportRecordsIView
import com.drabedex.app.teacher.utils.net.ResponseHelper
import kotlinx.android.synthetic.main.activity_report_records.*

class ReportRecordsActivity : BaseActivity<ReportPresenter>(), ReportRecordsIView {
    // Assigned once in initRecords. Every use goes through a safe call, so a callback that arrives
    // before assignment does nothing.
    private var pagingManager: PagingManager<List<ReportRecord>>? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        initRecords()
        return true
    }

    private fun initRecords() {
        srv.setEnableOverScrollBounce(false)
        srv.setEnableOverScrollDrag(false)
        srv.setLayoutManager(LinearLayoutManager(this))
        val itemContract = ItemContracts.brvah()
        itemContract.setFallbackViewBinderFactory {
            ReportRecordViewBinder()
        }
        srv.setItemContract(itemContract)
        srv.dataView?.addItemDecoration(
            LinearItemDecoration(LinearLayoutManager.VERTICAL).apply {
                setDividerHeight(ResUtils.dp2px(this@ReportRecordsActivity, 0.5f))
                setDividerColor(Color.parseColor("#F5F5F5"))
                setExcludeDividerCountFromBottom(2)
            }
        )

        // Rapid repeat taps are dropped by the debouncer. If the row is missing or is not a
        // ReportRecord, the id falls back to -1 and the detail screen still opens with that id.
        val listeners = ItemClickListeners.Builder()
            .click { adapter: RecyclerView.Adapter<*>?, view: View, position: Int ->
                if (ClickDebouncer.check(view)) return@click
                val info = srv.dataList?.get(position)
                val id = (info as? ReportRecord)?.id ?: -1
                ReportDetailActivity.start(this@ReportRecordsActivity, id)
            }
            .build()
        // The listeners are stored under the key "shared_listeners", which
        // ReportRecordViewBinder.onCreate reads back. Both sides must use the same key, or rows
        // get no click handling.
        srv.dataAdapter?.setItemSharedInfo(
            DefaultItemSharedInfo().put("shared_listeners", listeners)
        )
        val loadMoreModule = srv.dataAdapter?.loadMoreModule
        loadMoreModule?.loadMoreView = CustomBrvahLoadMoreView(
            ContextCompat.getColor(this, R.color.theme_yellow_medium)
        )
        // Tapping the error view and pulling down both restart from the first page; scrolling to
        // the end asks for the next page.
        srv.setOnErrorViewClickListener {
            pagingManager?.startRefresh()
        }
        srv.setOnRefreshListener {
            pagingManager?.startRefresh()
        }
        srv.setOnLoadMoreListener {
            pagingManager?.startLoadMore()
        }

        // The manager picks the page number and calls back into this handler to fetch, clear or
        // append rows. The list itself only ever changes through srv.
        pagingManager = SrlBrvahPagingManager<List<ReportRecord>>(srv, srv.dataAdapter).apply {
            setPagingDataHandler(object : PagingDataHandler<List<ReportRecord>> {
                override fun onRequestData(page: Int) {
                    // If the presenter is still null, the request is silently skipped.
                    presenter?.getRecords(page)
                }

                override fun onClearData() {
                    srv.clearData()
                }

                override fun onAddData(newData: List<ReportRecord>) {
                    srv.addData(newData)
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        initPresenter(ReportPresenter(this))
        // This must run after initPresenter, because the first page request goes through
        // presenter.
        pagingManager?.startRefresh()
    }

    override fun onGetReportRecordsStart() {
        srv.showLoading()
    }

    override fun onGetReportRecordsSuccess(records: List<ReportRecord>?, hasMore: Boolean) {
        // The records and the hasMore flag go to the manager first, so it can update its paging
        // state. The list is then redrawn and shows either the rows or the empty view.
        pagingManager?.setSuccess(records, hasMore)
        srv.notifyDataSetChanged()
        srv.showDataOrEmpty()
    }

    override fun onGetReportRecordsError(e: Throwable) {
        // A failed refresh clears the old rows, so the error view is not shown over stale data. A
        // failed load-more keeps the rows already loaded.
        if (pagingManager?.isRefreshing == true) {
            srv.clearData()
            srv.notifyDataSetChanged()
        }
        pagingManager?.setError()
        srv.showError(ResponseHelper.getErrorMessage(e))
    }

    override fun getContentResource(): Int {
        return R.layout.activity_report_records
    }

    private class ReportRecordViewBinder : BaseItemViewBinder<ReportRecord, BrvahViewHolder>() {
        override fun onCreate(holder: BrvahViewHolder, sharedInfo: ItemSharedInfo) {
            super.onCreate(holder, sharedInfo)
            // Click binding happens once, when the holder is created, not on every bind. Recycled
            // rows keep the same listeners.
            val listeners = sharedInfo.get<Any>("shared_listeners")
            ItemClickUtils.bindItemClick(
                holder,
                listeners,
                getAdapter(sharedInfo),
                BrvahPositionProvider()
            )
        }

        override fun getLayoutResource(): Int {
            return R.layout.item_report_record
        }

        override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
            // For example, reasonStr "Spam", description "ad", processStatus "Done" and
            // processResult "Removed" show as "Spam/ad" and "[Done]Removed".
            val r = castData(itemDataInfo.itemData)
            holder.setText(R.id.tv_title, "${r.reasonStr}/${r.description}")
            holder.setText(R.id.tv_time, r.createTime)
            holder.setText(R.id.tv_result, "[${r.processStatus}]${r.processResult}")
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ReportRecordsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
