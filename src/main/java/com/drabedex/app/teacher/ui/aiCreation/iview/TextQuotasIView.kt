/*
 * Callbacks for loading text quotas. Success delivers the free quota, the paid quota and the
 * how-to-get-free-quota info as separate, possibly null values.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.AiCreationTextAvailableQuota

interface TextQuotasIView : IView {

    fun onGetQuotasStart()

    fun onGetQuotasSuccess(freeQuota: AiCreationTextAvailableQuota.Quota?, paidQuota: AiCreationTextAvailableQuota.Quota?, howToGetFreeQuota: AiCreationTextAvailableQuota.HowToGetFreeQuota?)

    fun onGetQuotasError(throwable: Throwable)

}
