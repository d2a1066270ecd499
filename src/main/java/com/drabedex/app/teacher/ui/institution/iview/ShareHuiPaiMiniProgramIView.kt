/*
 * View callbacks for fetching a cover photo URL: start, nullable-URL success, or error.
 */
package com.drabedex.app.teacher.ui.institution.iview

import com.library.app.frame.mvp.core.IView

interface ShareHuiPaiMiniProgramIView : IView {
    fun onGetCoverPhotoStart()
    fun onGetCoverPhotoSuccess(coverPhotoUrl: String?)
    fun onGetCoverPhotoError(e: Throwable)
}
