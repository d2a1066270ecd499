/*
 * Callback interface through which order results reach the screen as two lists of the same meeting
 * entry type.
 */
package com.drabedex.app.teacher.zxiaotong3.view.order

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectActivityOrderResponse

interface OrderActionView : BaseIView {

    fun findOrders(forecastList: ArrayList<SelectActivityOrderResponse.DataBean.MeetingListBean>,
                   meetingList : ArrayList<SelectActivityOrderResponse.DataBean.MeetingListBean>)
}
