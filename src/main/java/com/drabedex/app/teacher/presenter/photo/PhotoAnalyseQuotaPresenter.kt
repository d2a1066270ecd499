/*
 * Runs the screens for buying photo-analysis quota packages and for listing past quota purchases.
 * Package options and the current quota mode are fetched first. The user's chosen package and a
 * count of 1 to 9 then give a BigDecimal total price, and the payment-method and confirmation
 * dialogs lead to a WeChat order and a WeChat pay request. The order number stored at creation is
 * what checkOrderStatus later queries. Every request goes through repository.enqueue with a tag
 * and a callback whose onNext turns a failed server check into onError, so the view gets one error
 * path.
 */
package com.drabedex.app.teacher.presenter.photo

import com.library.app.frame.mvp.base.BasePresenter
import com.wangqing.huipai.wxapi.WXPayUtils
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.PaymentMethod
import com.drabedex.app.teacher.data.entity.response.OrderStatusResponse
import com.drabedex.app.teacher.data.entity.response.PagedResponse
import com.drabedex.app.teacher.data.entity.response.PayOrderResponse
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaOrder
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaPackageResponse
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaPackageResponse.PhotoAnalyseQuotaPackage
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.common.IViews
import com.drabedex.app.teacher.ui.photo.iview.BuyPhotoAnalyseQuotaIView
import com.drabedex.app.teacher.ui.photo.iview.PhotoAnalyseQuotaOrderListIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.dalbenor.app.utils.InstallAppUtil

import io.reactivex.disposables.Disposable

import java.math.BigDecimal
import java.util.ArrayList

class PhotoAnalyseQuotaPresenter : BasePresenter<IViews> {

    /**
     * When null, the package and mode requests send -1, the WeChat order is refused with a toast,
     * and the order list request sends null.
     */
    var schoolId: Int? = null
    private val repository: BaseRepository = BaseRepository(BaseRemoteDataSource())
    /**
     * Null until getQuotaPackageOptions succeeds; findPackageById searches only this list.
     */
    private var packages: ArrayList<PhotoAnalyseQuotaPackage>? = null
    /**
     * Kept within MIN_PACKAGE_NUMBER..MAX_PACKAGE_NUMBER by offsetPackageNumber.
     */
    private var packageNumber = MIN_PACKAGE_NUMBER
    //订单编号
    private var orderNumber: String? = null
    /**
     * Stays -1 until packages load, so before that any valid mode passed to tryChangeQuotaMode is
     * sent to the server.
     */
    private var currentQuotaMode: Int = -1
    /**
     * While null, calcTotalPrice prices the order at "0".
     */
    internal var chosenPackage: PhotoAnalyseQuotaPackage? = null

    companion object {
        /**
         * Each request kind gets its own tag when handed to the repository.
         */
        private const val TAG_GET_QUOTA_PACKAGES = 1
        private const val TAG_GENERATE_ORDER = 2
        private const val TAG_CHECK_ORDER_STATUS = 3
        private const val TAG_GET_QUOTA_ORDER_LIST = 4
        private const val TAG_UPDATE_QUOTA_MODE = 5
        //单次购买套餐包的最大数量
        private const val MAX_PACKAGE_NUMBER = 9
        //单次购买套餐包的最小数量
        private const val MIN_PACKAGE_NUMBER = 1
    }

    /**
     * The buy view goes in the first IViews slot and the order-list view in the second; the other
     * slot is null. Their view() and view1() lookups then return null, so calls for the other
     * screen do nothing.
     */
    constructor(iView: BuyPhotoAnalyseQuotaIView) : super(IViews(iView, null))
    constructor(iView: PhotoAnalyseQuotaOrderListIView) : super(IViews(null, iView))

    /**
     * Nullable casts with safe calls mean that when no view is attached, every view update in this
     * class is skipped.
     */
    private fun view() = getView()?.get(0) as BuyPhotoAnalyseQuotaIView?
    private fun view1() = getView()?.get(1) as PhotoAnalyseQuotaOrderListIView?

    fun initialize() {
        // Before any package is chosen this shows count 1 and price "0".
        view()?.updatePackageNumber(packageNumber)
        view()?.updateTotalPrice(calcTotalPrice())
    }

    fun getQuotaPackageOptions() {
        val cb = object : BaseNetCallBack<PhotoAnalyseQuotaPackageResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view()?.onGetPhotoAnalyseQuotaPackagesStart()
            }

