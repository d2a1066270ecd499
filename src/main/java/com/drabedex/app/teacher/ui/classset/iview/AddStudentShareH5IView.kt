/*
 * Callbacks the QR-share presenter uses to report the loaded image URL, a bitmap ready to share, a
 * missing organization QR code, and share errors with their messages.
 */
package com.drabedex.app.teacher.ui.classset.iview

import android.graphics.Bitmap
import com.library.app.frame.mvp.core.IView

interface AddStudentShareH5IView : IView {
    fun onInitializeSuccess(imageUrl: String, isOrganizationQrCode: Boolean)

    fun onInitializeError()

    fun onShareImage(image: Bitmap, isOrganizationQrCode: Boolean)

    fun onOrganizationQrCodeNotUploaded()

    fun onShareOrganizationQrCodeError(msg: String)

    fun onShareMiniProgramQrCodeError(msg: String)
}
