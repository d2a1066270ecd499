/*
 * Server response wrapping a Data object that holds only the user's available quota, which is null
 * until set.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import java.io.Serializable

class AvailableQuotaResponse : BaseServerResponse<AvailableQuotaResponse.Data>(), Serializable {

    class Data : Serializable {
        /**
         * 用户可用额度
         */
        var availableQuota: Long? = null
    }
}
