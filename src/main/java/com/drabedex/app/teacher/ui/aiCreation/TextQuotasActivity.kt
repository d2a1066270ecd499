/*
 * Shows the school's monthly free and paid text-generation quotas and lists ways to get more free
 * quota. `initView` wires the ring chart, the option list, pull-to-refresh, the buy button and a
 * state manager with a retry view. `initData` creates the presenter with the school id from the
 * intent and requests quotas; the presenter answers through the `onGetQuotas*` callbacks. Whether
 * a pull-to-refresh is in progress decides how each callback reports loading and errors. The list
 * of ways is kept in one `ArrayList` that every successful load clears and refills in place.
 */
package com.drabedex.app.teacher.ui.aiCreation

import com.library.app.adapter.impl.SimpleViewHolder
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.base.SimpleItemContract
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.Factory
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateManager
import com.library.app.ui.dialog.SimpleDialog
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ResUtils
import com.library.app.wrapper.io.BitmapWriter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.campaign.widget.CirclePercentBar
import com.drabedex.app.teacher.data.entity.response.AiCreationTextAvailableQuota
import com.drabedex.app.teacher.presenter.aiCreation.TextQuotasPresenter
import com.drabedex.app.teacher.ui.aiCreation.item.GetFreeQuotaViewBinder
import com.drabedex.app.teacher.ui.aiCreation.iview.TextQuotasIView
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.StateUtils
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.utils.wrapper.storage.Storage

/**
 * 文本智创额度页面
 */
class TextQuotasActivity : BaseActivity<TextQuotasPresenter>(), TextQuotasIView {

    /**
     * Error view returned by `StateUtils.initStateManager`; `onGetQuotasError` writes the failure
     * message into it.
     */
    private var dataErrorView: DataErrorView? = null
    private var stateManager: SimpleStateManager? = null

    /**
     * The adapter and its backing list are created together in `initView`; `onGetQuotasSuccess`
     * edits this same list instance and then notifies the adapter, so the field is never
     * reassigned.
     */
    private var freeQuotaOptionAdapter: SimpleAdapter? = null
    private var freeQuotaOptionList: ArrayList<AiCreationTextAvailableQuota.Method>? = null

