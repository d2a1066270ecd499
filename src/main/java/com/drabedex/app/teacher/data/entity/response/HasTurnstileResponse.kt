/*
 * Response carrying a turnstile status code.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

class HasTurnstileResponse : BaseServerResponse<HasTurnstileResponse.Data>() {


    class Data {
        /**
         * 道闸变更状态（1：打开）
         */
        var status: Int? = 0

        /**
         * True only when status is 1; null or any other code gives false.
         */
        val isTurnstileOpening
            get() = status != null && status == 1
    }
}
