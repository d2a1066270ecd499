/*
 * Lists payment choices, including None, and gives each a fixed Chinese display label.
 */
package com.drabedex.app.teacher.data.entity

enum class PaymentMethod {
    None, WeChat, AliPay;

    val displayName: String
        get() {
            return when (this) {
                WeChat -> "微信"
                AliPay -> "支付宝"
                None -> "无"
            }
        }
}
