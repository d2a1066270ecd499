/*
 * Runs the album photo upload screen. Uploading is allowed only after a server check confirms the
 * school has students. Picked images are merged into the view's list without duplicates, and
 * uploads pass through a fixed chain: a confirm dialog, then an upload-permit and quota check,
 * then creation of a batch record, then handing eligible tasks to PhotoUploadManager. The
 * presenter holds the permit config, the batch record id and the student flag across runs. The
 * manager reports back through listener callbacks: progress is posted through a Handler, and a
 * lazily built PositionCache maps each task to its list position. destroy tears all of this down.
 */
package com.drabedex.app.teacher.presenter.photo

import android.content.Context
import android.os.Handler
import android.os.Message

import com.google.gson.Gson
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.logger.SLogger
import com.library.app.wrapper.media.ImageMediaInfo
import com.drabedex.app.teacher.data.entity.PhotoUploadInfo
import com.drabedex.app.teacher.data.entity.response.BatchUploadRecordInfo
import com.drabedex.app.teacher.data.entity.response.PictureUploadPermits
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.photo.iview.UploadPhotoByAlbumIView
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utils.PositionCache
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectSchoolUploadCountResponse

import okhttp3.MediaType
import okhttp3.RequestBody

import java.util.Locale

/**
 * 照片相册上传
 */
