/*
 * Holds the state of one file upload and derives a text color and a stopped flag from its integer
 * status. Both getters reread uploadStatus on each access, so updating that field is enough to
 * change them.
 */
package com.drabedex.app.teacher.data.entity

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.wangqing.huipai.R
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.presenter.photo.BaseUploadManager

open class BaseUploadInfo(
    var localPath: String?,
    var filename: String?,
    var remoteUrl: String?,
    var uploadProgress: Int,
    var uploadStatus: Int
) {
    var latestException: Throwable? = null

    @get:ColorInt
    open val statusColor: Int
        get() = when (uploadStatus) {
            1 -> ContextCompat.getColor(MyApplication.getAppContext(), R.color.red)

            2 -> ContextCompat.getColor(MyApplication.getAppContext(),
                R.color.theme
            )

            3 -> ContextCompat.getColor(MyApplication.getAppContext(), R.color.red)
            else -> ContextCompat.getColor(MyApplication.getAppContext(), R.color.black)
        }

    open val isUploadStopped: Boolean
        get() = uploadStatus == BaseUploadManager.UPLOAD_STATUS_SUCCEEDED || uploadStatus == BaseUploadManager.UPLOAD_STATUS_FAILED
}
