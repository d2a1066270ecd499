/*
 * Drives the coupon purchase screen: it holds the chosen coupon, school id and quantity, pushes
 * price and quantity updates to the view, and turns a confirmed order into a server order request
 * for Alipay or WeChat. The expected order of calls is setCouponInfo, then checkOrderInfo to open
 * the confirmation dialog, then startOrder with the chosen payment method. A successful
 * order-creation response stores orderNumber, which checkOrderStatus later sends to the server;
 * the Alipay path calls it from the payment callback. All network calls go through one repository
 * that destroy releases.
 */
package com.drabedex.app.teacher.presenter.coupon

import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.utils.data.BigDecimalUtils
import com.wangqing.huipai.R
import com.wangqing.huipai.wxapi.WXPayUtils
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.PaymentMethod
import com.drabedex.app.teacher.data.entity.response.CouponPayResult
import com.drabedex.app.teacher.data.entity.response.PurchasableCouponInfo
import com.drabedex.app.teacher.data.entity.response.PayOrderResponse
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.coupon.iview.CouponOrderingIView
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.AliPayUtils
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.dalbenor.app.utils.InstallAppUtil

/**
 * 优惠券在线购买
 */
class CouponOrderingPresenter(view: CouponOrderingIView) : BasePresenter<CouponOrderingIView>(view) {

    /**
     * Request tags passed both to repository.enqueue and to view.onLoadError, so the view can tell
     * order-creation failures apart from status-check failures.
     */
    companion object {
        const val TAG_GENERATE_ORDER = 0
        const val TAG_CHECK_ORDER_STATUS = 1
    }

    /**
     * Set only by setCouponInfo; while it is null, both order paths stop with an onLoadError under
     * TAG_GENERATE_ORDER.
     */
    private var schoolId: Long? = null
    var couponInfo: PurchasableCouponInfo? = null
        private set

    //数量的最小值和最大值
    val minNumber = 1
    val maxNumber = 9999999

    //当前购买数量，至少为1张
    var number = 1
        private set

    /**
     * The step is relative to the current count, so with number 1 a step of -1 asks for 0, which
     * setNumber rejects, and the count stays 1.
     */
    fun offsetNumber(step: Int, isUserInput: Boolean) {
        setNumber(number + step, isUserInput)
    }

    fun setNumber(number: Int, isUserInput: Boolean) {
        // An unchanged value returns before the range checks, so the view gets neither an update
        // nor an alert.
        if (this.number == number) {
            return
        }
        // Out-of-range values leave number untouched and only raise an alert; for example,
        // 10000000 is above maxNumber 9999999 and is refused.
        if (number < minNumber) {
            getView()?.onAlertNumberIllegal("数量最小为$minNumber")
            return
        }
        if (number > maxNumber) {
            getView()?.onAlertNumberIllegal("数量最大为$maxNumber")
            return
        }
        this.number = number
        getView()?.onUpdateNumber(number, totalPrice, isUserInput)
    }

    /**
     * Falls back to 0.0 while no coupon is set or the coupon has no sale price, so totalPrice is
     * then computed from 0.0 as well.
     */
    private val unitPrice: Double
        get() {
            return couponInfo?.salePrice ?: 0.0
        }
    /**
     * Recomputed on every read from the current number and unitPrice, so it follows any change to
     * either without being stored.
     */
    val totalPrice: Double get() = BigDecimalUtils.mul(number, unitPrice)

    //选中的订单id，也就是创建订单成功后生成的
    var orderNumber: String? = null


    private val repository = BaseRepository(BaseRemoteDataSource())

    /**
     * Refreshes the view with both the name and unit price and the current number and total,
     * passing false as isUserInput.
     */
    fun setCouponInfo(couponInfo: PurchasableCouponInfo?, schoolId: Long?) {
        this.couponInfo = couponInfo
        this.schoolId = schoolId
        getView()?.onUpdateCouponInfo(this.couponInfo?.displayName, unitPrice)
        getView()?.onUpdateNumber(number, totalPrice, false)
    }

