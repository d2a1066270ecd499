/*
 * Declares callbacks that report a transfer's speed and progress, an iteration count, whether a
 * photo completed, a file saved to the album and upload-count data.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectSchoolUploadCountResponse

import java.io.File

interface CameraSecondView:BaseIView {

    /**
     * Speed arrives as a Long, while progress arrives as a Float.
     */
    fun networkSpeed(value: Long)

    fun progress(value: Float)

    fun findUoloaditeration(num: Int)

    fun onPhotoComplete(value: Boolean)

    fun onSavePhotoToAlbum(file: File)

    fun findUploadNum(data: SelectSchoolUploadCountResponse.DataBean)
}
