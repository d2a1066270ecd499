/*
 * Callbacks a presenter invokes on a view while loading publicity settings (start, success with
 * possibly null settings, error) and after updating them.
 */
package com.drabedex.app.teacher.ui.institution.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.PublicitySettings

interface PublicitySettingsIView : IView {
    fun onGetPublicitySettingsStart()
    fun onGetPublicitySettingsSuccess(settings: PublicitySettings?)
    fun onGetPublicitySettingsError(e: Throwable)

    fun onUpdatePublicitySettingsSuccess(settings: PublicitySettings?)
}
