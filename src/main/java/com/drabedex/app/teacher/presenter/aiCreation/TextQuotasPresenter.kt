/*
 * Drives three screens of the text-generation quota feature from one presenter: the
 * available-quota entry page, the quota goods and WeChat purchase page, and the paged purchase
 * records page. Each constructor puts its view into one of three IViews positions and passes null
 * for the other two; the private accessors read positions 0, 1 and 2 back with a nullable cast.
 * Every request is enqueued on the repository under a tag from the companion object. Each callback
 * runs the response through a success check first and sends failures to onError, so the view has
 * one error path. Purchasing shares state: generateQuotaOrder stores orderNumber, which
 * checkOrderStatus needs, so a status check only reaches the server after an order has been
 * created.
 */
package com.drabedex.app.teacher.presenter.aiCreation

import com.library.app.frame.mvp.base.BasePresenter
import com.wangqing.huipai.R
import com.wangqing.huipai.wxapi.WXPayUtils
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.PaymentMethod
import com.drabedex.app.teacher.data.entity.response.AiCreationTextAvailableQuota
import com.drabedex.app.teacher.data.entity.response.AiCreationTextGoodsList
import com.drabedex.app.teacher.data.entity.response.AiCreationTextQuotaOrder
import com.drabedex.app.teacher.data.entity.response.OrderStatusResponse
import com.drabedex.app.teacher.data.entity.response.PagedResponse
import com.drabedex.app.teacher.data.entity.response.QuotaOrderResponse
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.aiCreation.iview.BuyTextQuotaIView
import com.drabedex.app.teacher.ui.aiCreation.iview.TextQuotaOrdersIView
import com.drabedex.app.teacher.ui.aiCreation.iview.TextQuotasIView
import com.drabedex.app.teacher.ui.common.IViews
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.dalbenor.app.utils.InstallAppUtil

import io.reactivex.disposables.Disposable

/**
 * 文生文对应的presenter，负责进行入口页、购买额度页和支付明细页的相关处理
 */
class TextQuotasPresenter : BasePresenter<IViews> {

    /**
     * School that every quota, goods and records request in this presenter is scoped to.
     */
    private val schoolId: Int
    /**
     * Created per presenter instance and released in destroy.
     */
    private val repository: BaseRepository
    private val responseHelper: ResponseHelper

    /**
     * 由于这里有3个视图，我们需要创建一个视图的列表来管理这些视图
     */
    constructor(view: TextQuotasIView, schoolId: Int) : super(IViews(view, null, null)) {
        // Each constructor fills only one IViews position, so the accessors below depend on this
        // order: 0 quotas, 1 goods, 2 orders.
        this.schoolId = schoolId
        repository = BaseRepository(BaseRemoteDataSource())
        responseHelper = ResponseHelper()
    }

    constructor(view: BuyTextQuotaIView, schoolId: Int) : super(IViews(null, view, null)) {
        this.schoolId = schoolId
        repository = BaseRepository(BaseRemoteDataSource())
        responseHelper = ResponseHelper()
    }

    constructor(view: TextQuotaOrdersIView, schoolId: Int) : super(IViews(null, null, view)) {
        this.schoolId = schoolId
        repository = BaseRepository(BaseRemoteDataSource())
        responseHelper = ResponseHelper()
    }

    /**
     * 获取第一个视图
     */
    private fun quotasView(): TextQuotasIView? {
        // A nullable cast, so a missing view gives null and the callers' safe calls skip the view
        // update instead of throwing.
        return getView()?.get(0) as TextQuotasIView?
    }

    /**
     * 获取第二个视图
     */
    private fun goodsView(): BuyTextQuotaIView? {
        return getView()?.get(1) as BuyTextQuotaIView?
    }

    /**
     * 获取第三个视图
     */
    private fun ordersView(): TextQuotaOrdersIView? {
        return getView()?.get(2) as TextQuotaOrdersIView?
    }

    /**
     * 支付订单编号，创建订单时返回，后续校验支付结果时要使用
     */
    private var orderNumber: String? = null

