/*
 * Shows a paged list of text-quota purchase orders for one school. A lazily built paging manager
 * connects the list's refresh, load-more and error-retry events to
 * `presenter.getTextQuotaOrders(page)`. The manager writes rows back into the list through a
 * handler that clears or appends data. The presenter's callbacks pass each result to the manager
 * and then switch the list between its loading, data, empty and error states. `initView` wires the
 * listeners and the row binder, and `initData` creates the presenter before starting the first
 * refresh, because each page request goes through the presenter.
 */
package com.drabedex.app.teacher.ui.aiCreation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ResUtils
import com.library.app.utils.list.decoration.LinearItemDecoration
import com.library.app.utils.list.paging.PagingDataHandler
import com.library.app.utils.list.paging.PagingManager
import com.library.app.utils.thirdparty.paging.SrlBrvahPagingManager
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AiCreationTextQuotaOrder
import com.drabedex.app.teacher.presenter.aiCreation.TextQuotasPresenter
import com.drabedex.app.teacher.ui.aiCreation.iview.TextQuotaOrdersIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CustomBrvahLoadMoreView
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.utils.CustomerServiceUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView

class TextQuotaOrderListActivity : BaseActivity<TextQuotasPresenter>(),
    TextQuotaOrdersIView {
    companion object {
        /**
         * 学校ID
         */
        private const val ARG_SCHOOL_ID = "school_id"


        /**
         * 跳转到当前页面
         *
         * @param context  上下文对象
         * @param schoolId 学校ID
         */
        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            // A null `schoolId` is stored as a null boxed extra, so `getIntExtra` in `initData`
            // returns the -1 fallback.
            context.startActivity(
                Intent(context, TextQuotaOrderListActivity::class.java)
                    .putExtra(ARG_SCHOOL_ID, schoolId)
            )
        }
    }
    //=== 分页页数管理 ==============================================================================

    /**分页页数管理*/
    private val pagingManager: PagingManager<ArrayList<AiCreationTextQuotaOrder>>? by lazy {
        // Because the property is lazy, the views are looked up on first use, which happens after
        // the layout is set. The manager receives the same list view and its adapter that the
        // handler below writes into.
        SrlBrvahPagingManager<ArrayList<AiCreationTextQuotaOrder>>(
            findViewById(R.id.srv),
            findViewById<StatefulRecyclerView?>(R.id.srv)?.dataAdapter
        ).apply {
            setPagingDataHandler(object :
                PagingDataHandler<ArrayList<AiCreationTextQuotaOrder>>{
                // The manager chooses the page number. The answer arrives asynchronously through
                // `onGetTextQuotaOrdersSuccess` or `onGetTextQuotaOrdersError`, and a null
                // presenter drops the request.
                override fun onRequestData(page: Int) {
                    presenter?.getTextQuotaOrders(page)
                }

                // The list view owns the row data, so clearing and appending both go straight to
                // it.
                override fun onClearData() {
                    findViewById<StatefulRecyclerView>(R.id.srv).clearData()
                }

                override fun onAddData(newData: ArrayList<AiCreationTextQuotaOrder>) {
                    findViewById<StatefulRecyclerView>(R.id.srv).addData(newData)
                }
            })
        }
    }

    //=== 基类实现 =================================================================================

    override fun getContentResource() = R.layout.activity_ai_creation_text_quota_order_list

    override fun initView(savedInstanceState: Bundle?): Boolean {
        //标题栏
        findViewById<ThemeStatusBarView>(R.id.title_bar).setRightBtnClickListener(
            DebouncedOnClickListener {
                CustomerServiceUtils.startCustomerService(this)
            }
        )

        //列表
        val itemContract = ItemContracts.brvah().apply {
            // Every row is rendered by `ItemViewBinder`, since it is the fallback binder for any
            // item type.
            setFallbackViewBinderFactory { ItemViewBinder() }
        }

        findViewById<StatefulRecyclerView>(R.id.srv).setItemContract(itemContract)
        // Rows are separated by 10dp light-grey gaps, and the last two items counted from the
        // bottom get no divider.
        findViewById<StatefulRecyclerView?>(R.id.srv)?.dataView?.addItemDecoration(
            LinearItemDecoration(LinearLayout.VERTICAL).apply {
                setDividerHeight(ResUtils.dp2px(this@TextQuotaOrderListActivity, 10F))
                setDividerColor(Color.parseColor("#F5F5F5"))
                setExcludeDividerCountFromBottom(2)
            }
        )
        // The load-more footer is tinted with the theme colour.
        findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.loadMoreModule
            ?.loadMoreView = CustomBrvahLoadMoreView(
            ContextCompat.getColor(this, R.color.theme)
        )

        // Tapping the error view and pulling to refresh both restart from the first page, while
        // scrolling to the end asks for the next page.
        findViewById<StatefulRecyclerView>(R.id.srv).setOnErrorViewClickListener {
            pagingManager?.startRefresh()
        }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnRefreshListener {
            pagingManager?.startRefresh()
        }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnLoadMoreListener {
            pagingManager?.startLoadMore()
        }

        return true
    }

    override fun initData() {
        super.initData()
        // The presenter must exist before `startRefresh`, because the handler's `onRequestData`
        // goes through it.
        initPresenter(TextQuotasPresenter(this, intent?.getIntExtra(ARG_SCHOOL_ID, -1) ?: -1))
        pagingManager?.startRefresh()
    }

    //=== TextQuotaOrdersIView ========================================================================

    override fun onGetTextQuotaOrdersStart() {
        // The list shows its loading state whenever the presenter reports that a request has
        // started.
        findViewById<StatefulRecyclerView>(R.id.srv).showLoading()
    }

    override fun onGetTextQuotaOrdersSuccess(
        data: ArrayList<AiCreationTextQuotaOrder>?,
        hasMoreData: Boolean
    ) {
        // The page result, which may be null, and the more-pages flag go to the manager. The
        // adapter is then refreshed, and the list shows either the rows or its empty view.
        pagingManager?.setSuccess(data, hasMoreData)
        findViewById<StatefulRecyclerView>(R.id.srv).notifyDataSetChanged()
        findViewById<StatefulRecyclerView>(R.id.srv).showDataOrEmpty()
    }

    override fun onGetTextQuotaOrdersError(e: Throwable) {
        // The failure is reported to the manager, and the list switches to an error view whose
        // click starts a fresh refresh.
        pagingManager?.setError()
        val errorMessage = ResponseHelper.getErrorMessage(e)
        findViewById<StatefulRecyclerView>(R.id.srv).showError(errorMessage)
    }

    //=============================================================================================

    /**
     * 订单子项
     */
    private class ItemViewBinder : BaseItemViewBinder<AiCreationTextQuotaOrder, BrvahViewHolder>(
    ) {
        override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
            // `castData` turns the generic item data into the order this binder displays.
            val order = castData(itemDataInfo.itemData)
            holder.setText(R.id.tv_title, order.purchaseTime)
            holder.setText(R.id.tv_amount, order.desc)
            // Amounts get a yuan-sign prefix and quantities an "x" prefix, so a price of 9.9
            // bought 3 times shows "￥9.9" and "x3".
            holder.setText(R.id.tv_price, "￥${order.goodsPrice}")
            holder.setText(R.id.tv_number, "x${order.goodsNum}")
            holder.setText(R.id.tv_actual_payment, "￥${order.money}")
            // The hint shows the total quota remaining after this purchase, followed by the unit
            // for times.
            holder.setText(R.id.tv_hint, "购买后剩余总额度为${order.availableQuota}次")
        }

        override fun getLayoutResource(): Int {
            return R.layout.item_ai_creation_text_quota_order
        }
    }
}
