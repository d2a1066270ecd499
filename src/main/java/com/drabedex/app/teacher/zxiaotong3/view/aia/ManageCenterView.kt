/*
 * Receives a paged class list: onDatas hands over one page with its page number, onFinish ends
 * loading, and onEmpty reports no data with an optional message.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse

interface ManageCenterView : BaseNetIView {
    fun onDatas(data: AIClassListResponse.DataBean, page: Int)
    fun onFinish()
    fun onEmpty(message: String?)
}
