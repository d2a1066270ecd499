/*
 * QR screen callbacks: image URL or load failure, share error message, and a bitmap to share.
 */
package com.drabedex.app.teacher.ui.my.iview

import android.graphics.Bitmap
import com.library.app.frame.mvp.core.IView

interface ShareHuiPaiMiniProgramQrIView : IView {
    fun onInitializeSuccess(imageUrl : String)
    fun onInitializeError()
    fun onShareMiniProgramQrCodeError(msg : String)

    fun onShareImage(image: Bitmap)
}
