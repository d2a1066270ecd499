/*
 * Callbacks for loading text quota orders in pages. Success passes a possibly null list and
 * whether more pages remain.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.AiCreationTextQuotaOrder

interface TextQuotaOrdersIView : IView {

    fun onGetTextQuotaOrdersStart()

    fun onGetTextQuotaOrdersSuccess(data: ArrayList<AiCreationTextQuotaOrder>?, hasMoreData: Boolean)

    fun onGetTextQuotaOrdersError(throwable: Throwable)

}
