/*
 * Uploads one photo task to BOS storage and then asks the AI API to analyse it, all synchronously
 * inside execute. execute uploads only when the task has no remote URL yet and stores the
 * resulting URL on the task before posting the analysis request. If the upload fails, it sends a
 * best-effort failure notice to the server and then rethrows the error. Progress and record ids
 * are written onto the shared task and pushed to the manager, which also supplies the BOS config,
 * school id and picture type. dispose cancels whichever request is currently held in the two
 * request fields.
 */
package com.drabedex.app.teacher.presenter.photo

import android.text.TextUtils
import com.baidubce.services.bos.callback.BosProgressCallback
import com.baidubce.services.bos.model.PutObjectRequest
import com.google.gson.Gson
import com.library.app.logger.SLogger
import com.drabedex.app.teacher.data.entity.PhotoUploadInfo
import com.drabedex.app.teacher.data.entity.response.BatchUploadRecordInfo
import com.drabedex.app.teacher.data.entity.response.PictureAnalyseContent
import com.drabedex.app.teacher.data.entity.response.PictureUploadPermits
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.utils.EncryptUtils
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.utils.net.CanceledException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.utils.net.ExecutableObservable
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import java.io.InputStream
import java.util.UUID
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call

class PhotoRealUploadFunction(private val task : PhotoUploadInfo, private val manager: PhotoUploadManager): ExecutableObservable.DisposableFunction<String> {
    private var disposed = false

    /**
     * Holds the BOS request only while uploadFileToBos runs, so dispose can cancel it; that
     * method's finally block clears it again.
     */
    private var putObjectRequest : PutObjectRequest? = null
    /**
     * Follows the same pattern for the analysis call, which is held only inside startAnalysePhoto.
     */
    private var analysePhotoRequest : Call<*>? = null

    override fun dispose() {
        // Repeated calls do nothing; the flag is set before cancelling, so progress callbacks and
        // checkDisposed stop straight away.
        if(isDisposed()) {
            return
        }

        disposed = true

        putObjectRequest?.cancel()
        putObjectRequest = null

        analysePhotoRequest?.cancel()
        analysePhotoRequest = null
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    private fun checkDisposed() {
        if(isDisposed()) {
            throw CanceledException("请求已被取消")
        }
    }

    override fun execute(): String {
        checkDisposed()

        // A task that already has a URL skips straight to analysis, for example after an earlier
        // run that uploaded the photo but failed during analysis.
        if(task.remoteUrl.isNullOrEmpty()) {
            try {
                task.remoteUrl = uploadFileToBos(task.localPath, task.filename, manager.getBosConfig())
            } catch (e: Exception) {
                // Cancelled uploads also throw here, but those are not reported to the server as
                // failures.
                if(!isDisposed()) {
                    notifyPictureUploadFailed(task)
                }
                throw e
            }
        }

        // Checked again so that a dispose during the upload stops the work before the analysis
        // request is sent.
        checkDisposed()

        startAnalysePhoto(task)

        return ""
    }

    @Throws(Exception::class)
    private fun uploadFileToBos(photoPath : String?, filename : String?, bosConfig: PictureUploadPermits.BosConfig?) : String? {
        if(photoPath.isNullOrEmpty()) {
            throw IllegalArgumentException("图片路径为空")
        }

        if(bosConfig == null) {
            throw IllegalStateException("")
        }

        var inputStream : InputStream? = null
        try {
            // A missing client, bucket or directory throws NullPointerException here, which
            // execute treats like any other upload failure.
            val bosClient = bosConfig.bosClient!!

            val bucketName = bosConfig.bucketName!!.trim { it <= ' ' }

            // Example: objectDir "photos " with no filename gives "photos/<random uuid>.jpg"; the
            // trim removes spaces and control characters at both ends.
            val uploadFilename = filename ?: UUID.randomUUID().toString() + ".jpg"
            val objectName = bosConfig.objectDir!!.trim { it <= ' ' } + "/" + uploadFilename

            inputStream = PhotoUploadUtils.getFileInputStream(photoPath)
            val putObjectRequest = PutObjectRequest(bucketName, objectName, inputStream)
            this.putObjectRequest = putObjectRequest

            putObjectRequest.progressCallback = object: BosProgressCallback<PutObjectRequest>() {
                private var lastNotifyMillis : Long = 0
                private val notifyRateControl = 40

                override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
                    if(disposed) {
                        return
                    }

                    val progress = currentSize * 1F / totalSize
                    // Intermediate callbacks that arrive within 40 ms of the last notification are
                    // dropped; the completing callback, at progress 1, always goes through.
                    if(progress < 1) {
                        val currentMillis = System.currentTimeMillis()
                        if(currentMillis - lastNotifyMillis < notifyRateControl) {
                            return
                        }

                        lastNotifyMillis = currentMillis
                    }

                    // The BOS upload fills the first 80% of the overall progress
                    task.uploadProgress = (progress * 1000 * 0.8).toInt()

                    // Example: 512 of 1024 bytes gives 0.5 * 1000 * 0.8 = 400 before the manager
                    // is told.
                    manager.notifyTaskProgressChanged(task)
                }
            }

            val response = bosClient.putObject(putObjectRequest)
            // Any status other than exactly 200 counts as a failure.
            if(response.httpResponse.statusCode != 200) {
                throw Exception("图片上传失败，" + response.httpResponse.statusCode + '，' + response.httpResponse?.httpResponse?.message())
            }

            var endpoint = bosClient.endpoint.toString()

            endpoint = endpoint.trim { it <= ' ' }

            // The returned URL joins the endpoint, bucket and object key with slashes; execute
            // stores it as task.remoteUrl.
            return "$endpoint/$bucketName/$objectName"
        } finally {
            // Cleared whether the upload succeeds or throws, so a later dispose does not cancel a
            // finished request.
            this.putObjectRequest = null

            if(inputStream != null) {
                try {
                    inputStream.close()
                } catch (e : Exception) {
                }
            }
        }
    }

