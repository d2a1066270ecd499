/*
 * Serializable record of a photo analysis quota purchase, where -1 in either quota field means
 * unlimited.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class PhotoAnalyseQuotaOrder : Serializable {
    var quota: Long? = null //  -1表示无限量
    var money: String? = null  // 已花费金额（元）
    var availableQuota: Long? = null // -1表示无限量
    var purchaseTime: String? = null  // 购买时间
    var quotaPackagePrice: String? = null // 套餐服务费（元）
    var quotaPackageNum: Int? = null
    var desc: String? = null

    /**
     * A null quota returns false, the same as a limited one.
     */
    fun isInfiniteQuota(): Boolean {
        return quota == -1L
    }

    fun isInfiniteAvailableQuota(): Boolean {
        return availableQuota == -1L
    }
}
