/*
 * Nullable serializable fields describing the AI writing quota, with nested types for each quota
 * entry and for the ways to earn free quota.
 */
package com.drabedex.app.teacher.data.entity.response

import java.io.Serializable

/**
 * AI写作的可用额度：免费额度、购买额度，以及获取免费额度的方法。
 */
class AiCreationTextAvailableQuota : Serializable {

    /** 总可用额度 */
    var totalAvailableQuota: Long? = null

    /** 额度列表：第一项为本月免费额度，第二项为购买的额度 */
    var quotas: List<Quota>? = null

    /** 如何获取免费额度 */
    var howToGetFreeQuota: HowToGetFreeQuota? = null

    /**
     * Both values are nullable Longs, so a missing count stays distinct from zero.
     */
    class Quota : Serializable {
        /** 可用额度 */
        var availableQuota: Long? = null

        /** 最大额度 */
        var maxQuota: Long? = null
    }

    class HowToGetFreeQuota : Serializable {
        var title: String? = null

        var methods: List<Method>? = null
    }

    /**
     * The entry type of HowToGetFreeQuota.methods; all three fields are nullable strings.
     */
    class Method : Serializable {
        /** 方法标识，TextQuotasActivity 按它决定点击后的操作 */
        var id: String? = null

        /** 方法名称 */
        var name: String? = null

        /** 操作说明 */
        var action: String? = null
    }
}
