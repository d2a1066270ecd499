/*
 * Serializable response carrying an order status code, with the known codes defined as constants
 * in the companion object.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

import java.io.Serializable

class OrderStatusResponse : BaseServerResponse<OrderStatusResponse.Data>(), Serializable {

    /**
     * Codes compared against Data.orderStatus; UNKNOWN is -1, outside the 0 to 2 range of the
     * others.
     */
    companion object {
        /**
         * 订单未完成。
         */
        const val ORDER_STATUS_UNFINISHED = 0

        /**
         * 订单支付成功。
         */
        const val ORDER_STATUS_SUCCEEDED = 1

        /**
         * 订单支付失败。
         */
        const val ORDER_STATUS_FAILED = 2

        /**
         * 不知道
         */
        const val ORDER_STATUS_UNKNOWN = -1
    }

    /**
     * Holds only a nullable status, which matches no constant when absent.
     */
    class Data : Serializable {

        /**
         * 订单状态。
         *
         * @see ORDER_STATUS_UNFINISHED
         * @see ORDER_STATUS_SUCCEEDED
         * @see ORDER_STATUS_FAILED
         */
        var orderStatus: Int? = null


    }
}