    /**
     * 查询可用额度
     */
    fun getQuotas() {
        val observable = repository.getAiApi().getTextAvailableQuota(schoolId)
        repository.enqueue(TAG_GET_AVAILABLE_QUOTA, observable, object : BaseNetCallBack<BaseServerResponse<AiCreationTextAvailableQuota>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                quotasView()?.onGetQuotasStart()
            }

            override fun onNext(response: BaseServerResponse<AiCreationTextAvailableQuota>) {
                // checkSuccess gives a Throwable for an unsuccessful response. Passing it to
                // onError means the view gets the same error callback as for a network failure,
                // and the return keeps the success path from running.
                responseHelper.checkSuccess(response)?.let {
                    onError(it)
                    return
                }

                val quotas = response.data?.quotas
                // Picks up to two quota entries by position. For example, a one-element list gives
                // quota1 = that entry and quota2 = null, and a null or empty list gives null for
                // both.
                val quota1 = if (quotas.isNullOrEmpty()) null else quotas[0]
                val quota2 = if (quotas.isNullOrEmpty() || quotas.size < 2) null else quotas[1]

                quotasView()?.onGetQuotasSuccess(quota1, quota2, response.data?.howToGetFreeQuota)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                quotasView()?.onGetQuotasError(e)
            }
        })
    }

    /**
     * 获取文生文额度商品
     */
    fun getGoods() {
        val observable = repository.getAiApi().getTextQuotaGoods(schoolId)
        repository.enqueue(TAG_GET_QUOTA_GOODS, observable, object : BaseNetCallBack<BaseServerResponse<AiCreationTextGoodsList>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                goodsView()?.onGetQuotaGoodsStart()
            }

            override fun onNext(response: BaseServerResponse<AiCreationTextGoodsList>) {
                responseHelper.checkSuccess(response)?.let {
                    onError(it)
                    return
                }

                goodsView()?.onGetQuotaGoodsSuccess(response.data?.goods)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                goodsView()?.onGetQuotaGoodsError(e)
            }
        })
    }

    /**
     * 创建购买额度订单
     * @param method 支付方式，目前仅支持微信支付
     * @param goodsId 商品ID，接口【文生文商品列表】返回的id
     * @param goodsNum 商品数量
     */
    fun generateQuotaOrder(method: PaymentMethod, goodsId: Int?, goodsNum: Int) {
        val context = MyApplication.getAppContext()
        // The guards run in order: payment method, goods id, then WeChat installed. Any failure
        // shows a toast and returns before a request is made or a start callback reaches the view.
        if (method != PaymentMethod.WeChat) {
            ToastUtile.showText(context, "暂不支持该支付方式")
            return
        }

        if (goodsId == null) {
            ToastUtile.showText(context, "商品id为空")
            return
        }

        if(!InstallAppUtil.isWeixinAvilible(context)){
            ToastUtile.showText(context, context.getString(R.string.we_chat_not_installed))
            return
        }

        val observable = repository.getAiApi().generateTextQuotaOrderForWeChat(schoolId, goodsId, goodsNum, "APP")
        repository.enqueue(TAG_GENERATE_QUOTA_ORDER, observable, object : BaseNetCallBack<QuotaOrderResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                goodsView()?.onGenerateQuotaOrderStart()
            }

            override fun onNext(response: QuotaOrderResponse) {
                responseHelper.checkSuccess(response)?.let {
                    onError(it)
                    return
                }

                val data = response.data
                // Stored before the needPay branch, so free and paid orders both leave a number
                // for checkOrderStatus. Each new order overwrites it, and it becomes null if the
                // response has no data.
                orderNumber = data?.outTradeNo
                // Only an explicit false skips payment. Null data or a null needPay falls through
                // to the payment path, where a missing appData ends in the error branch.
                if (data?.needPay == false) {
                    //无需支付，直接通知成功
                    goodsView()?.onGenerateQuotaOrderSuccess()
                    // Free orders are checked right away. Paid orders do not call checkOrderStatus
                    // from this method.
                    checkOrderStatus() //创建完订单后，校验订单状态
                    return
                }

                val appData = data?.appData
                // The WeChat request is built only when appData is present and reports success.
                // The view is told of success before the request is sent.
                val success = (appData != null && appData.isSuccess())
                if (success) {
                    goodsView()?.onGenerateQuotaOrderSuccess()

                    //微信支付逻辑
                    WXPayUtils(context).sendReq(appData?.toPayReq())
                } else {
                    // Routed through onError, so the view receives onGenerateQuotaOrderError with
                    // code 300 as for any other failure.
                    onError(BusinessException(300, "微信下单失败"))
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                goodsView()?.onGenerateQuotaOrderError(e)
            }
        })
    }

    /**
     * 校验获取订单状态
     */
    fun checkOrderStatus() {
        // A local copy lets the null check smart-cast, since the mutable property itself cannot be
        // smart-cast.
        val orderNumber = this.orderNumber
        // Without a stored order number, only a toast is shown and no status request or view
        // callback happens.
        if (orderNumber == null) {
            val context = MyApplication.getAppContext()
            ToastUtile.showText(context, context.getString(R.string.order_number_is_empty))
            return
        }

        val observable = repository.getAiApi().getQuotaOrderStatus(orderNumber)
        repository.enqueue(TAG_CHECK_ORDER_STATUS, observable, object : BaseNetCallBack<OrderStatusResponse>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                goodsView()?.onCheckOrderStatusStart()
            }

            override fun onNext(response: OrderStatusResponse) {
                CommonCallback.responseHelper.checkSuccess(response)?.let {
                    onError(it)
                    return
                }

                goodsView()?.onCheckOrderStatusSuccess(response.data?.orderStatus)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                goodsView()?.onCheckOrderStatusError(e)
            }
        })
    }

    /**
     * 分页获取订单明细
     * @param pageNum 页码
     */
    fun getTextQuotaOrders(pageNum: Int) {
        // The page size is fixed at 10 records.
        val observable = repository.getAiApi().getTextQuotaPurchaseRecords(schoolId, pageNum, 10)
        repository.enqueue(TAG_GET_QUOTA_PURCHASE_RECORDS, observable, object : BaseNetCallBack<PagedResponse<AiCreationTextQuotaOrder>>() {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                ordersView()?.onGetTextQuotaOrdersStart()
            }

            override fun onNext(response: PagedResponse<AiCreationTextQuotaOrder>) {
                CommonCallback.responseHelper.checkSuccess(response)?.let {
                    onError(it)
                    return
                }

                // A missing page info is reported as a null list with no next page.
                ordersView()?.onGetTextQuotaOrdersSuccess(response.data?.pageInfo?.list, response.data?.pageInfo?.hasNextPage ?: false)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ordersView()?.onGetTextQuotaOrdersError(e)
            }
        })
    }

    override fun destroy() {
        // The repository is released before the base presenter is torn down.
        repository.release()
        super.destroy()
    }

    companion object {
        /**
         * Each request kind has its own tag, passed to repository.enqueue.
         */
        private const val TAG_GET_AVAILABLE_QUOTA = 1 //查询可用额度
        private const val TAG_GET_QUOTA_GOODS = 2 //获取文生文额度商品
        private const val TAG_GENERATE_QUOTA_ORDER = 3 //创建购买额度的订单
        private const val TAG_CHECK_ORDER_STATUS = 4 //获取订单状态
        private const val TAG_GET_QUOTA_PURCHASE_RECORDS = 5 //获取购买额度明细
    }
}