    override fun getContentResource(): Int {
        return R.layout.activity_ai_creation_text_quotas
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The grey background ring shows the unused part of the free quota, whose filled share
        // `onGetQuotasSuccess` sets.
        findViewById<CirclePercentBar>(R.id.cpb_free_quota).apply {
            setBackgroundRingColor(ContextCompat.getColor(this@TextQuotasActivity, R.color.colorLine))
        }
        findViewById<CirclePercentBar>(R.id.cpb_free_quota).apply {
            setCenterTextStyle(Paint.Style.FILL)
        }

        findViewById<RecyclerView>(R.id.rv_how_to_get_free_quota).apply {
            layoutManager = LinearLayoutManager(this@TextQuotasActivity)
            freeQuotaOptionList = ArrayList<AiCreationTextAvailableQuota.Method>()
            freeQuotaOptionAdapter = SimpleAdapter(freeQuotaOptionList)
            // Every row uses `GetFreeQuotaViewBinder` as the fallback binder, whatever its view
            // type.
            val itemContract: SimpleItemContract<SimpleViewHolder> = ItemContracts.simple()
            itemContract.setFallbackViewBinderFactory(Factory<BaseItemViewBinder<*, SimpleViewHolder>, Int> {
                GetFreeQuotaViewBinder()
            })
            freeQuotaOptionAdapter?.setItemContract(itemContract)
            freeQuotaOptionAdapter?.setItemSharedInfo(
                DefaultItemSharedInfo().put(
                    "shared_listeners", ItemClickListeners.Builder()
                        .childClick { _, v, position ->
                            if (ClickDebouncer.check(v)) return@childClick

                            // The tapped row's id selects the action; only
                            // `GET_FREE_QUOTA_ID_UTEE` opens the consulting dialog, and any other
                            // id, or a null one, just shows a toast.
                            val id = freeQuotaOptionList?.get(position)?.id
                            if (id == GET_FREE_QUOTA_ID_UTEE) {
                                showConsultingAlertDialog()
                            } else {
                                ToastUtile.showText(this@TextQuotasActivity, "未知操作")
                            }
                        }
                        .build()
                ))
            adapter = freeQuotaOptionAdapter
        }

        findViewById<SmartRefreshLayout>(R.id.srl).apply {
            setOnRefreshListener {
                // A pull reloads without the full-screen loading state, because `onGetQuotasStart`
                // checks `isRefreshing`.
                presenter?.getQuotas()
            }
        }

        findViewById<TextView>(R.id.tv_buy_quota).apply {
            setOnClickListener(DebouncedOnClickListener {
                // Passes the same school id the page was opened with; a missing extra gives -1.
                BuyTextQuotaActivity.start(this@TextQuotasActivity, intent?.getIntExtra("school_id", -1))
            })
        }

        stateManager = SimpleStateManager()
        // Tapping the error view retries the same request. Only the first component of the
        // returned value, the DataErrorView, is kept so onGetQuotasError can set its text.
        dataErrorView = StateUtils.initStateManager(
            stateManager!!,
            findViewById<ConstraintLayout>(R.id.cl_root),
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    presenter?.getQuotas()
                }
            },
            R.id.divider1, true,
            findViewById<SmartRefreshLayout>(R.id.srl)
        ).component1()

        return true
    }

    override fun initData() {
        super.initData()

        // The presenter needs the school id up front; `-1` is used when the extra or the intent is
        // missing.
        initPresenter(TextQuotasPresenter(this, intent?.getIntExtra("school_id", -1) ?: -1))
        presenter?.getQuotas()
    }

    /**
     * A full-screen loading state appears only for first loads, retries and restarts, never during
     * a pull-to-refresh, which has its own indicator.
     */
    override fun onGetQuotasStart() {
        if (!findViewById<SmartRefreshLayout>(R.id.srl).isRefreshing) {
            stateManager?.showLoading()
        }
    }

    override fun onGetQuotasSuccess(
        freeQuota: AiCreationTextAvailableQuota.Quota?,
        paidQuota: AiCreationTextAvailableQuota.Quota?,
        howToGetFreeQuota: AiCreationTextAvailableQuota.HowToGetFreeQuota?
    ) {
        // The refresh header is closed before the data state is shown, so a pull ends together
        // with the new content.
        findViewById<SmartRefreshLayout>(R.id.srl).apply {
            if (isRefreshing) {
                finishRefresh()
            }
        }
        stateManager?.showData()

        // Missing quota values count as 0. The ratio is computed only when both values are
        // positive, which also avoids dividing by zero. For example, max 200 and available 50
        // gives 50 × 100 / 200 = 25 percent, while max 0 gives 0 percent.
        val maxQuota = freeQuota?.maxQuota ?: 0L
        val maxQuotaF: Float = maxQuota.toFloat()
        val availableQuota = freeQuota?.availableQuota ?: 0L
        val availableQuotaF = availableQuota.toFloat()
        if (maxQuota > 0 && availableQuota > 0) {
            findViewById<CirclePercentBar>(R.id.cpb_free_quota).setPercentData(
                availableQuotaF * 100f / maxQuotaF, null
            )
        } else {
            findViewById<CirclePercentBar>(R.id.cpb_free_quota).setPercentData(
                0f, null
            )
        }
        findViewById<TextView>(R.id.tv_monthly_free_quota_max).text =
            "本月免费额度：${maxQuota}"
        findViewById<TextView>(R.id.tv_monthly_free_quota_available).text =
            "本月剩余额度：${availableQuota}"
        // Paid quota is shown as a bare number, 0 when absent.
        findViewById<TextView>(R.id.tv_paid_quota_available).text =
            (paidQuota?.availableQuota ?: 0L).toString()

        findViewById<DrawableTextView>(R.id.tv_how_to_get_free_quota_title).text =
            howToGetFreeQuota?.title
        // Clearing first means a response with no methods, or no `howToGetFreeQuota`, leaves an
        // empty list instead of stale rows.
        freeQuotaOptionList?.clear()
        howToGetFreeQuota?.methods?.forEach { freeQuotaOptionList?.add(it) }
        freeQuotaOptionAdapter?.notifyDataSetChanged()
    }

    /**
     * During a pull-to-refresh the current data stays on screen, and the error only ends the
     * refresh and shows a toast. Otherwise the page switches to the error view carrying the same
     * message.
     */
    override fun onGetQuotasError(e: Throwable) {
        if (!findViewById<SmartRefreshLayout>(R.id.srl).isRefreshing) {
            stateManager?.showError()
            dataErrorView?.setText(ResponseHelper.getErrorMessage(e))
        } else {
            findViewById<SmartRefreshLayout>(R.id.srl).apply {
                finishRefresh()
            }
            ToastUtile.showText(this, ResponseHelper.getErrorMessage(e))
        }
    }

    /**
     * The dialog is 280 × 430 dp. Confirm closes it and then saves the customer-service QR code,
     * while close only dismisses it.
     */
    private fun showConsultingAlertDialog() {
        SimpleDialog.Builder()
            .setWidth(ResUtils.dp2px(this, 280f))
            .setHeight(ResUtils.dp2px(this, 430f))
            .setLayoutResId(R.layout.dialog_consult_us)
            .setWindowAnimations(android.R.style.Animation_Dialog)
            .setClickListener(R.id.tv_confirm) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
                saveCustomerServiceQrCode()
            }
            .setClickListener(R.id.tv_close) { dialog: DialogInterface?, _: Int ->
                dialog?.dismiss()
            }
            .buildDef(this)
            .show()
    }


    // 保存客服二维码到相册
    private fun saveCustomerServiceQrCode() {
        // Decodes the bundled QR image and writes it as a PNG into the album location provided by
        // `Storage`. The result is reported with a toast, and failures also print their stack
        // trace.
        BitmapWriter.png(BitmapFactory.decodeResource(resources, R.mipmap.ic_customer_service_qrcode2))
            .autoRecycle(true)
            .target(Storage.Public.External.Files.Album.customerServiceQrCode())
            .onSuccess {
                ToastUtile.showText(MyApplication.getAppContext(), "二维码已保存至相册")
            }
            .onError {
                ToastUtile.showText(MyApplication.getAppContext(), "二维码保存失败")
                it.printStackTrace()
            }.write(this)
    }

    /**
     * Quotas are reloaded every time the activity returns from the stopped state, so a purchase
     * made on another screen is shown without a manual refresh.
     */
    override fun onRestart() {
        super.onRestart()
        presenter?.getQuotas()
    }


    companion object {

        /**
         * Must match the literal `"school_id"` key read in `initView` and `initData`.
         */
        private const val ARG_SCHOOL_ID = "school_id"

        /**
         * Row id that, when tapped, opens the consulting dialog.
         */
        private const val GET_FREE_QUOTA_ID_UTEE = "upgradeToEnterpriseEdition"

        /**
         * A null `schoolId` leaves no usable int, so the readers fall back to -1.
         */
        @JvmStatic
        fun start(context: Context, schoolId: Int?) {
            val intent = Intent(context, TextQuotasActivity::class.java)
                .putExtra(ARG_SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }
}
