/*
 * Uploads one video task's file to object storage, then posts the video's metadata to an analysis
 * endpoint, and reports progress to the manager during both stages. execute runs the stages in
 * order. It skips the upload when the task already carries a remote URL, and it checks for
 * disposal before each stage. Whichever request is in flight is kept in a field so that dispose
 * can cancel it, and each stage clears that field in a finally block. The result travels on the
 * task itself, because execute returns an empty string.
 */
package com.drabedex.app.teacher.presenter.photo

import android.os.SystemClock
import com.baidubce.services.bos.callback.BosProgressCallback
import com.baidubce.services.bos.model.PutObjectRequest
import com.google.gson.Gson
import com.drabedex.app.teacher.data.entity.VideoUploadInfo
import com.drabedex.app.teacher.data.entity.response.PictureType
import com.drabedex.app.teacher.data.entity.response.PictureUploadPermits
import com.drabedex.app.teacher.http.BaseUrls
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.utils.net.CanceledException
import com.drabedex.app.teacher.utils.net.ExecutableObservable
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import java.io.InputStream
import java.util.HashMap
import java.util.UUID

class VideoRealUploadFunction(private val task: VideoUploadInfo,
                              private val manager: VideoUploadManager
) : ExecutableObservable.DisposableFunction<String> {

    /**
     * Set once by dispose and never reset; execute and the progress callback both read it.
     */
    private var disposed = false

    /**
     * Holds the storage upload while it runs, and is null otherwise; it is assigned before the
     * blocking put so dispose can cancel it.
     */
    private var putObjectRequest: PutObjectRequest? = null
    /**
     * Holds the analysis call while it runs, and is null otherwise.
     */
    private var analyseVideoRequest: Call<*>? = null

    /**
     * Repeated calls do nothing; the first call cancels whichever request is active and drops its
     * reference.
     */
    override fun dispose() {
        if (isDisposed()) {
            return
        }
        disposed = true
        putObjectRequest?.cancel()
        putObjectRequest = null
        analyseVideoRequest?.cancel()
        analyseVideoRequest = null
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    private fun checkDisposed() {
        if (isDisposed())
            throw CanceledException("请求已被取消")
    }

    @Throws(Exception::class)
    override fun execute(): String {
        checkDisposed()

        // A non-empty remote URL means the file is already stored, so only the analysis runs;
        // otherwise the uploaded URL is written back to the task before the analysis reads it.
        if (task.remoteUrl.isNullOrEmpty()) {
            task.remoteUrl = uploadFileToBos(task.localPath, task.filename, manager.bosConfig)
        }

        // A dispose that arrives during the upload stops the analysis from starting.
        checkDisposed()

        startAnalyseVideo(task)
        return ""
    }

    /**
     * Returns endpoint/bucket/objectKey, with each part trimmed of leading and trailing whitespace
     * and control characters.
     */
    private fun uploadFileToBos(photoPath: String?, filename: String?, bosConfig: PictureUploadPermits.BosConfig?): String {
        if (photoPath.isNullOrEmpty()) throw IllegalArgumentException("视频路径为空")
        if (bosConfig == null) throw IllegalStateException("") ///配置为空，上传失败

        var inputStream: InputStream? = null
        try {
            val bosClient = bosConfig.bosClient!!
            val bucketName = bosConfig.bucketName!!.trim { it <= ' ' }

            // A null filename falls back to a random UUID; for example, objectDir " videos " and
            // name "a.mp4" give the key "videos/a.mp4".
            val objectName = filename ?: (UUID.randomUUID().toString() + "")
            val objectKey = bosConfig.objectDir!!.trim { it <= ' ' } + "/" + objectName
            inputStream = PhotoUploadUtils.getFileInputStream(photoPath)

            val putObjectRequest = PutObjectRequest(bucketName, objectKey, inputStream)
            this.putObjectRequest=putObjectRequest

            putObjectRequest.progressCallback = object : BosProgressCallback<PutObjectRequest>() {
                // Minimum gap in milliseconds between two progress notifications.
                private val notifyRateControl = 40

                private var lastNotifyMillis: Long = 0

                override fun onProgress(putObjectRequest: PutObjectRequest, currentSize: Long, totalSize: Long) {
                    if (disposed) return

                    // For example, 5 of 10 bytes gives 0.5, which is stored as 400 on the 1000
                    // scale.
                    val progress = 1.0f * currentSize / totalSize

                    // Only partial progress is throttled, so a completed upload is always reported
                    // unless the task was disposed.
                    if (progress < 1) {
                        val now = System.currentTimeMillis()
                        if (now - lastNotifyMillis < notifyRateControl) return
                        lastNotifyMillis = now
                    }

                    //上传占总进度的80%，剩余部分留给视频分析
                    task.uploadProgress = (1000 * progress * 0.8).toInt()
                    manager.notifyTaskProgressChanged(task)
                }
            }

            // Blocks until the upload finishes; any status other than 200 throws with the status
            // code and message.
            val response = bosClient.putObject(putObjectRequest)
            if (response.httpResponse.statusCode != 200) throw Exception("视频上传失败，" + response.httpResponse.statusCode + '，' + response.httpResponse?.httpResponse?.message())

            val endPoint = bosClient.endpoint.toString().trim { it <= ' ' }

            return "$endPoint/$bucketName/$objectKey"
        } finally {
            // Closing errors are swallowed, so they cannot replace the upload's result or
            // exception.
            putObjectRequest=null
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }

        }

    }

    @Throws(Exception::class)
    private fun startAnalyseVideo(task: VideoUploadInfo) {
        try {
            val map = HashMap<String, Any?>()
            map["vUrl"] = task.remoteUrl
            map["mySchoolID"] = manager.schoolId
            map["videoStartTime"] = task.videoStartTime
            map["videoEndTime"] = task.videoEndTime
            map["videoWidth"] = task.videoWidth
            map["videoHeight"] = task.videoHeight
            map["videoRotation"] = task.videoRotation

            // makeup_type is 2 when the manager's picture type equals MAKEUP, and 1 otherwise.
            if (PictureType.MAKEUP.value == manager.pictureType) {
                map["makeup_type"] = 2
            } else {
                map["makeup_type"] = 1
            }

            //创建参数体
            val builder = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    Gson().toJson(map))

            val request = NetHelper.instance().getAiApi(BaseUrls.BASE_AI_HOST).analyseVideo(builder)
            analyseVideoRequest = request
            val response = request.execute()
            if (response.code() != 200) throw Exception(response.code().toString() + ", " + response.message())

            val responseBody = response.body()
            // The body is read and its content is discarded.
            responseBody?.string()

            // Pauses for one second before the task is marked complete.
            SystemClock.sleep(1000)

            // Progress jumps from the upload's 800 straight to the maximum.
            task.uploadProgress = BaseUploadManager.MAX_UPLOAD_PROGRESS
            manager.notifyTaskProgressChanged(task)
        } finally {
            analyseVideoRequest = null
        }
    }
}
