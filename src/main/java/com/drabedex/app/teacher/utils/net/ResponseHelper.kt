/*
 * Decides whether a response counts as success and turns failures into text for the user.
 * checkSuccess returns the error that CommonCallback raises. getErrorMessage picks a short server
 * message or a default string, and isNotLogin reports a missing login to the view.
 */
package com.drabedex.app.teacher.utils.net

import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.ui.base.BaseIView
import com.drabedex.app.teacher.utilitys.MySPreferences

import kotlin.jvm.JvmStatic

open class ResponseHelper {

    open fun checkSuccess(response: Any?): Throwable? {
        if (response == null) {
            return NullResponseException()
        }

        // Values that are not a ServerResponse have no code to check, so they pass as success.
        if (response !is ServerResponse<*>) {
            return null
        }

        // Only code 200 succeeds; any other code becomes a BusinessException carrying the code,
        // message and data.
        if (response.responseCode != 200) {
            return BusinessException(response.responseCode, response.responseMsg, response.responseData)
        }

        return null
    }

    companion object {

        @JvmStatic
        fun getErrorMessage(cause: Throwable?): String {
            val defaultMessage = MyApplication.getContext().getString(R.string.load_failed)
            return getErrorMessage(cause, defaultMessage)
        }

        @JvmStatic
        fun getErrorMessage(cause: Throwable?, defaultMessageResId: Int): String {
            val defaultMesssage = MyApplication.getContext().getString(defaultMessageResId)
            return getErrorMessage(cause, defaultMesssage)
        }

        @JvmStatic
        fun getErrorMessage(cause: Throwable?, defaultMessage: String): String {
            when (cause) {
                is BusinessException -> {
                    val message = cause.message
                    // Server text is used only when it is non-empty and under 50 characters.
                    // Otherwise a string in data is tried the same way, and then the default is
                    // used.
                    if (message != null && message.isNotEmpty() && message.length < 50) {
                        return message
                    }
                    val data = cause.data
                    if (data is String && data.isNotEmpty() && data.length < 50) {
                        return data
                    }
                }
                is CanceledException -> {
                    // A cancellation returns an empty string instead of the default message.
                    return ""
                }
            }
            return defaultMessage
        }

        @JvmStatic
        fun isNotLogin(tag: Int, view: BaseIView?): Boolean {
            if (!MySPreferences.getBoolean("login")) {
                if (view != null) {
                    // When the stored login flag is false, code 313 goes to the view if there is
                    // one, and true is returned either way.
                    val exception = BusinessException(313, "未登录")
                    view.onLoadError(tag, exception)
                }
                return true
            }
            return false
        }

        /**
         * 单独处理接口返回数据中\n字符串
         */
        @JvmStatic
        fun formatLineBreak(str: String?): String? {
            // Turns the two-character backslash-n sequence into a real newline; a null input stays
            // null.
            return str?.replace("\\n", "\n")

        }
    }
}
