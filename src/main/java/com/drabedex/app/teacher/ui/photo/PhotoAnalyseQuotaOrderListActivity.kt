/*
 * Paged list of photo-analysis quota purchase orders for one school. initView wires the list view,
 * a single item binder and a SrlBrvahPagingManager whose PagingDataHandler turns page requests
 * into presenter.getQuotaOrderList calls and turns clear/add callbacks into list updates. initData
 * creates the presenter, sets the school id and starts the first refresh. The presenter answers
 * through the three onGetQuotaOrderList callbacks, which feed the paging manager and switch the
 * list between its loading, data, empty and error states. Refresh, load-more and error-view taps
 * all go through the paging manager.
 */
package com.drabedex.app.teacher.ui.photo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.base.SimpleItemContract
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
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaOrder
import com.drabedex.app.teacher.presenter.photo.PhotoAnalyseQuotaPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CustomBrvahLoadMoreView
import com.drabedex.app.teacher.ui.photo.iview.PhotoAnalyseQuotaOrderListIView
import com.drabedex.app.teacher.utils.CustomerServiceUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import kotlinx.android.synthetic.main.activity_photo_analyse_quota_order_list.*

class PhotoAnalyseQuotaOrderListActivity : BaseActivity<PhotoAnalyseQuotaPresenter>(), PhotoAnalyseQuotaOrderListIView {

    companion object {

        private const val ARG_SCHOOL_ID = "school_id"

        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            val intent = Intent(context, PhotoAnalyseQuotaOrderListActivity::class.java)
                    .putExtra(ARG_SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        title_bar.setRightBtnClickListener(DebouncedOnClickListener {
            CustomerServiceUtils.startCustomerService(this)
        })

        val itemContract: SimpleItemContract<BrvahViewHolder> = ItemContracts.brvah()
        // Every item, whatever its type, is rendered by ItemViewBinder through the fallback
        // factory, so the list has one row layout.
        itemContract.setFallbackViewBinderFactory { ItemViewBinder() }

        srv.apply {
            setItemContract(itemContract)

            val itemDecoration = LinearItemDecoration(RecyclerView.VERTICAL).apply {
                // The 10dp divider height is converted to pixels for the current screen density.
                dividerHeight = ResUtils.dp2px(this@PhotoAnalyseQuotaOrderListActivity, 10f)
                dividerColor = Color.parseColor("#F5F5F5")
                excludeDividerCountFromBottom = 2
            }
            dataView?.addItemDecoration(itemDecoration)

            // The load-more footer uses CustomBrvahLoadMoreView tinted with the
            // theme_yellow_medium colour.
            dataAdapter?.loadMoreModule?.loadMoreView =CustomBrvahLoadMoreView(ContextCompat.getColor(this@PhotoAnalyseQuotaOrderListActivity, R.color.theme_yellow_medium))

            // Error-view taps, pull-to-refresh and load-more all delegate to pagingManager. It is
            // assigned further down in initView; these lambdas run only on user action, and the
            // safe calls make an earlier trigger do nothing.
            setOnErrorViewClickListener {
                pagingManager?.startRefresh()
            }

            setOnRefreshListener {
                pagingManager?.startRefresh()
            }

            setOnLoadMoreListener {
                pagingManager?.startLoadMore()
            }
        }

        // The manager is built over the same list view and its adapter and drives the handler
        // below: onRequestData asks the presenter for the page number the manager chooses,
        // onClearData empties the list and onAddData appends a page.
        pagingManager = SrlBrvahPagingManager<ArrayList<PhotoAnalyseQuotaOrder>>(srv, srv.dataAdapter)
                .apply {
                    setPagingDataHandler(object : PagingDataHandler<ArrayList<PhotoAnalyseQuotaOrder>> {
                        override fun onRequestData(page: Int) {
                            // The result comes back through onGetQuotaOrderListSuccess or
                            // onGetQuotaOrderListError.
                            presenter?.getQuotaOrderList(page)
                        }

                        override fun onClearData() {
                            srv.clearData()
                        }

                        override fun onAddData(newData: ArrayList<PhotoAnalyseQuotaOrder>?) {
                            srv.addData(newData)
                        }
                    })
                }
        return true
    }

    // Binds one PhotoAnalyseQuotaOrder into item_photo_analyse_quota_order; castData treats the
    // row's item data as that type.
    private class ItemViewBinder : BaseItemViewBinder<PhotoAnalyseQuotaOrder, BrvahViewHolder>() {

        override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
            val data = castData(itemDataInfo.itemData)
            holder.setText(R.id.tv_title, data.purchaseTime)
                    .setText(R.id.tv_name, data.desc)
            val packagePrice = data.quotaPackagePrice
            // A null or empty package price shows money as the price with quantity x1. Otherwise
            // the package price and count are shown; for example, quotaPackagePrice "30" with
            // quotaPackageNum 3 gives "￥30" and "x3". In both cases money is also shown as
            // tv_origin_price.
            if (packagePrice.isNullOrEmpty()) {
                holder.setText(R.id.tv_price, "￥${data.money}")
                holder.setText(R.id.tv_number, "x1")
            } else {
                holder.setText(R.id.tv_price, "￥${data.quotaPackagePrice}")
                holder.setText(R.id.tv_number, "x${data.quotaPackageNum}")
            }
            holder.setText(R.id.tv_origin_price, "￥${data.money}")
            // When isInfiniteAvailableQuota is true a fixed message is shown; otherwise
            // availableQuota is placed into a sentence that gives the remaining count.
            if (data.isInfiniteAvailableQuota()) {
                holder.setText(R.id.tv_desc, "购买后剩余总额度为不限量")
            } else {
                holder.setText(R.id.tv_desc, "购买后剩余总额度为${data.availableQuota}张")
            }
        }

        override fun getLayoutResource(): Int {
            return R.layout.item_photo_analyse_quota_order
        }

    }

    // Assigned at the end of initView and used by the list listeners, initData and the result
    // callbacks; it stays null until then.
    private var pagingManager: PagingManager<ArrayList<PhotoAnalyseQuotaOrder>>? = null

    override fun initData() {
        super.initData()
        initPresenter(PhotoAnalyseQuotaPresenter(this))
        // A missing school id becomes -1.
        presenter?.schoolId = intent?.getIntExtra(ARG_SCHOOL_ID, -1)

        // Starts the first page load through the paging handler. This needs pagingManager from
        // initView; if it were still null, the safe call would skip the load.
        pagingManager?.startRefresh()
    }

    override fun onGetQuotaOrderListStart() {
        // Shows the list's loading state while a page request is pending.
        srv.showLoading()
    }

    override fun onGetQuotaOrderListSuccess(data: ArrayList<PhotoAnalyseQuotaOrder>?, hasMoreData: Boolean) {
        // pagingManager receives the page together with the hasMoreData flag. The list is then
        // redrawn and switched to its data state, or to its empty state if it holds no items.
        pagingManager?.setSuccess(data, hasMoreData)
        srv.notifyDataSetChanged()
        srv.showDataOrEmpty()
    }

    override fun onGetQuotaOrderListError(cause: Throwable) {
        // The manager is told that the request failed, and the list then shows its error view with
        // a message that ResponseHelper extracts from cause. Tapping that view starts a new
        // refresh.
        pagingManager?.setError()
        srv.showError(ResponseHelper.getErrorMessage(cause))
    }

    override fun getContentResource(): Int {
        return R.layout.activity_photo_analyse_quota_order_list
    }
}
