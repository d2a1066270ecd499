/*
 * Describes one purchasable coupon at two category levels, with its sale price, amount, deduction,
 * validity and description, all nullable.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class PurchasableCouponInfo(
    /**
     * 一级优惠券id(一级优惠券的id)
     *
     */
    var oneLevelId: Long? = null,
    /**
     * 二级优惠券id(二级优惠券的id)
     *
     */
    var twoLevelId: Long? = null,
    /**
     * 一级优惠券名称
     *
     */
    var couponOneLevelName: String? = null,
    /**
     * 二级优惠券名称
     *
     */
    var couponTwoLevelName: String? = null,
    /**
     * 售价（需要用该价格调可生成充值二维码）
     *
     */
    var salePrice: Double? = null,
    /**
     * 金额
     *
     */
    var quota: Double? = null,
    /**
     * 抵扣
     *
     */
    var deduction: Double? = null,
    /**
     * 有效天数
     *
     */
    var efectiveHour: String? = null,
    /**
     * 优惠券描述
     *
     */
    var description: String? = null
) :
    Serializable {
    /**
     * Shows only the second-level name; because it goes through a string template, a null name
     * becomes the text null rather than an empty string.
     */
    val displayName: String get() {
        return "$couponTwoLevelName"
    }
}
