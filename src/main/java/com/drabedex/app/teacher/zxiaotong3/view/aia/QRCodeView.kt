/*
 * Like ManageCenterView, except that onDatas takes the inner list items directly, as a mutable
 * list, together with the page number.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse


interface QRCodeView : BaseNetIView {
    fun onDatas(members: MutableList<AIClassListResponse.DataBean.PageInfoBean.ListBean>, page: Int)
    fun onFinish()
    fun onEmpty(message: String?)
}
