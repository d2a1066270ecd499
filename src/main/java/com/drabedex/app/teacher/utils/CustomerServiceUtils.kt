/*
 * Opens the WeChat customer-service chat when the installed WeChat supports it, and otherwise
 * shows a toast saying why it cannot.
 */
package com.drabedex.app.teacher.utils

import android.content.Context

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.drabedex.app.teacher.utilitys.ToastUtile

import kotlin.jvm.JvmStatic

object CustomerServiceUtils {

    @JvmStatic
    fun startCustomerService(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        // minimum WeChat SDK version that supports open customer service chat
        if (api.wxAppSupportAPI >= 671090490) {
            ToastUtile.showText(context, "正在跳转至微信客服")
            // The corp id and the chat URL together pick which customer-service account WeChat
            // opens.
            val requestCustomerService = WXOpenCustomerServiceChat.Req().apply {
                corpId = "YOUR_CORP_ID"
                url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            }
            api.sendReq(requestCustomerService)
        } else {
            // Below the minimum version, a missing WeChat gets a different message from one that
            // is only too old.
            if (!api.isWXAppInstalled) {
                ToastUtile.showText(context, "未安装微信，无法跳转至微信客服")
            } else {
                ToastUtile.showText(context, "该版本不支持微信客服")
            }
        }
    }
}