    /**
     * Works on a best-effort basis: every error is logged and swallowed, so execute rethrows the
     * original upload exception rather than one from here.
     */
    private fun notifyPictureUploadFailed(task : PhotoUploadInfo) {
        try {

            val detailId = task.recordDetailId
            val batchRecordId = task.batchRecordId
            val filePath = task.localPath

            // With a known detail id the server is pointed at that record; otherwise the photo is
            // identified by its batch record id and local path.
            val call = if(detailId != null) {
                NetHelper.instance().getAiApi().notifyPictureUploadFailed(manager.schoolId, detailId, null, null)
            } else {
                NetHelper.instance().getAiApi().notifyPictureUploadFailed(manager.schoolId, null, batchRecordId, filePath)
            }

            val response = call.execute()
            if(response.code() != 200) {
                SLogger.d("notifyPictureUploadFailed接口调用失败，" + response.code() + response.message())
                return
            }

            val body : BaseServerResponse<BatchUploadRecordInfo.Detail>? = response.body()

            val exception = CommonCallback.responseHelper.checkSuccess(body)
            if(exception != null) {
                SLogger.d("通知照片上传失败操作未成功，" + exception.message)
                return
            }

            // Remembers the id the server returned so later calls for this task can use the detail
            // id.
            if(detailId == null) {
                task.recordDetailId = body?.data?.id
            }
        } catch (e : Exception) {
            SLogger.d("notifyPictureUploadFailed接口调用时发生了异常，" + e.message)
        }

    }

    /**
     * Builds a one-picture analysis request carrying the local path, an MD5 of the local file, the
     * uploaded URL and the manager's picture type, and sends it as JSON. It throws on a non-200
     * status or on a response the response helper rejects.
     */
    @Throws(java.lang.Exception::class)
    private fun startAnalysePhoto(task: PhotoUploadInfo) {
        try {
            val content = PictureAnalyseContent()
            content.schoolId = manager.schoolId
            content.batchRecordId = task.batchRecordId

            val pictureInfo = PictureAnalyseContent.PictureInfo()
            pictureInfo.detailId = task.recordDetailId
            pictureInfo.picturePath = task.localPath
            pictureInfo.pictureMd5 = EncryptUtils.md5sum(PhotoUploadUtils.getFileInputStream(task.localPath), true)
            pictureInfo.pictureUrl = task.remoteUrl
            pictureInfo.pictureType = manager.pictureType

            val pictureInfoList: MutableList<PictureAnalyseContent.PictureInfo> = ArrayList()
            pictureInfoList.add(pictureInfo)

            content.pictures = pictureInfoList

            val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(content))

            val call = NetHelper.instance().getAiApi().analysePicture(requestBody)
            analysePhotoRequest = call

            val response = call.execute()
            if (response.code() != 200) {
                throw Exception(response.code().toString() + ", " + response.message())
            }

            val body : BaseServerResponse<MutableList<PictureAnalyseContent.PictureInfo>>? = response.body()

            val exception = CommonCallback.responseHelper.checkSuccess(body)
            if(exception != null) {
                throw exception
            }

            // Adopts the server's detail id only when the first returned entry's path equals this
            // task's local path.
            if (task.recordDetailId == null) {
                val pictureInfos = body?.data
                if(pictureInfos == null || pictureInfos.isEmpty()) {
                    SLogger.e("")
                } else {
                    val resultPictureInfo = pictureInfos[0]
                    if(TextUtils.equals(task.localPath, resultPictureInfo.picturePath)) {
                        task.recordDetailId = resultPictureInfo.detailId
                    } else {
                        SLogger.e("")
                    }
                }
            }

            // Progress jumps to the maximum only after analysis succeeds, so a finished upload
            // alone never shows completion.
            task.uploadProgress = BaseUploadManager.MAX_UPLOAD_PROGRESS
            manager.notifyTaskProgressChanged(task)
        } finally {
            analysePhotoRequest = null
        }
    }
}
