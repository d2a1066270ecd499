/*
 * Drives the screen that turns videos picked from the album into upload tasks and uploads them for
 * one school. initialize first asks the server whether the school has students and then fetches
 * upload permits, which set videoMaxDuration and hand the storage config to the
 * VideoUploadManager. prepareTasks reads each new video's metadata on an IO thread and appends
 * tasks to the view's dataContainer, which the presenter, its position cache and the view all
 * share. startOrStopUpload is refused until hasStudent is true. Manager callbacks are turned into
 * row updates by finding the task's index in that shared list.
 */
package com.drabedex.app.teacher.presenter.photo

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Message
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.utils.time.DateTimeUtils
import com.library.app.wrapper.media.VideoMediaInfo
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.VideoUploadInfo
import com.drabedex.app.teacher.data.entity.response.PictureUploadPermits
import com.drabedex.app.teacher.data.entity.response.VideoUploadPermits
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.photo.iview.UploadVideoByAlbumIView
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utils.PositionCache
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectSchoolUploadCountResponse
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * The constructor arguments schoolId and pictureType are copied into the upload manager in init,
 * and the presenter registers itself as that manager's status listener.
 */
class UploadVideoByAlbumPresenter(
        view: UploadVideoByAlbumIView
        , val schoolId: Int
        , pictureType: String?
) : BasePresenter<UploadVideoByAlbumIView>(view), BaseUploadManager.OnTaskStatusChangeListener<VideoUploadInfo> {

    companion object {
        /**
         * The two request tags are passed to repository.enqueue, and MSG_TASK_PROGRESS_CHANGED is
         * the only message code MyHandler reacts to.
         */
        private const val REQUEST_TAG_GET_UPLOAD_PERMITS = 1
        private const val REQUEST_TAG_CHECK_HAS_STUDENT = 2
        private const val MSG_TASK_PROGRESS_CHANGED = 1
    }

    /**
     * Set to null by destroy, so later code reaches it through safe calls.
     */
    private var uploadManager: VideoUploadManager? = null
    private val repository = BaseRepository(BaseRemoteDataSource())
    private var bosConfig: PictureUploadPermits.BosConfig? = null
    private val defaultVideoMaxDuration = 120
    /**
     * Stays 120 unless the permit response carries its own value, and the view can read it but not
     * set it.
     */
    var videoMaxDuration = 120
        private set

    /**
     * Built lazily on the first status change and cleared in destroy.
     */
    private var positionCache: PositionCache<VideoUploadInfo>? = null
    private var handler: MyHandler? = MyHandler(this)
    /**
     * Tri-state: null until the student check succeeds, then true or false; startOrStopUpload
     * treats null and false differently.
     */
    internal var hasStudent: Boolean? = null

    init {
        uploadManager = VideoUploadManager()
        uploadManager!!.schoolId = schoolId
        uploadManager!!.pictureType = pictureType
        uploadManager!!.onTaskStatusChangeListener = this
    }


    /**
     * Must run before any upload, because it starts the chain that sets hasStudent and the
     * manager's bosConfig.
     */
    fun initialize(context: Context) {
        // 先检查是否有学生
        checkHasStudent(context)
    }

    /**
     * The view hears the student result only after the permit request also succeeds; any failure
     * along the way shows a toast and closes the activity.
     */
    private fun checkHasStudent(context: Context) {
        val back = object : BaseNetCallBack<SelectSchoolUploadCountResponse>() {
            override fun onNext(response: SelectSchoolUploadCountResponse) {
                if (response.code == 200) {
                    hasStudent = response.data.isIfEnterStudentImg

                    // 获取上传许可
                    getUploadPermits(context,
                            {
                                view?.onCheckHasStudentResult(hasStudent!!, schoolId, response.data.classId, response.data.className)
                            },
                            { msg ->
                                view?.toast(msg)
                                view?.finishActivity()
                            })
                } else {
                    view?.toast(response.msg)
                    view?.finishActivity()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.toast("检查学生数量失败")
                view?.finishActivity()
            }
        }.openLoadingDialog(context)
        // Makes the loading dialog, if one was opened, impossible to dismiss while the request
        // runs.
        back?.netloadingDialog?.setCancellable(false)

        // The stored user id is sent with the school id to the count query.
        val l = MySPreferences.getLong("userId")
        repository.enqueue(REQUEST_TAG_CHECK_HAS_STUDENT,
                NetHelper.instance().aiApi.selectSchoolUploadCount(schoolId, l),
                back)

    }

    private fun getUploadPermits(context: Context, onSuccess: () -> Unit, onFailure: (msg: String) -> Unit) {
        val back = object : BaseNetCallBack<BaseServerResponse<VideoUploadPermits>>() {

            override fun onNext(response: BaseServerResponse<VideoUploadPermits>) {
                // A non-null result means the response failed; it is routed through this
                // callback's own onError, so onFailure runs for it.
                var e: Throwable? = CommonCallback.responseHelper.checkSuccess(response)
                if (e != null) {
                    onError(e)
                    return
                }
                // Any exception here, including a null data payload hitting the !! operator, also
                // ends in onError and then onFailure, so onSuccess never runs on partial data.
                try {
                    videoMaxDuration = response.data!!.videoMaxDuration
                            ?: defaultVideoMaxDuration
                    bosConfig = response.data!!.getBosConfig()
                    uploadManager?.bosConfig = bosConfig
                    onSuccess()
                } catch (e1: Exception) {
                    onError(e1)
                }

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                var msg: String? = null
                // Only a BusinessException supplies its own message; other errors, or a
                // BusinessException without a message, fall back to the generic text.
                if (e is BusinessException) {
                    msg = e.message
                }
                msg = msg ?: "获取上传许可失败"
                onFailure(msg)
            }
        }.openLoadingDialog(context)

        back?.netloadingDialog?.setCancellable(false)

        repository.enqueue(REQUEST_TAG_GET_UPLOAD_PERMITS,
                NetHelper.instance().huiPaiApi.getVideoUploadPermits(schoolId),
                back)

    }

    fun prepareTasks(videos: List<VideoMediaInfo>?) {
        videos ?: return
        if (videos.isEmpty()) return

        // Paths of tasks already in the list are collected, so every existing task must have a
        // non-null localPath.
        val dataList = view?.dataContainer ?: return

        // 采用 map 提高查找效率
        val pathMap = HashMap<String, Boolean>()
        for (item in dataList) {
            pathMap[item.localPath!!] = true
        }

        // Metadata reading runs on the IO thread and the list changes on the main thread. pathMap
        // is not updated inside the loop, so the same uri appearing twice in videos yields two
        // tasks.
        Observable.create { emitter: ObservableEmitter<List<VideoUploadInfo>> ->
            val newTasks = ArrayList<VideoUploadInfo>()
            for (value in videos) {
                // 防止重复选择相同 任务
                val localPath: String? = value.uri
                if (localPath == null || localPath.isEmpty()) {
                    continue
                }
                if (pathMap.get(localPath) != true) {
                    newTasks.add(localMediaToTask(value))
                }
            }
            emitter.onNext(newTasks)
            emitter.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<VideoUploadInfo>> {
                    override fun onNext(t: List<VideoUploadInfo>) {
                        dataList.addAll(t)
                        view?.notifyDataSetChanged()
                    }

                    // One failing video, such as an unreadable source or non-numeric metadata,
                    // aborts the whole batch, and none of its tasks are added.
                    override fun onError(e: Throwable) {
                        view?.toast("任务准备失败")
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                })
    }

    /**
     * Reads rotation and size with MediaMetadataRetriever. Missing width or height becomes 0, and
     * missing rotation becomes 0.
     */
    internal fun localMediaToTask(media: VideoMediaInfo): VideoUploadInfo {
        // 获取视频信息
        val localPath = media.uri
        val mediaMetadata = MediaMetadataRetriever()
        mediaMetadata.setDataSource(MyApplication.getAppContext(), Uri.parse(localPath))
        val rotationExtra = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        var width = 0
        var height = 0
        // For rotation 90 or 270 the stored width and height are swapped, so a 1920x1080 stream
        // tagged 90 is recorded as width 1080 and height 1920, its displayed shape.
        if (rotationExtra != null && ("270" == rotationExtra || "90" == rotationExtra)) {
            val widthText = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            width = if (widthText == null) 0 else Integer.parseInt(widthText)
            val heightText = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            height = if (heightText == null) 0 else Integer.parseInt(heightText)
        } else {
            val widthText = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            width = if (widthText == null) 0 else Integer.parseInt(widthText)
            val heightText = mediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            height = if (heightText == null) 0 else Integer.parseInt(heightText)
        }
        mediaMetadata.release()

        val createdTime = media.createdTime
        // The start time is the creation time minus the duration in milliseconds: created at
        // 1,000,000 with duration 30,000 gives a start of 970,000.
        val picOrgTime = createdTime - media.duration
        val name = media.name

        return VideoUploadInfo(
                // 图片信息
                videoPath = localPath
                , filename = name
                , videoUrl = null
                , uploadProgress = 0
                , uploadStatus = 0
                // 拍照时间信息
                , videoStartTime = DateTimeUtils.formatDate(Date(picOrgTime), "yyyy-MM-dd HH:mm:ss")
                , videoEndTime = DateTimeUtils.formatDate(Date(createdTime), "yyyy-MM-dd HH:mm:ss")
                // 视频基本信息
                , videoWidth = width
                , videoHeight = height
                , videoDurationMillis = media.duration
                // 角度
                , videoRotation = if (rotationExtra == null) 0 else Integer.parseInt(rotationExtra)
        )
    }

    /**
     * Toggles uploading: stops a running manager, otherwise asks the user to confirm before
     * queueing tasks.
     */
    fun startOrStopUpload(context: Context) {
        if (hasStudent == null) {
            // 未查询到是否有学生
            view?.toast("还未查询到学生数量")
            return
        }
        if (hasStudent == false) {
            // 未添加学生
            view?.toast("还未添加学生")
            return
        }

        if (uploadManager == null) return

        if (uploadManager!!.isRunning()) {
            // 当前正在执行
            uploadManager?.stop()
            view?.setStartUploadButtonText("一键重传")
        } else {
            // 当前停止 了
            view?.showConfirmUploadDialog {
                // Runs only after the user confirms in the dialog.
                val dataContainer = view?.dataContainer

                // 当前任务 所有可以上传 的任务
                val waitToAddList = ArrayList<VideoUploadInfo>()

                if (dataContainer != null) {
                    for (value in dataContainer) {
                        // Only tasks the manager accepts are queued, so a task it rejects is left
                        // out of the batch.
                        if (uploadManager?.canAddTask(value) == true) {
                            waitToAddList.add(value)
                        }
                    }
                }

                if (waitToAddList.isEmpty()) {// 未找到 可添加的任务
                    view?.toast("没有可添加的任务")
                    return@showConfirmUploadDialog
                }

                // The button switches to its stop text only when the tasks are added and the run
                // actually starts.
                if (uploadManager?.addTasks(waitToAddList) == true) {
                    // 如果添加成功了 就去执行任务
                    if (uploadManager?.tryRunTasks() == true) {
                        view?.setStartUploadButtonText("停止上传")
                    }
                } else {
                    view?.toast("未添加任何任务")
                }
            }
        }
    }

    /**
     * A task missing from the cache, or reported at a negative index, produces no view update.
     */
    override fun onTaskStatusChanged(task: VideoUploadInfo) {
        // 任务状态发生修改 这里需要进行处理
        val index: Int = getPositionCache().getPosition(task) ?: return
        if (index >= 0)
            view?.notifyTaskStatusChanged(task, index)
    }

    /**
     * The cache wraps whatever dataContainer the view holds at first use, possibly null; the
     * cached instance is reused until destroy.
     */
    private fun getPositionCache(): PositionCache<VideoUploadInfo> {
        if (positionCache == null) {
            positionCache = PositionCache<VideoUploadInfo>(view?.dataContainer)
        }
        return positionCache!!
    }

    /**
     * Progress events are posted to the handler, so the row update runs on the handler's looper
     * thread, not on the thread that reported progress.
     */
    override fun onTaskProgressChanged(task: VideoUploadInfo) {
        var message = Message.obtain()
        message.what = MSG_TASK_PROGRESS_CHANGED
        message.obj = task
        handler?.sendMessage(message)
    }

    /**
     * The title button always changes, while the start button offers a retry if any task is still
     * queued or not yet succeeded.
     */
    override fun onTaskAllDone() {
        // 如果 全部上传
        view?.setTitleRightButtonText("完成")

        if (hasUnfinishedTask()) {
            view?.setStartUploadButtonText("一键重传")
        } else {
            view?.setStartUploadButtonText("完成")
        }

    }

    /**
     * Returns true while the manager still holds tasks or any listed task lacks the succeeded
     * status; with an empty manager and no container it returns false.
     */
    fun hasUnfinishedTask(): Boolean {
        // 是否还有未完成的任务
        if (uploadManager?.isEmpty() == false) return true

        val dataContainer = view?.dataContainer ?: return false
        for (value in dataContainer) {
            if (value.uploadStatus != BaseUploadManager.UPLOAD_STATUS_SUCCEEDED) return true
        }
        return false

    }

    override fun onTaskConsumptionInterrupted(msg: String) {
        view?.toast(msg)
    }

    /**
     * Repository, manager and handler are released before the fields are nulled, so late callbacks
     * find null and do nothing.
     */
    override fun destroy() {
        repository.release()
        uploadManager?.destroy()
        handler?.destroy()
        positionCache?.clear()
        uploadManager = null
        handler = null
        positionCache = null
        super.destroy()
    }

    /**
     * Holds the presenter in a field that destroy clears, and removeCallbacksAndMessages(null)
     * drops any progress messages still pending.
     */
    private class MyHandler(presenter: UploadVideoByAlbumPresenter) : Handler() {
        private var presenter: UploadVideoByAlbumPresenter? = presenter

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == MSG_TASK_PROGRESS_CHANGED)
                presenter?.onTaskStatusChanged(msg.obj as VideoUploadInfo)
        }

        fun destroy() {
            presenter = null
            removeCallbacksAndMessages(null)
        }

    }

}
