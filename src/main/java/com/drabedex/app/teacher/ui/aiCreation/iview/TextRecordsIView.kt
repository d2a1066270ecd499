/*
 * Callbacks for loading text records in pages. Success passes a possibly null list and whether
 * more pages remain.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.AiCreationTextRecord

interface TextRecordsIView : IView {

    fun onGetRecordsStart()

    fun onGetRecordsSuccess(data: ArrayList<AiCreationTextRecord>?, hasMoreData: Boolean)

    fun onGetRecordsError(throwable: Throwable)

}
