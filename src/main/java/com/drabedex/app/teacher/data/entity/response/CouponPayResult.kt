package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

/**
 * 优惠券订单支付状态："0" 未完成，"1" 已支付，"2" 失败。
 */
class CouponPayResult : Serializable {
    var status: String? = null
}
