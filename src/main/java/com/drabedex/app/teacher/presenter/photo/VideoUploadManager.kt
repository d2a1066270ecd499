/*
 * Manages video upload tasks by giving each task a VideoRealUploadFunction, which reads bosConfig,
 * schoolId and pictureType from this manager; by default one task runs at a time.
 */
package com.drabedex.app.teacher.presenter.photo

import com.drabedex.app.teacher.data.entity.VideoUploadInfo
import com.drabedex.app.teacher.data.entity.response.PictureUploadPermits
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.ExecutableObservable

open class VideoUploadManager(maxParallel: Int = 1) : BaseUploadManager<VideoUploadInfo>(maxParallel) {

    /**
     * If this is null when a task still needs uploading, that task fails with
     * IllegalStateException.
     */
    var bosConfig: PictureUploadPermits.BosConfig?=null

    /**
     * Returns null for every business exception.
     */
    override fun tryInterruptTaskConsumptionByBusinessException(businessException: BusinessException): String? {
        return null
    }

    override fun createRealUploadFunction(task: VideoUploadInfo): ExecutableObservable.DisposableFunction<String> {
        return VideoRealUploadFunction(task, this)
    }
}
