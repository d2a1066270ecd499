/*
 * Extends BaseNetIView with one callback that receives a single
 * MessageClokingProcessingResponse.DataBean, not a list.
 */
package com.drabedex.app.teacher.zxiaotong3.view.ai

import com.drabedex.app.teacher.zxiaotong3.base.BaseNetIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MessageClokingProcessingResponse

interface HandledNoticeView : BaseNetIView {
    fun getAdapterData(data: MessageClokingProcessingResponse.DataBean)
}