    fun checkOrderInfo(paymentMethod: PaymentMethod?): Boolean{
        // A missing or None payment method is reported before a missing coupon; only when both
        // checks pass does the confirmation dialog open and true is returned.
        if(paymentMethod == null || paymentMethod == PaymentMethod.None){
            ToastUtile.showText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.please_choose_payment_method))
            return false
        }
        if(couponInfo == null){
            ToastUtile.showText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.coupon_info_is_empty))
            return false
        }
        getView()?.showConfirmOrderInfoDialog(couponInfo!!.displayName, number, totalPrice, paymentMethod)
        return true
    }

    fun startOrder(paymentMethod: PaymentMethod) {
        // Cleared first so that, if creation fails or is skipped, checkOrderStatus reports an
        // empty order number instead of querying an earlier order.
        orderNumber = null
        if(couponInfo == null){
            ToastUtile.showText(MyApplication.getAppContext(), MyApplication.getAppContext().getString(R.string.coupon_info_is_empty))
            return
        }
        // PaymentMethod.None or any other value falls through to the empty branch, and no request
        // is sent.
        when (paymentMethod) {
            PaymentMethod.AliPay -> {
                startAliPayOrder(couponInfo!!)
            }
            PaymentMethod.WeChat -> {
                startWeChatOrder(couponInfo!!)
            }
            else -> {

            }
        }
    }

    /**
     * 创建优惠券订单 - 微信
     */
    private fun startWeChatOrder(couponInfo: PurchasableCouponInfo) {
        // Checked before the install check, so a missing school id is reported as a load error
        // rather than a toast.
        if (schoolId == null) {
            getView()?.onLoadError(TAG_GENERATE_ORDER, Exception("缺少schoolId参数"))
            return
        }
        val appContext = MyApplication.getAppContext()
        if (!InstallAppUtil.isWeixinAvilible(appContext)) {
            ToastUtile.showText(appContext, appContext.getString(R.string.we_chat_not_installed))
            return
        }
        // Null coupon level ids are sent as 0, and number is the quantity at the moment of the
        // request.
        repository.enqueue(
            TAG_GENERATE_ORDER,
            repository.getHuiPaiApi().generateCouponOrderForWeChat(
                schoolId!!, couponInfo.oneLevelId ?: 0L,
                couponInfo.twoLevelId ?: 0L, number
            ),
            object : CommonCallback<PayOrderResponse.WeChat>(TAG_GENERATE_ORDER, this@CouponOrderingPresenter){
                override fun onLoadSuccess(response: PayOrderResponse.WeChat) {
                    // A response whose data is missing or not successful goes through onError with
                    // code 300 instead of starting payment.
                    if (response.data?.isSuccess() == true) {
                        view?.onGenerateOrderSuccess()
                        // Assigned after onGenerateOrderSuccess, so that view callback runs before
                        // orderNumber holds the new trade number.
                        orderNumber = response.outTradeNo

                        //选择微信支付
                        val weChatPayUtils = WXPayUtils(appContext)
                        weChatPayUtils.sendReq(response.data?.toPayReq())
                    } else {
                        onError(BusinessException(300, "微信下单失败"))
                    }
                }
            }
        )
    }

    /**
     * 创建优惠券订单 - 支付宝
     */
    private fun startAliPayOrder(couponInfo: PurchasableCouponInfo) {
        if (schoolId == null) {
            getView()?.onLoadError(TAG_GENERATE_ORDER, Exception("缺少schoolId参数"))
            return
        }
        val appContext = MyApplication.getAppContext()
        if (!InstallAppUtil.isAliPayInstalled(appContext)) {
            ToastUtile.showText(appContext, appContext.getString(R.string.ali_pay_not_installed))
            return
        }
        repository.enqueue(
            TAG_GENERATE_ORDER,
            repository.getHuiPaiApi().generateCouponOrderForAliPay(
                schoolId!!, couponInfo.oneLevelId ?: 0L,
                couponInfo.twoLevelId ?: 0L, number
            ),
            object : CommonCallback<PayOrderResponse.AliPay>(TAG_GENERATE_ORDER, this@CouponOrderingPresenter){
                override fun onLoadSuccess(response: PayOrderResponse.AliPay) {
                    if (response.data?.isSuccess() == true) {
                        view?.onGenerateOrderSuccess()
                        orderNumber = response.outTradeNo
                        // Payment starts only while the view can supply an Activity; otherwise the
                        // order is created but asyncPayDefault is not called, and a null pay
                        // string is passed as an empty string.
                        view?.getActivity()?.let {
                            //选择支付宝支付
                            AliPayUtils().asyncPayDefault(it, response.data?.data ?: ""){
                                //检查订单状态
                                checkOrderStatus()
                            }
                        }
                    } else {
                        onError(BusinessException(300, "支付宝下单失败"))
                    }
                }
            }
        )
    }

    /**
     * 检查订单支付状态
     */
    fun checkOrderStatus() {
        // Without an order number no request is sent; the error carries code 300 under
        // TAG_CHECK_ORDER_STATUS.
        if (orderNumber == null) {
            getView()?.onLoadError(TAG_CHECK_ORDER_STATUS, BusinessException(300, MyApplication.getAppContext().getString(R.string.order_number_is_empty)))
            return
        }
        repository.enqueue(
            TAG_CHECK_ORDER_STATUS,
            repository.getHuiPaiApi().checkCouponOrderStatus(orderNumber ?: ""),
            object : CommonCallback<BaseServerResponse<CouponPayResult>>(TAG_CHECK_ORDER_STATUS, this@CouponOrderingPresenter){
                override fun onLoadSuccess(response: BaseServerResponse<CouponPayResult>) {
                    // Status strings map as follows: "0" to onOrderPayUnfinished, "1" to
                    // onOrderPaySucceeded, "2" to a pay-failed load error, and anything else,
                    // including a null status or null data, to an unknown-status load error.
                    when (response.data?.status) {
                        "0" -> {
                            view?.onOrderPayUnfinished()
                        }
                        "1" -> {
                            view?.onOrderPaySucceeded()
                        }
                        "2" -> {
                            getView()?.onLoadError(TAG_CHECK_ORDER_STATUS, Exception(MyApplication.getAppContext().getString(R.string.order_pay_failed)))
                        }
                        else -> {
                            getView()?.onLoadError(TAG_CHECK_ORDER_STATUS, Exception(MyApplication.getAppContext().getString(R.string.order_pay_status_unknown)))
                        }
                    }
                }
            }
        )
    }

    /**
     * Releases the shared repository before delegating to the base destroy.
     */
    override fun destroy() {
        repository.release()
        super.destroy()
    }
}
