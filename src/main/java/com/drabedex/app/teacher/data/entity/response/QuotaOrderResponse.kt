/*
 * Server response for a quota order: the trade number, a needPay flag that starts as true and so
 * stays true when the payload omits it, and WeChat pay parameters.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import java.io.Serializable

class QuotaOrderResponse :
    BaseServerResponse<QuotaOrderResponse.Data>(), Serializable {
    class Data : Serializable {
        var outTradeNo: String? = null

        /**
         * 是否需要支付
         *
         */
        var needPay: Boolean? = true

        /**
         * 微信支付参数
         *
         */
        var appData: PayOrderResponse.WeChatOrderData? = null
    }
}
