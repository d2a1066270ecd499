/*
 * Response types for creating a payment order, with WeChat and AliPay subclasses that fix the
 * payload type. Each payload type offers isSuccess to check the result, and the WeChat payload
 * converts to a PayReq for the WeChat SDK.
 */
package com.drabedex.app.teacher.data.entity.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.tencent.mm.opensdk.modelpay.PayReq
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

import java.io.Serializable

open class PayOrderResponse<D> : BaseServerResponse<D>(), Serializable {

    var needPay: Boolean? = true

    var outTradeNo: String? = null

    class WeChat : PayOrderResponse<WeChatOrderData>()

    class WeChatOrderData : Serializable {

        var code: String? = null

        var data: Data? = null

        var msg: String? = null

        fun isSuccess(): Boolean {
            // True only with data present and return_code not equal to FAIL; a null return_code
            // counts as success.
            return data?.let { "FAIL" != it.return_code } ?: false
        }

        fun toPayReq(): PayReq {
            // With data null, returns a PayReq with no fields set.
            return PayReq().apply {
                data?.let {
                    appId = it.appid
                    partnerId = it.partnerid
                    prepayId = it.prepayid
                    packageValue = it.packageX
                    nonceStr = it.noncestr
                    timeStamp = it.timestamp
                    sign = it.sign
                }
            }
        }

        class Data {

            var appid: String? = null

            var noncestr: String? = null

            /**
             * Maps the JSON key package for both Jackson and Gson, since package is a Kotlin
             * keyword.
             */
            @JsonProperty("package")
            @SerializedName("package")
            var packageX: String? = null

            var partnerid: String? = null

            var prepayid: String? = null

            var return_code: String? = null

            var return_msg: String? = null

            var sign: String? = null

            var timestamp: String? = null
        }
    }

    class AliPay : PayOrderResponse<AliPayOrderData>()

    class AliPayOrderData : Serializable {

        var code: String? = null

        var data: String? = null

        var msg: String? = null

        fun isSuccess(): Boolean {
            // True only for a non-null, non-empty data string.
            return data?.isNotEmpty() ?: false
        }
    }
}