class UploadPhotoByAlbumPresenter(view: UploadPhotoByAlbumIView, val schoolId: Int, pictureType: String?) :
    BasePresenter<UploadPhotoByAlbumIView>(view), BaseUploadManager.OnTaskStatusChangeListener<PhotoUploadInfo> {
    /**
     * The request tags identify the three calls given to repository.enqueue. The message constant
     * is a Handler "what" value and does not clash with the tags, even though both are 1.
     */
    companion object {
        private const val REQUEST_TAG_GET_UPLOAD_PERMITS = 1

        /** 检测是否有学生请求 */
        private const val REQUEST_TAG_CHECK_HAS_STUDENT = 2
        private const val REQUEST_TAG_CREATE_BATCH_UPLOAD_RECORD = 3

        /** 任务进度更改消息 */
        private const val MSG_TASK_PROGRESS_CHANGED = 1
    }

    private val repository = BaseRepository(BaseRemoteDataSource())
    private var bosConfig: PictureUploadPermits.BosConfig? = null
    private var handler: MyHandler? = null
    private var positionCache: PositionCache<PhotoUploadInfo>? = null
    var uploadManager: PhotoUploadManager? = null
    /**
     * Filled by the first successful batch-record creation. Later uploads reuse it and make no new
     * request.
     */
    var batchUploadRecordId: Int? = null
    /**
     * Null means the student check has not answered yet. startOrStopUpload refuses to upload when
     * it is null or false.
     */
    private var hasStudent: Boolean? = null

    /**
     * The Handler binds to the looper of the thread that builds the presenter. The manager is
     * given schoolId and pictureType and reports every task event back to this presenter.
     */
    init {
        handler = MyHandler(this)
        uploadManager = PhotoUploadManager().apply {
            this.schoolId = this@UploadPhotoByAlbumPresenter.schoolId
        }
        uploadManager?.pictureType = pictureType
        uploadManager?.onTaskStatusChangeListener = this
    }

    fun initialize(context: Context) {
        checkHasStudent(context)
    }

    /**
     * 查询是否有学生（若有学生的话可以上传，没有的话需要先录入学生）
     */
    private fun checkHasStudent(context: Context) {
        // On code 200 it stores the student flag and passes it to the view with the returned
        // class. Any other code, or a network error, shows a message and closes the screen.
        val netCallback: BaseNetCallBack<SelectSchoolUploadCountResponse> = object :
            BaseNetCallBack<SelectSchoolUploadCountResponse>() {
            override fun onNext(response: SelectSchoolUploadCountResponse) {
                if (response.code == 200) {
                    hasStudent = response.data.isIfEnterStudentImg
                    view?.onCheckHasStudentResult(
                        hasStudent!!,
                        schoolId,
                        response.data.classId,
                        response.data.className
                    )
                } else {
                    view?.toast( response.msg)
                    view?.finishActivity()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.toast( "检查学生数量失败")
                view?.finishActivity()
            }
        }
        // The loading dialog is made non-cancellable, so the user cannot dismiss it while the
        // request is still pending.
        val dialog = netCallback.openLoadingDialog(context)
        if (dialog != null) {
            dialog.netloadingDialog?.setCancellable(false)
        }
        val userId = MySPreferences.getLong("userId")
        repository.enqueue(
            REQUEST_TAG_CHECK_HAS_STUDENT,
            NetHelper.instance().aiApi.selectSchoolUploadCount(schoolId, userId),
            dialog
        )
    }

    /**
     * 准备待选择的照片列表
     * @param images 选择的照片
     */
    fun prepareTasks(images: List<ImageMediaInfo>) {
        if (images.isEmpty()) {
            return
        }

        val dataContainer = view?.dataContainer ?: return

        // Holds the local paths already in the list. Picking the same image again is then skipped
        // instead of added twice.
        val container = HashMap<String, Boolean>()

        for (cache in dataContainer) {
            container[cache.localPath!!] = true
        }
        var hasFiltered = false
        for (image in images) {
            // The MIME type is matched by substring. For example, "image/jpeg" passes, but
            // "image/gif" is skipped and triggers the filter toast after the loop.
            val mimeType = image.mimeType.lowercase(Locale.getDefault())
            if (mimeType.contains("jpg").not() &&
                mimeType.contains("jpeg").not() &&
                mimeType.contains("png").not()
            ) {
                hasFiltered = true
                continue
            }
            val localPath = image.uri
            SLogger.d("照片的uri是$localPath")
            // The image uri is compared against the localPath of existing items, so both must use
            // the same string form.
            val has = container[localPath]
            if (localPath.isNullOrEmpty()) {
                continue
            }
            if (has == true) {
                continue
            }
            // New items are appended to the view's own list. The adapter is refreshed once, after
            // the loop ends.
            dataContainer.add(PhotoUploadInfo(localPath, image.name, null, 0, 0))
        }
        view?.notifyDataSetChanged()
        if (hasFiltered) {
            view?.toast("过滤掉了格式不是jpg或png的图片")
        }
    }

    /**
     * 开始或暂停上传
     * @param context
     */
    fun startOrStopUpload(context: Context) {
        if (hasStudent == null) {
            view?.toast( "还未查询到学生数量")
            return
        }
        if (hasStudent == false) {
            view?.toast( "还未添加学生")
            return
        }
        val manager = uploadManager ?: return
        //停止上传
        if (manager.isRunning()) {
            uploadManager?.stop()
            view?.setStartUploadButtonText( "一键重传")
            return
        }
        view?.showConfirmUploadDialog {
            checkUploadPermits(context) {
                val source = view?.dataContainer
                val canAddTasks = ArrayList<PhotoUploadInfo>() // 可添加的任务
                // Eligibility is worked out inside the permit callback, so it reflects the
                // manager's state at the moment the permits arrive.
                source?.forEach { task ->
                    if (uploadManager?.canAddTask(task) == true) {
                        canAddTasks.add(task)
                    }
                }
                if (canAddTasks.isEmpty()) {
                    view?.toast( "没有可添加的任务")
                    return@checkUploadPermits
                }
                // Tasks are queued only after the batch record exists, so each task already
                // carries batchRecordId and recordDetailId when it is added.
                createBatchUploadRecordIfNecessary(context, canAddTasks, {
                    if (uploadManager?.addTasks(canAddTasks) == true) {
                        if (uploadManager?.tryRunTasks() == true) {
                            view?.setStartUploadButtonText( "停止上传")
                        }
                    } else {
                        view?.toast( "未添加任何任务")
                    }
                }) {
                    val msg = (it as? BusinessException)?.message
                    view?.toast( msg ?: "创建照片上传记录失败")
                }
            }
        }
    }

    /**
     * 检查上传授权
     */
    private fun checkUploadPermits(context: Context, onSuccess: () -> Unit) {
        val netCallback: BaseNetCallBack<BaseServerResponse<PictureUploadPermits>?> =
            object : BaseNetCallBack<BaseServerResponse<PictureUploadPermits>?>() {
                override fun onNext(response: BaseServerResponse<PictureUploadPermits>) {
                    // checkSuccess returns a throwable for a failed response. That throwable goes
                    // to this callback's onError, which shows its message.
                    val throwable = CommonCallback.responseHelper.checkSuccess(response)
                    if (throwable != null) {
                        onError(throwable)
                        return
                    }

                    val source = view?.dataContainer

                    if (uploadManager == null || source == null) {
                        return
                    }

                    val isInfiniteQuota = response.data?.isInfiniteQuota // 照片总是是否无限配额（无限就可以不限制、否则作判断）
                    val availableQuota = response.data?.availableQuota // 照片可用配额（小于1代表没有配额了，进而不能上传）

                    // With a finite quota, a missing quota or one of zero or less stops the upload
                    // before any counting.
                    if (isInfiniteQuota == false && (availableQuota == null || availableQuota <= 0)) {
                        view?.toast( "剩余额度已用完，无法上传")
                        return
                    }

                    // The demand counted here is every eligible list item plus the tasks already
                    // in the manager. For example, availableQuota 5 with 4 eligible items and 2
                    // queued tasks gives 6, which exceeds 5, so the upload is refused.
                    var count = 0

                    // 可加入的任务数加上管理器中已有的任务数，与可用配额比较
                    source.forEach {
                        if (uploadManager!!.canAddTask(it)) {
                            count++
                        }
                    }
                    count += uploadManager!!.getTaskCount()
                    if (isInfiniteQuota == false && (availableQuota == null || count > availableQuota)) {
                        view?.toast("剩余额度不足$count，无法上传")
                        return
                    }
                    // getBosConfig and onSuccess both run inside the try. An exception from either
                    // one is reported through onError as a toast.
                    try {
                        bosConfig = response.data!!.getBosConfig()
                        uploadManager?.setBosConfig(bosConfig)
                        onSuccess()
                    } catch (e: Exception) {
                        onError(e)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    val businessException = e as? BusinessException
                    val msg = businessException?.message ?: "获取上传许可失败"
                    view?.toast( msg)
                }
            }
        val dialog = netCallback.openLoadingDialog(context)
        if (dialog != null) {
            dialog.netloadingDialog?.setCancellable(false)
        }
        repository.enqueue(
            REQUEST_TAG_GET_UPLOAD_PERMITS,
            NetHelper.instance().aiApi.getPictureUploadPermits(schoolId),
            dialog
        )
    }

    /**
     * 创建批量上传记录（若批量上传记录id为空，才会查询）
     * @param dataList 此批次的上传任务，会给每个项目的批量上传记录Id、上传详细Id
     */
    fun createBatchUploadRecordIfNecessary(
        context: Context?,
        dataList: ArrayList<PhotoUploadInfo>?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // For a null or empty list it returns without calling onSuccess or onError.
        if (dataList.isNullOrEmpty()) {
            return
        }

        // 已有批量上传记录Id时无需创建，只补全未设置的批量上传记录Id
        if (batchUploadRecordId != null) {
            dataList.forEach {
                if (it.batchRecordId == null) {
                    it.batchRecordId = batchUploadRecordId
                }
            }
            onSuccess()
            return
        }
        val requestBody = hashMapOf<String, Any?>()
        requestBody["schoolId"] = schoolId
        val picturePaths = ArrayList<String?>()
        // Items with a null or empty localPath are left out of the request, and no detail id can
        // be matched for them later.
        dataList.forEach {
            val localPath = it.localPath
            if (localPath.isNullOrEmpty()) {
                return@forEach
            }
            picturePaths.add(localPath)
        }
        requestBody["picturePaths"] = picturePaths
        // The body is JSON shaped like {"schoolId":…, "picturePaths":[…]}.
        val jsonObject = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            Gson().toJson(requestBody)
        )
        val netCallback: BaseNetCallBack<BaseServerResponse<BatchUploadRecordInfo>?> =
            object : BaseNetCallBack<BaseServerResponse<BatchUploadRecordInfo>?>() {
                override fun onNext(response: BaseServerResponse<BatchUploadRecordInfo>) {
                    val throwable = CommonCallback.responseHelper.checkSuccess(response)
                    if (throwable != null) {
                        onError.invoke(throwable)
                        return
                    }
                    val batchRecordId = response.data?.batchRecordId
                    if (batchRecordId == null) {
                        onError.invoke(Exception("batchRecordId is null"))
                        return
                    }

                    // Detail ids are matched by path. A response entry with picturePath "a.jpg"
                    // and id 7 sets recordDetailId 7 on the task whose localPath is "a.jpg". Tasks
                    // with no matching entry get null.
                    if (dataList.isNotEmpty()) {
                        val batchRecordDetail = response.data?.batchRecordDetail
                        val container = HashMap<String, Int>()
                        if (!batchRecordDetail.isNullOrEmpty()) {
                            batchRecordDetail.forEach {
                                container[it.picturePath!!] = it.id!!
                            }
                        }
                        dataList.forEach {
                            if (it.batchRecordId == null) {
                                it.batchRecordId = batchRecordId
                            }
                            if (it.recordDetailId == null) {
                                it.recordDetailId = container[it.localPath]
                            }
                        }
                    }

                    // The id is stored only after a successful response, so a failed creation is
                    // tried again on the next upload.
                    batchUploadRecordId = batchRecordId
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onError.invoke(e)
                }
            }
        val dialog = netCallback.openLoadingDialog(context)
        if (dialog != null) {
            dialog.netloadingDialog?.setCancellable(false)
        }
        repository.enqueue(
            REQUEST_TAG_CREATE_BATCH_UPLOAD_RECORD,
            NetHelper.instance().aiApi.createBatchUploadRecord(jsonObject),
            dialog
        )
    }

    /**
     * 重试上传
     */
    fun retryUpload(info: PhotoUploadInfo) {
        if (uploadManager == null) {
            view?.toast( "无法加入任务队列")
            return
        }
        // If the manager will not accept the task, a toast reports it and nothing is started.
        if (!uploadManager!!.addTask(info)) {
            view?.toast( "加入任务队列失败")
            return
        }

        // A running manager is expected to pick up the newly queued task on its own, so only a
        // confirmation is shown.
        if (uploadManager!!.isRunning()) {
            view?.toast( "已加入任务队列")
            return
        }

        if (uploadManager!!.tryRunTasks()) {
            view?.setStartUploadButtonText( "停止上传")
        }
    }

    override fun onTaskStatusChanged(task: PhotoUploadInfo) {
        // A null or negative index means the task is no longer found in the list, and the update
        // is dropped.
        val index = getPositionCache().getPosition(task)
        if (index == null || index < 0) {
            return
        }
        view?.notifyTaskStatusChanged(task, index)
    }

    private fun getPositionCache(): PositionCache<PhotoUploadInfo> {
        // The cache is built once from the list that exists at its first use.
        if (positionCache == null) {
            positionCache = PositionCache(view?.dataContainer)
        }
        return positionCache!!
    }

    override fun onTaskProgressChanged(task: PhotoUploadInfo) {
        // Progress events are posted to the Handler rather than passed to the view directly. The
        // view update then runs on the Handler's thread, and destroy can discard any message still
        // pending.
        val msg = Message.obtain()
        msg.what = MSG_TASK_PROGRESS_CHANGED
        msg.obj = task
        handler?.sendMessage(msg)
    }

    override fun onTaskAllDone() {
        view?.setTitleRightButtonText( "完成")
        // When any task is unfinished, the button offers a re-upload. Otherwise it reads as done.
        if (hasUnfinishedTask()) {
            view?.setStartUploadButtonText( "一键重传")
        } else {
            view?.setStartUploadButtonText( "完成")
        }
    }

    /**
     * 是否有未完成的任务
     */
    fun hasUnfinishedTask(): Boolean {
        // It returns true while the manager still holds tasks, or while any list item is not in
        // the succeeded state. With an empty manager and an empty list it returns false.
        if (uploadManager != null && !uploadManager!!.isEmpty()) {
            return true
        }
        val source = view?.dataContainer
        source?.forEach {
            // 2 为上传完成状态
            if (it.uploadStatus != BaseUploadManager.UPLOAD_STATUS_SUCCEEDED) {
                return true
            }
        }
        return false
    }

    override fun onTaskConsumptionInterrupted(msg: String) {
        view?.toast( msg)
    }

    /**
     * Work is released before the references are nulled. The handler's destroy removes queued
     * progress messages, so none arrive after teardown.
     */
    override fun destroy() {
        repository.release()
        if (uploadManager != null) {
            uploadManager!!.destroy()
        }
        if (handler != null) {
            handler!!.destroy()
        }
        if (positionCache != null) {
            positionCache!!.clear()
        }
        uploadManager = null
        handler = null
        positionCache = null
        super.destroy()
    }

    /**
     * It keeps a nullable reference to the presenter, which destroy clears. Messages handled after
     * that point are ignored.
     */
    private class MyHandler internal constructor(presenter: UploadPhotoByAlbumPresenter?) : Handler() {
        private var presenter: UploadPhotoByAlbumPresenter? = presenter
        fun destroy() {
            presenter = null
            removeCallbacksAndMessages(null)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Progress messages reuse onTaskStatusChanged, so the view refreshes that task's
                // row at its cached position.
                MSG_TASK_PROGRESS_CHANGED -> if (presenter != null) {
                    presenter!!.onTaskStatusChanged(msg.obj as PhotoUploadInfo)
                }
            }
        }
    }
}
