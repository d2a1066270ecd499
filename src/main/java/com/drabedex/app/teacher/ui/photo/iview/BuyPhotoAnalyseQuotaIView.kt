package com.drabedex.app.teacher.ui.photo.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.PaymentMethod
import com.drabedex.app.teacher.data.entity.response.PhotoAnalyseQuotaPackageResponse

import java.util.ArrayList

/**
 * View for buying photo analysis quota packages. Loading the package list, changing the quota
 * mode, creating an order and checking payment each have Start, Success and Error callbacks. The
 * order status is a nullable Int, so a successful check may carry no status. Prices arrive as
 * ready-made strings. The payment method and confirm dialogs return their results through
 * callbacks, not return values.
 */
interface BuyPhotoAnalyseQuotaIView: IView {

    /** 查询图片解析额度包列表开始 */
    fun onGetPhotoAnalyseQuotaPackagesStart()

    /** 查询图片解析额度包列表成功
     * @param packages 额度包列表
     * @param quotaMode 额度模式
     * @param quotaModeDesc 额度模式描述表
     */
    fun onGetPhotoAnalyseQuotaPackagesSuccess(
        packages: ArrayList<PhotoAnalyseQuotaPackageResponse.PhotoAnalyseQuotaPackage>?,
        quotaMode: Int,
        quotaModeDesc: Map<String, String>?)

    /** 查询图片解析额度包列表失败
     * @param e 错误
     */
    fun onGetPhotoAnalyseQuotaPackagesError(e: Throwable)

    /** 更改额度模式开始 */
    fun onChangeQuotaModeStart()

    /** 更改额度模式成功
     * @param newMode 更新后额度模式
     * @param isFromUser 是否用户操作带来的行为
     */
    fun onChangeQuotaModeSuccess(newMode: Int, isFromUser: Boolean)

    /** 更改额度模式失败
     * @param e 错误
     */
    fun onChangeQuotaModeError(e: Throwable)

    /** 生成额度包订单开始 */
    fun onGenerateQuotaPackageOrderStart()

    /** 生成额度包订单成功 */
    fun onGenerateQuotaPackageOrderSuccess()

    /** 生成额度包订单失败
     * @param e 错误
     */
    fun onGenerateQuotaPackageOrderError(e: Throwable)

    /** 检查订单是否支付成功开始 */
    fun onCheckOrderStatusStart()

    /** 检查订单是否支付成功成功
     * @param orderStatus 订单支付状态
     */
    fun onCheckOrderStatusSuccess(orderStatus: Int?)

    /** 检查订单是否支付成功失败
     * @param e 错误
     */
    fun onCheckOrderStatusError(e: Throwable)

    /** 显示选择支付方式弹窗
     * @param paymentMethodCallback 支付方式回调
     */
    fun showChoosePaymentMethodDialog(paymentMethodCallback: (payment: PaymentMethod) -> Unit)

    /** 显示确认订单支付信息弹窗
     * @param packageName 额度包名称
     * @param packageNumber 当前额度包数量
     * @param singlePrice 额度包单价
     * @param totalPrice 总的支付金额
     * @param paymentMethod 支付方式
     * @param confirmedCallback 支付确认回调
     */
    fun showConfirmOrderInfoDialog(
        packageName: String?,
        packageNumber: Int,
        singlePrice: String,
        totalPrice: String,
        paymentMethod: PaymentMethod,
        confirmedCallback: () -> Unit)

    /** 更新额度包数量
     * @param packageNumber 额度包数量
     */
    fun updatePackageNumber(packageNumber: Int)

    /** 更新总的支付金额
     * @param totalPrice 总的支付金额
     */
    fun updateTotalPrice(totalPrice: String)

    /** toast提示语
     * @param msg 提示语内容
     */
    fun toast(msg: String?)

}
