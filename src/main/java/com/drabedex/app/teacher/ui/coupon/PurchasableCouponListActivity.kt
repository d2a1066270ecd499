/*
 * Lists the coupons that can be bought for one school and starts an order for the tapped coupon.
 * The school id arrives as an intent extra through start() and is read again by the schoolId
 * getter on every load. The first load happens in initData after the presenter exists, and
 * pull-to-refresh and the error view's retry repeat the same request. The presenter's callbacks
 * drive the StatefulRecyclerView's loading, error and data states. The ordering screen is opened
 * for a result, and a RESULT_OK reply closes this list.
 */
package com.drabedex.app.teacher.ui.coupon

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.core.OnItemChildClickListener
import com.library.app.adapter.ext.BaseBrvahItemContract
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.utils.ResUtils
import com.library.app.utils.list.decoration.LinearItemDecoration
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.PurchasableCouponInfo
import com.drabedex.app.teacher.presenter.coupon.PurchasableCouponListPresenter
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.StatefulRecyclerView
import com.drabedex.app.teacher.ui.coupon.item.PurchasableCouponInfoViewBinder
import com.drabedex.app.teacher.ui.coupon.iview.PurchasableCouponListIView
import com.drabedex.app.teacher.utils.net.ResponseHelper

/**
 * 可购买的优惠券列表
 */
class PurchasableCouponListActivity :
    BaseActivity<PurchasableCouponListPresenter>(),
    OnItemChildClickListener, PurchasableCouponListIView {
    companion object {
        private const val EXTRA_SCHOOL_ID = "school_id"
        @JvmStatic
        fun start(context: Context, schoolId: Long?) {
            val intent = Intent(context, PurchasableCouponListActivity::class.java)
            // A Long? argument is stored as a boxed value, and when it is null the schoolId getter
            // later reads the default -1.
            intent.putExtra(EXTRA_SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }

        /**
         * Marks results coming from CouponOrderingActivity so onActivityResult can tell them
         * apart.
         */
        private const val REQUEST_CODE_ORDERING = 1
    }

    override fun getContentResource(): Int {
        return R.layout.activity_purchasable_coupon_list
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Adds 19dp transparent gaps between the coupon cards and no visible divider line.
        val decoration = LinearItemDecoration(1)
        decoration.setDividerColor(Color.TRANSPARENT)
        decoration.setDividerHeight (ResUtils.dp2px(this, 19f))
        findViewById<StatefulRecyclerView>(R.id.srv).dataView?.addItemDecoration(decoration)
        findViewById<StatefulRecyclerView>(R.id.srv).setItemContract(object : BaseBrvahItemContract<PurchasableCouponInfoViewBinder>() {
            override fun createViewBinder(viewType: Int): PurchasableCouponInfoViewBinder {
                return PurchasableCouponInfoViewBinder()
            }
        })
        findViewById<StatefulRecyclerView>(R.id.srv).dataAdapter?.setItemSharedInfo(
            ItemClickListeners.Builder().childClick(this).build()
        )
        // Retry and pull-to-refresh both reload with the same school id as the first load.
        findViewById<StatefulRecyclerView>(R.id.srv).setOnErrorViewClickListener {
            presenter?.getPurchasableCouponList(schoolId)
        }
        findViewById<StatefulRecyclerView>(R.id.srv).setOnRefreshListener { presenter?.getPurchasableCouponList(schoolId) }
        return true
    }

    override fun onItemChildClick(adapter: RecyclerView.Adapter<*>?, view: View, position: Int) {
        if (view.id == R.id.tv_buy){
            // Passes the tapped coupon, or null when there is no data list, together with the
            // school id to the ordering screen, which reports back under REQUEST_CODE_ORDERING.
            val info = findViewById<StatefulRecyclerView>(R.id.srv).dataList?.get(position) as PurchasableCouponInfo?
            CouponOrderingActivity.start(this, REQUEST_CODE_ORDERING, info, schoolId)
        }
    }

    override fun initData() {
        super.initData()
        initPresenter(PurchasableCouponListPresenter(this))
        // The presenter is created first, because the load is requested through the safe call
        // presenter?.
        presenter?.getPurchasableCouponList(schoolId)
    }

    private val schoolId: Long
        get() {
            // Returns -1 when the activity has no intent or no id extra, so the presenter always
            // receives a non-null Long.
            var result = -1L
            if (intent != null) {
                result = intent.getLongExtra(EXTRA_SCHOOL_ID, -1L)
            }
            return result
        }

    override fun onLoadStart(tag: Int) {
        findViewById<StatefulRecyclerView>(R.id.srv).showLoading()
    }

    override fun onLoadError(tag: Int, cause: Throwable) {
        findViewById<StatefulRecyclerView>(R.id.srv).showError(ResponseHelper.getErrorMessage(cause))
    }

    override fun onPurchasableCouponListLoadSuccess(data: ArrayList<PurchasableCouponInfo>?) {
        findViewById<StatefulRecyclerView>(R.id.srv).showDataOrEmpty(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful order closes this list, so the user returns to the screen that opened it; a
        // cancelled or failed order leaves the list open.
        if (requestCode == REQUEST_CODE_ORDERING && resultCode == RESULT_OK){
            finish()
        }
    }
}
