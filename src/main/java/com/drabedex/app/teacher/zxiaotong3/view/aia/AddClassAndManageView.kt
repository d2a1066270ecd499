/*
 * Declares callbacks for paged class lists. onDatas delivers a mutable list with its page number,
 * onNetEmpty carries a nullable message, and onFinish takes no arguments.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ManageClassListResponse


interface AddClassAndManageView : BaseNetIView {
    fun onDatas(members: MutableList<ManageClassListResponse.DataBean.PageInfoBean.ListBean>, page: Int)

    fun onFinish()

    fun onNetEmpty(message: String?)
}
