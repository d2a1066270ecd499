package com.drabedex.app.teacher.ui.coupon.iview

import com.drabedex.app.teacher.data.entity.response.CouponInfo
import com.drabedex.app.teacher.ui.base.BaseIView

import java.util.ArrayList

/**
 * @description 拥有的优惠券列表View
 */
interface MyCouponListIView : BaseIView {

    /**
     * 优惠券列表拉去成功
     */
    fun onMyCouponListLoadSuccess(data: ArrayList<CouponInfo>?)
}
