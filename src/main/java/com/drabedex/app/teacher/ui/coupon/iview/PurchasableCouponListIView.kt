package com.drabedex.app.teacher.ui.coupon.iview

import com.drabedex.app.teacher.data.entity.response.PurchasableCouponInfo
import com.drabedex.app.teacher.ui.base.BaseIView

import java.util.ArrayList

/**
 * @description 可购买的优惠券列表View
 */
interface PurchasableCouponListIView : BaseIView {

    /**
     * 可购买优惠券列表拉去成功
     */
    fun onPurchasableCouponListLoadSuccess(data: ArrayList<PurchasableCouponInfo>?)
}
