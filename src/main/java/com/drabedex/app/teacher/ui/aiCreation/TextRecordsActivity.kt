/*
 * Shows a paged list of AI-creation text records for one school and lets the user open any
 * record's detail screen. initView sets up the list view, its divider, click listener and
 * load-more footer, and connects retry, pull-to-refresh and load-more to a paging manager. The
 * manager's data handler asks the presenter for a page and clears or appends rows. initData must
 * create the presenter before the first refresh, because the handler only reaches it through the
 * nullable presenter. Presenter callbacks return results to the manager and switch the view
 * between loading, data, empty and error states, and a UseTextRecordEvent on the event bus closes
 * the screen.
 */
package com.drabedex.app.teacher.ui.aiCreation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.core.OnItemClickListener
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
import com.drabedex.app.teacher.data.entity.event.UseTextRecordEvent
import com.drabedex.app.teacher.data.entity.response.AiCreationTextRecord
import com.drabedex.app.teacher.presenter.aiCreation.TextRecordsPresenter
import com.drabedex.app.teacher.ui.aiCreation.iview.TextRecordsIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CustomBrvahLoadMoreView
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.utils.net.ResponseHelper

import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_ai_creation_text_records.*

class TextRecordsActivity : BaseActivity<TextRecordsPresenter>(), OnItemClickListener, TextRecordsIView {

    companion object {

        /**
         * Intent extra keys written by start and read back in initData and onItemClick.
         */
        private const val ARG_SCHOOL_ID = "school_id"
        private const val ARG_SHOW_USE_THIS_TEXT = "show_use_this_text"

        @JvmStatic
        fun start(context: Context, schoolId: Int?, showUseThisText: Boolean) {
            val intent = Intent(context, TextRecordsActivity::class.java)
                .putExtra(ARG_SCHOOL_ID, schoolId)
                .putExtra(ARG_SHOW_USE_THIS_TEXT, showUseThisText)
            context.startActivity(intent)
        }
    }

    // region 变量

    private var pagingManager: PagingManager<ArrayList<AiCreationTextRecord>>? = null

    // endregion

    // region 基类

    override fun getContentResource(): Int {
        return R.layout.activity_ai_creation_text_records
    }

    // Returning true turns on event-bus registration, which onEvent needs in order to receive
    // UseTextRecordEvent.
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        val itemContract = ItemContracts.brvah()
        // Rows are bound through the fallback factory, so every record is rendered by
        // ItemViewBinder.
        itemContract.setFallbackViewBinderFactory { ItemViewBinder() }
        srv.setItemContract(itemContract)

        // 初始化分隔线
        val itemDecoration =
            LinearItemDecoration(RecyclerView.VERTICAL).apply {
                setDividerHeight(ResUtils.dp2px(this@TextRecordsActivity, 0.5f))
                setDividerColor(Color.parseColor("#F5F5F5"))
                excludeDividerCountFromBottom = 2
            }
        srv.dataView?.addItemDecoration(itemDecoration)

        // 点击事件
        srv.dataAdapter?.setItemSharedInfo(
            DefaultItemSharedInfo().put(
                "shared_listeners",
                ItemClickListeners.Builder().click(this).build()
            )
        )

        // 加载更多
        srv.dataAdapter?.loadMoreModule?.loadMoreView =
            CustomBrvahLoadMoreView(
                ContextCompat.getColor(
                    this@TextRecordsActivity,
                    R.color.theme_yellow_medium
                )
            )

        // 出错重新加载
        srv.setOnErrorViewClickListener {
            // Error retry and pull-to-refresh both go through startRefresh, so the manager chooses
            // which page to request.
            pagingManager?.startRefresh()
        }

        // 下拉刷新列表
        srv.setOnRefreshListener {
            pagingManager?.startRefresh()
        }

        // 加载更多
        srv.setOnLoadMoreListener {
            pagingManager?.startLoadMore()
        }

        // The manager owns the paging state, and the handler below is how it calls back into this
        // screen.
        pagingManager = SrlBrvahPagingManager<ArrayList<AiCreationTextRecord>>(
            srv,
            srv.dataAdapter
        ).apply {
            setPagingDataHandler(object : PagingDataHandler<ArrayList<AiCreationTextRecord>> {
                // If it runs before initData sets the presenter, the safe call drops the request
                // silently.
                override fun onRequestData(page: Int) {
                    // 获取文本记录数据
                    presenter?.getTextRecords(page)
                }

                // Called by the manager on a refresh, so old rows are removed before the first
                // page is added again.
                override fun onClearData() {
                    srv.clearData()
                }

                override fun onAddData(newData: ArrayList<AiCreationTextRecord>) {
                    srv.addData(newData)
                }
            })
        }
        return true
    }

    override fun initData() {
        super.initData()
        // The school id becomes -1 when the intent or the extra is missing, and the presenter is
        // created before startRefresh because onRequestData calls it.
        initPresenter(TextRecordsPresenter(this, intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1))

        pagingManager?.startRefresh()
    }

    // endregion

    // region 事件

    override fun onItemClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        // Repeated taps on the same view are ignored. Otherwise the tapped record is passed to the
        // detail screen, which gets null if dataList is null. The "use this text" flag defaults to
        // true when it is absent.
        if (ClickDebouncer.check(view)) {
            return
        }

        // 跳转到文本记录详情页面
        TextRecordDetailActivity.start(
            this,
            srv.dataList?.get(position) as AiCreationTextRecord?,
            intent?.getBooleanExtra(
                ARG_SHOW_USE_THIS_TEXT,
                true
            ) ?: true
        )
    }

    // endregion

    // region TextRecordsIView

    override fun onGetRecordsStart() {
        srv.showLoading()
    }

    override fun onGetRecordsSuccess(
        data: ArrayList<AiCreationTextRecord>?,
        hasMoreData: Boolean
    ) {
        // setSuccess hands the page and hasMoreData to the manager, which calls onClearData or
        // onAddData. The list is then redrawn and shows either the rows or the empty state.
        pagingManager?.setSuccess(data, hasMoreData)
        srv.notifyDataSetChanged()
        srv.showDataOrEmpty()
    }

    override fun onGetRecordsError(e: Throwable) {
        // setError updates the manager's paging state first, then the error view shows a message
        // derived from the throwable.
        pagingManager?.setError()
        srv.showError(ResponseHelper.getErrorMessage(e))
    }

    // endregion

    // region 订阅事件

    @Subscribe
    fun onEvent(event: UseTextRecordEvent) {
        // Every UseTextRecordEvent posted while this screen is registered closes it.
        finish()
    }

    // endregion

    private class ItemViewBinder :
        BaseItemViewBinder<AiCreationTextRecord, BrvahViewHolder>() {

        override fun getLayoutResource(): Int {
            return R.layout.item_ai_creation_text_record
        }

        override fun onCreate(holder: BrvahViewHolder, sharedInfo: ItemSharedInfo) {
            super.onCreate(holder, sharedInfo)
            // Binds row clicks once per holder, using the listener stored in initView and a
            // position provider for the adapter.
            ItemClickUtils.bindItemClick(
                holder,
                sharedInfo.get<Any>("shared_listeners"),
                getAdapter(sharedInfo),
                BrvahPositionProvider()
            )
        }

        override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
            // Each row shows the record's simpleCreateTime as its title, followed by the question
            // and the answer preview.
            val item = castData(itemDataInfo.itemData)
            holder.apply {
                setText(R.id.tv_title, item.simpleCreateTime)
                setText(R.id.tv_question, item.question)
                setText(R.id.tv_answer_preview, item.answerPreview)
            }
        }
    }
}
