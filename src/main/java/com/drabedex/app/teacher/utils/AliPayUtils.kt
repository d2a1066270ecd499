/*
 * Wraps Alipay's PayTask. pay blocks while the SDK handles the payment and returns the
 * resultStatus code. asyncPay runs pay on an io thread and delivers the code on the main thread.
 * asyncPayDefault calls a success callback when the code is 9000, and for any other code shows a
 * toast through handleErrorCode. The class and all its methods are open, so a subclass can replace
 * the payment call, the code handling or how messages are shown.
 */
package com.drabedex.app.teacher.utils

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.utilitys.PayResult
import com.drabedex.app.teacher.utilitys.ToastUtile
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class AliPayUtils {

    companion object {
        /**
         * These result codes are compared with PayResult.resultStatus as strings, and
         * handleErrorCode maps each one to a toast. Any code not listed here falls to the generic
         * failure message.
         */
        const val CODE_CANCELLED = "6001"//订单已取消
        const val CODE_NETWORK_ERROR = "6002"//网络异常
        const val CODE_UNKNOWN = "-1"//内部异常
        const val CODE_CONFIRMING = "8000"//正在确认支付结果
        const val CODE_SUCCESS = "9000"//支付成功
        const val CODE_REPEATED_REQUEST = "5000"//重复请求
    }

    /**
     * 支付宝支付
     * @param activity Activity
     * @param orderInfo String 支付信息
     * @return String 返回支付结果码
     */
    open fun pay(activity: Activity, orderInfo: String): String {
        // This call blocks the calling thread until payV2 returns, which is why asyncPay invokes
        // it on an io thread rather than the main thread.
        val aliPay = PayTask(activity)
        val payResult = aliPay.payV2(orderInfo, true)
        val payResultObj = PayResult(payResult)
        return payResultObj.resultStatus
    }

    /**
     * 异步调用支付宝支付
     * @param activity Activity
     * @param orderInfo String 支付信息
     * @param onResultListener Function1<String, Unit> 返回支付结果码
     */
    open fun asyncPay(
        activity: Activity,
        orderInfo: String,
        onResultListener: (statusCode: String) -> Unit
    ) {
        // Emits exactly one code and then completes. If pay throws, the exception reaches onError,
        // which reports CODE_UNKNOWN, so the listener is called exactly once either way.
        Observable.create<String> {
            it.onNext(pay(activity, orderInfo))//调用支付
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: String) {
                    // Runs on the main thread because of observeOn, so the listener may touch
                    // views directly.
                    onResultListener(t)
                }

                override fun onError(e: Throwable) {
                    onResultListener(CODE_UNKNOWN)
                }
            })
    }

    /**
     * 默认处理异步调支付宝支付
     * @param activity Activity
     * @param orderInfo String 支付信息
     * @param onSuccessListener Function0<Unit> 支付成功回调,支付结果为成功时调用
     */
    open fun asyncPayDefault(
        activity: Activity,
        orderInfo: String,
        onSuccessListener: () -> Unit
    ) {
        asyncPay(activity, orderInfo) {
            // TextUtils.equals compares the strings. A code of 6001, for example, goes to
            // handleErrorCode and shows the cancellation toast.
            if (TextUtils.equals(it, CODE_SUCCESS)) {
                onSuccessListener()
            } else {
                handleErrorCode(it)
            }
        }
    }

    /**
     * 根据错误码提示错误信息
     * @param errorCode String
     */
    open fun handleErrorCode(errorCode: String) {
        when (errorCode) {
            CODE_CANCELLED -> showToast("支付取消")
            CODE_CONFIRMING -> showToast("支付结果确认中")
            CODE_NETWORK_ERROR -> showToast("网络异常")
            CODE_REPEATED_REQUEST -> showToast("重复请求")
            // Reached only when handleErrorCode is called directly, because asyncPayDefault
            // handles 9000 itself before calling it.
            CODE_SUCCESS -> showToast("支付成功")
            else -> showToast("支付失败")
        }
    }

    open fun showToast(message: String) {
        // Uses the application context, so the toast does not depend on the paying activity still
        // being alive.
        ToastUtile.showText(MyApplication.getAppContext(), message)
    }

}
