/*
 * Extends BaseNetIView with one callback that receives a MutableList, not an ArrayList, of
 * GetMessageFormClockInEntity items.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GetMessageFormClockInEntity

interface UnHandleNoticeView : BaseNetIView {
    fun getAdapterData(data: MutableList<GetMessageFormClockInEntity>)
}
