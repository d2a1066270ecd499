package com.drabedex.app.teacher.ui.coupon.iview

import android.app.Activity
import com.drabedex.app.teacher.data.entity.PaymentMethod
import com.drabedex.app.teacher.ui.base.BaseIView

/**
 * @description 优惠券购买的View
 */
interface CouponOrderingIView : BaseIView {

    /**
     * 当前页面
     */
    fun getActivity(): Activity

    /**
     * 刷新优惠券信息
     */
    fun onUpdateCouponInfo(displayName: String?, unitPrice: Double)

    /**
     * 更新数量
     */
    fun onUpdateNumber(number: Int, totalPrice: Double, isUserInput: Boolean)

    /**
     * 提醒用户输入的数量不合法
     */
    fun onAlertNumberIllegal(reason: String)

    /**
     * 显示确认订单弹窗
     */
    fun showConfirmOrderInfoDialog(
        displayName: String?,
        number: Int,
        totalPrice: Double,
        paymentMethod: PaymentMethod
    )

    /**
     * 已经创建了订单
     */
    fun onGenerateOrderSuccess()

    /**
     * 订单支付成功
     */
    fun onOrderPaySucceeded()

    /**
     * 订单支付未完成
     */
    fun onOrderPayUnfinished()
}
