/*
 * View receiving one fear-emotion data bean, plus finish and empty signals; the empty message is
 * nullable.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetAllFearEmoticonResponse

interface SafeWarningAllView : BaseNetIView {
    fun getData(data: GetAllFearEmoticonResponse.DataBean)

    fun onFinish()

    fun onNetEmpty(message: String?)
}
