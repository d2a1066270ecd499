/*
 * Handles photo-specific uploads: it holds the BOS config that each PhotoRealUploadFunction reads
 * and creates one such function per task. It also maps two business error codes to messages.
 */
package com.drabedex.app.teacher.presenter.photo

import com.drabedex.app.teacher.data.entity.PhotoUploadInfo
import com.drabedex.app.teacher.data.entity.response.PictureUploadPermits
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.ExecutableObservable

open class PhotoUploadManager(maxParallel: Int = 1): BaseUploadManager<PhotoUploadInfo>(maxParallel) {
    private var bosConfig : PictureUploadPermits.BosConfig? = null

    fun getBosConfig(): PictureUploadPermits.BosConfig?
        = bosConfig

    /**
     * Must be set before tasks run; with null, uploads fail with IllegalStateException.
     */
    fun setBosConfig(bosConfig : PictureUploadPermits.BosConfig?) {
        this.bosConfig = bosConfig
    }

    override fun createRealUploadFunction(task: PhotoUploadInfo): ExecutableObservable.DisposableFunction<String> {
        return PhotoRealUploadFunction(task, this)
    }

    /**
     * Codes 319 and 202 yield the exception message or a fixed fallback text; every other code
     * yields null.
     */
    override fun tryInterruptTaskConsumptionByBusinessException(e: BusinessException): String? {
        return when(e.code) {
            319 -> {
                e.message ?: "该机构没有人物"
            }
            202 -> {
                e.message?: "剩余额度不足"
            }
            else -> {
                null
            }
        }
    }
}
