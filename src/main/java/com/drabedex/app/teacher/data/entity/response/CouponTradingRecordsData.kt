/*
 * Wraps one page of coupon trading records plus a flag for further pages.
 */
package com.drabedex.app.teacher.data.entity.response

import java.util.ArrayList

class CouponTradingRecordsData {
    var list: ArrayList<CouponTradingRecord>? = null
    var hasNextPage: Boolean? = false
}
