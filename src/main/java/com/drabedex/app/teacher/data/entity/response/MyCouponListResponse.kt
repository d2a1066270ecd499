/*
 * Extends the shared envelope, with data holding the coupon list, and adds a top-level link field
 * beside code, msg and data.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import java.io.Serializable

/**
 * 我的优惠券，以及优惠券H5页面链接。
 */
class MyCouponListResponse : BaseServerResponse<ArrayList<CouponInfo>>(), Serializable {
    var link: String? = null
}
