package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

/**
 * The primary constructor defaults price, inventory and couponTwoLevelId to zero, not null.
 */
class CouponInfo(
    var couponName: String? = null, var price: Double? = 0.0,
    var inventory: Int? = 0, var couponTwoLevelId: Int? = 0
) : Serializable {
    // Without arguments only couponTwoLevelId takes its default; the other fields stay null.
    constructor() : this(null, null, null)
}
