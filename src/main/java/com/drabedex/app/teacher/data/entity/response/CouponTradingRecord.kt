/*
 * Holds one coupon trading record from a server response, with a derived display time kept in step
 * with the raw operation time. Assigning operationTime recomputes formattedOperationTime, whose
 * setter is private, so the two values cannot drift apart.
 */
package com.drabedex.app.teacher.data.entity.response

import com.library.app.utils.time.DateTimeUtils

class CouponTradingRecord() {

    var id: Long? = null
    var actionRecord // 记录类型(1口令发放，2口令核销，3直接发放，4奖品核销)
            : String? = null
    var couponTwoLevelId // 优惠券二级编号
            : String? = null
    var couponTwoLevelName // 优惠券用途
            : String? = null
    var inventory
            : String? = null
    var operatorId // 操作人编号
            : String? = null
    var operatorName // 操作人名字
            : String? = null
    var organizationId // 机构编号
            : String? = null
    var operationTime // 操作时间
            : String? = null
        set(value) {
            field = value
            // Runs on every assignment; null or empty input sets the display value to null instead
            // of calling the formatter.
            formattedOperationTime =
                    if (value.isNullOrEmpty()) {
                        null
                    } else {
                        DateTimeUtils.reformatDate(value, "yyyy-MM-dd HH:mm:ss",
                                "HH:mm")
                    }

        }

    /**
     * Leaves operationTime unset, so formattedOperationTime stays null until operationTime is
     * assigned.
     */
    constructor(id: Long?, actionRecord: String?, organizationId: String?, operatorId: String?,
                operatorName: String?, couponTwoLevelId: String?, couponTwoLevelName: String?,
                inventory: String?) : this() {
        this.id = id
        this.actionRecord = actionRecord
        this.organizationId = organizationId
        this.operatorId = operatorId
        this.operatorName = operatorName
        this.couponTwoLevelId = couponTwoLevelId
        this.couponTwoLevelName = couponTwoLevelName
        this.inventory = inventory
    }

    var formattedOperationTime: String? = null
        private set
}