            override fun onNext(t: PhotoAnalyseQuotaPackageResponse) {
                // A non-null result means the server reported failure. It is passed to onError so
                // the view gets the same error callback as for a network failure.
                val e = CommonCallback.responseHelper.checkSuccess(t)
                if (e != null) {
                    onError(e)
                    return
                }
                // The list and the quota mode are stored before notifying the view, so later
                // choosePackage and tryChangeQuotaMode calls see them.
                packages = t.data
                currentQuotaMode = t.quotaMode
                view()?.onGetPhotoAnalyseQuotaPackagesSuccess(packages, currentQuotaMode, t.quotaModeDesc)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view()?.onGetPhotoAnalyseQuotaPackagesError(e)
            }
        }
        repository.enqueue(
            TAG_GET_QUOTA_PACKAGES,
            repository.getAiApi().getPhotoAnalyseQuotaPackages(schoolId?:-1),
            cb
        )
    }

    /**
     * A null or unknown id clears chosenPackage, which resets the shown price to "0".
     */
    fun choosePackage(packageId: Int?) {
        chosenPackage = findPackageById(packageId)
        view()?.updateTotalPrice(calcTotalPrice())
    }

    private fun findPackageById(packageId: Int?): PhotoAnalyseQuotaPackage? {
        return if (packageId == null || packages.isNullOrEmpty()) {
            null
        } else {
            packages!!.find { it.id == packageId }
        }
    }

    /**
     * For example, a packagePrice of "12.50" with packageNumber 3 gives "37.50". toPlainString
     * avoids exponent notation. A price string that is not a number makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    private fun calcTotalPrice(): String {
        val price = chosenPackage?.packagePrice ?: "0"
        return BigDecimal(price).multiply(packageNumber.toBigDecimal()).toPlainString()
    }

    /**
     * The offset is applied in one step, and the count stays unchanged with a toast when the
     * result would leave the range. For example, from 9 an offset of +1 gives 10, which is
     * rejected; from 2 an offset of -3 gives -1, which is also rejected.
     */
    fun offsetPackageNumber(offset: Int) {
        if (offset == 0) {
            return
        }
        val newValue = packageNumber + offset
        if (offset > 0) {
            //加
            if (newValue > MAX_PACKAGE_NUMBER) {
                view()?.toast("数量最大为$MAX_PACKAGE_NUMBER")
                return
            }
        } else if (offset < 0) {
            if (newValue < MIN_PACKAGE_NUMBER) {
                view()?.toast("数量最小为$MIN_PACKAGE_NUMBER")
                return
            }
        }

        packageNumber = newValue
        view()?.updatePackageNumber(packageNumber)
        // Without a chosen package the price stays "0", so it is only recomputed when one is set.
        if (chosenPackage != null) {
            view()?.updateTotalPrice(calcTotalPrice())
        }
    }

    /**
     * The dialogs are nested: the payment method picked in the first is shown in the confirmation,
     * and confirming starts the order. chosenPackage, its price and its id are read again with !!
     * inside the callbacks, so all must be non-null when the dialogs fire.
     */
    fun choosePaymentMethod() {
        if (chosenPackage == null) {
            view()?.toast("请选择套餐包")
        } else {
            view()?.showChoosePaymentMethodDialog { paymentMethod ->
                view()?.showConfirmOrderInfoDialog(
                    chosenPackage!!.packageName,
                    packageNumber,
                    chosenPackage!!.packagePrice!!,
                    calcTotalPrice(),
                    paymentMethod
                ) {
                    startOrder(paymentMethod, chosenPackage!!.id!!)
                }
            }
        }
    }

    /**
     * Clearing orderNumber first means a status check cannot query a previous order if this
     * attempt fails. Only WeChat goes on to a request.
     */
    internal fun startOrder(paymentMethod: PaymentMethod, chosenPackageId: Int) {
        orderNumber = null
        when (paymentMethod) {
            PaymentMethod.WeChat -> startWeChatOrder(chosenPackageId)
            PaymentMethod.AliPay -> view()?.toast("暂不支持该支付方式")
            else -> view()?.toast("未选择支付方式")
        }
    }

    private fun startWeChatOrder(chosenPackageId: Int) {
        if (schoolId == null) {
            view()?.toast("缺少schoolId参数")
            return
        }
        val context = MyApplication.getAppContext()
        // The order is not created when WeChat is missing, so no unpaid order is made.
        if (!InstallAppUtil.isWeixinAvilible(context)) {
            ToastUtile.showText(context, context.getString(com.wangqing.huipai.R.string.we_chat_not_installed))
            return
        }
        val cb = object : BaseNetCallBack<PayOrderResponse.WeChat>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view()?.onGenerateQuotaPackageOrderStart()
            }

            override fun onNext(t: PayOrderResponse.WeChat) {
                val e = CommonCallback.responseHelper.checkSuccess(t)
                if (e != null) {
                    onError(e)
                    return
                }
                // Stored before the needPay branch, so both the free path and the paid path can
                // check status later.
                orderNumber = t.outTradeNo
                // Only an explicit false skips payment; a null needPay is treated as needing
                // payment.
                if (t.needPay == false) {
                    //无需支付，直接检查订单状态
                    view()?.onGenerateQuotaPackageOrderSuccess()
                    checkOrderStatus()
                    return
                }
                if (t.data?.isSuccess() == true) {
                    view()?.onGenerateQuotaPackageOrderSuccess()
                    // This only launches the WeChat pay request. The payment outcome is learned
                    // only when checkOrderStatus is called afterwards.
                    WXPayUtils(context).sendReq(t.data?.toPayReq())
                } else {
                    // A missing or unsuccessful prepay payload becomes a business error with code
                    // 300 and goes through the normal error callback.
                    onError(BusinessException(300, "微信下单失败"))
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view()?.onGenerateQuotaPackageOrderError(t)
            }
        }
        repository.enqueue(
            TAG_GENERATE_ORDER,
            repository.getAiApi().generateQuotaOrderForWeChat(schoolId, chosenPackageId, packageNumber, "APP"),
            cb
        )
    }

    /**
     * Depends on orderNumber set by startWeChatOrder. It is cleared at each startOrder, so this is
     * valid only after a successful order creation.
     */
    fun checkOrderStatus() {
        if (orderNumber == null) {
            view()?.toast(MyApplication.getAppContext().getString(com.wangqing.huipai.R.string.order_number_is_empty))
            return
        }
        val cb = object : BaseNetCallBack<OrderStatusResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view()?.onCheckOrderStatusStart()
            }

            override fun onNext(t: OrderStatusResponse) {
                val e = CommonCallback.responseHelper.checkSuccess(t)
                if (e != null) {
                    onError(e)
                    return
                }
                // The status may be null and is passed on to the view as it is.
                view()?.onCheckOrderStatusSuccess(t.data?.orderStatus)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view()?.onCheckOrderStatusError(t)
            }
        }
        repository.enqueue(
            TAG_CHECK_ORDER_STATUS,
            repository.getAiApi().checkPhotoAnalyseQuotaOrderStatus(orderNumber),
            cb
        )
    }

    /**
     * Requests pages of 20 records. page is passed straight to the API, and results go to the
     * order-list view.
     */
    fun getQuotaOrderList(page: Int) {
        val cb = object : BaseNetCallBack<PagedResponse<PhotoAnalyseQuotaOrder>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                view1()?.onGetQuotaOrderListStart()
            }

            override fun onNext(t: PagedResponse<PhotoAnalyseQuotaOrder>) {
                val e = CommonCallback.responseHelper.checkSuccess(t)
                if (e != null) {
                    onError(e)
                    return
                }
                // When pageInfo or its hasNextPage field is missing, hasNextPage is treated as
                // false so paging stops.
                view1()?.onGetQuotaOrderListSuccess(t.data?.pageInfo?.list, t.data?.pageInfo?.hasNextPage ?: false)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                view1()?.onGetQuotaOrderListError(t)
            }
        }

        repository.enqueue(
            TAG_GET_QUOTA_ORDER_LIST,
            repository.getAiApi().getQuotaPurchaseRecords(schoolId, page, 20),
            cb
        )
    }

    /**
     * Asking for the mode already held does nothing. Only modes 0 and 1 are sent; any other value
     * only shows a toast.
     */
    fun tryChangeQuotaMode(newMode: Int) {
        if (newMode == currentQuotaMode) {
            return
        }
        if (newMode == 0 || newMode == 1) {
            val cb = object : BaseNetCallBack<BaseServerResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    view()?.onChangeQuotaModeStart()
                }

                override fun onNext(t: BaseServerResponse<Any>) {
                    val e = CommonCallback.responseHelper.checkSuccess(t)
                    if (e != null) {
                        onError(e)
                        return
                    }
                    // currentQuotaMode changes only after the server confirms, so a failed update
                    // keeps the old mode.
                    currentQuotaMode = newMode
                    view()?.onChangeQuotaModeSuccess(newMode, true)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    view()?.onChangeQuotaModeError(t)
                }
            }

            repository.enqueue(
                TAG_UPDATE_QUOTA_MODE,
                repository.getAiApi().updatePictureAnalyseQuotaMode(schoolId ?: -1, newMode),
                cb
            )
        } else {
            // Shown through the application context rather than the view, so it appears even when
            // no view is attached.
            ToastUtile.showText(MyApplication.getAppContext(), "未知的额度模式：$newMode")
        }
    }

    override fun destroy() {
        // The repository is released before the base cleanup.
        repository.release()
        super.destroy()
    }

}
