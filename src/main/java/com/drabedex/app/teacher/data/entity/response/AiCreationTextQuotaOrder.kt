/*
 * Serializable record of one quota purchase order: the goods bought, the count, the price, the
 * money paid, the purchase time and the quota amounts.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

class AiCreationTextQuotaOrder : Serializable {
    var availableQuota: Long? = null

    var desc: String? = null

    var goodsId: Int? = null

    var goodsNum: Int? = null

    /**
     * Both goodsPrice and money are strings rather than numeric types.
     */
    var goodsPrice: String? = null

    var money: String? = null

    var purchaseTime: String? = null

    /**
     * 购买这批额度的时候，对应的额度数量
     */
    var quota: Long? = null
}
