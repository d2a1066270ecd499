/*
 * View callbacks for loading an activity detail: start, success with name and optional image, or
 * failure.
 */
package com.drabedex.app.teacher.ui.activity.iview

import com.library.app.frame.mvp.core.IView

interface SharingPromotionIView : IView {
    fun onGetActivityDetailSuccess(activityName: String, activityImage: String?)
    fun onGetActivityDetailError(e: Throwable)
    fun onGetActivityDetailStart()
}
