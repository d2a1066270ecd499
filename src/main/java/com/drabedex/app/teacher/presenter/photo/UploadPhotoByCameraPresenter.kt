/*
 * Runs a camera upload screen that takes photos by hand or on a timer and uploads each shot,
 * reporting progress, network speed and errors to the view. Calls come in a fixed order:
 * initialize checks the class and creates the handler, getUploadPermits stores the upload config
 * and lets the view open the camera, takePicture first makes sure a batch record exists, and the
 * view then passes each photo Uri to enqueueUploadTask. The upload manager reports back through
 * the listener methods. MyHandler moves progress callbacks onto its looper and runs the auto-shoot
 * interval and total-duration timers. The presenter fields batchUploadRecordId, bosConfig,
 * shootMode and isAutoShooting tie these paths together.
 */
package com.drabedex.app.teacher.presenter.photo

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.google.gson.Gson
import com.library.app.frame.mvp.base.BasePresenter
import com.drabedex.app.teacher.data.entity.PhotoUploadInfo
import com.drabedex.app.teacher.data.entity.response.BatchUploadRecordInfo
import com.drabedex.app.teacher.data.entity.response.PictureUploadPermits
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.photo.iview.UploadPhotoByCameraIView
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utils.camera.toFile
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.CommonCallback
import com.drabedex.app.teacher.utils.net.NetSpeedHelper
import com.drabedex.app.teacher.utils.net.NetSpeedTimer
import com.drabedex.app.teacher.utils.net.ResponseHelper
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ShootPicSettingBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectSchoolUploadCountResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.util.Locale

/**
 * Implements the upload manager's listener, so the manager created in initUploadManagerIfNecessary
 * calls back into this presenter for progress, status, completion and interruption.
 */
class UploadPhotoByCameraPresenter(view: UploadPhotoByCameraIView, val schoolId: Int, private val pictureType: String?) : BasePresenter<UploadPhotoByCameraIView>(view), BaseUploadManager.OnTaskStatusChangeListener<PhotoUploadInfo> {

    companion object {
        /** 该类中自定义发送的 Message What 值 */
        private const val MSG_TASK_PROGRESS_CHANGED = 1
        /**
         * Message what values handled by MyHandler: one for forwarded upload progress and two for
         * the auto-shoot timers.
         */
        private const val MSG_AUTO_SHOOT_TAKE_PICTURE = 2
        private const val MSG_AUTO_SHOOT_ELAPSED_TIME_TICKED = 3

        /**
         * Tags passed to repository.enqueue with each of the three requests.
         */
        private const val REQUEST_TAG_CHECK_HAS_STUDENT = 1
        private const val REQUEST_TAG_GET_UPLOAD_PERMITS = 2
        private const val REQUEST_TAG_CREATE_BATCH_UPLOAD_RECORD = 3

        /** 1秒对应的毫秒数 */
        private const val MILLIS_PER_SECOND = 1000L

        /** 手动拍摄 */
        const val SHOOT_MODE_MANUAL = 1

        /** 自动拍摄 */
        const val SHOOT_MODE_AUTO = 2
    }

    /**
     * Owns the in-flight requests, which are released in destroy.
     */
    private val repository = BaseRepository(BaseRemoteDataSource())
    /**
     * Stays null until the student check succeeds.
     */
    private var hasStudent: Boolean? = null
    /**
     * Set by getUploadPermits. It is copied into the upload manager only when the manager is
     * created, so a later change does not reach an existing manager.
     */
    private var bosConfig: PictureUploadPermits.BosConfig? = null
    /**
     * Null until the first batch record is created. Every later shot reuses it, and
     * enqueueUploadTask refuses to queue while it is null.
     */
    private var batchUploadRecordId: Int? = null
    private var uploadManager: PhotoUploadManager? = null
    /**
     * Created in initialize and nulled in destroy; before and after that, every handler?. call
     * does nothing.
     */
    var handler: MyHandler? = null
    private var shootMode = SHOOT_MODE_MANUAL// 1=手动，2=自动
    var isAutoShooting = false
        private set
    private var cameraSettingEntity: ShootPicSettingBeanEntity? = null

    /** 上传速度统计器 */
    private val netSpeedTimer by lazy {
        object : NetSpeedTimer(2) {
            private var lastQuality: Int? = null
            /**
             * Pushes a zero reading to the view. onTimerStop posts it after 300 ms and
             * onTimerStart cancels it, so a restart within that window does not flash the display
             * to zero.
             */
            private val delayReset by lazy {
                Runnable {
                    view?.onNetSpeedChanged(true, 0, "0")
                }
            }

            override fun onTimerStart() {
                handler?.removeCallbacks(delayReset)
                view?.onNetSpeedChanged(true, 0, "0")
            }

            override fun onTimerTicked(bytesInOneSecond: Long) {
                val quality = NetSpeedHelper.calcQuality(bytesInOneSecond)
                var changed = false
                // Marks the quality as changed on the first tick and whenever the level differs
                // from the previous tick.
                if (lastQuality == null || quality != lastQuality) {
                    lastQuality = quality
                    changed = true
                }

                view?.let {
                    // Negative byte counts show as "0"; otherwise the value is KB/s to two
                    // decimals, for example 2048 bytes gives "2.00".
                    val speed = if (bytesInOneSecond < 0) {
                        "0"
                    } else {
                        String.format("%.2f", bytesInOneSecond / 1024f)
                    }
                    it.onNetSpeedChanged(changed, quality, speed)
                }
            }

            override fun onTimerStop() {
                handler?.removeCallbacks(delayReset)
                handler?.postDelayed(delayReset, 300L)
            }
        }
    }

    /**
     * 初始化
     */
    fun initialize(context: Activity) {
        // Creates the handler only once, so calling initialize again reuses it and keeps any
        // pending timer messages.
        if (handler == null) {
            handler = MyHandler(this)
        }

        checkHasStudent(context)
    }

    /**
     * 检查班级是否有学生
     */
    private fun checkHasStudent(context: Activity) {
        val callback = object : BaseNetCallBack<SelectSchoolUploadCountResponse>() {
            override fun onNext(response: SelectSchoolUploadCountResponse) {
                // Only code 200 counts as success; any other code shows the server message and
                // closes the screen.
                if (response.code == 200) {
                    hasStudent = response.data.isIfEnterStudentImg
                    view?.onCheckHasStudentResult(
                        hasStudent!!,
                        schoolId,
                        response.data.classId,
                        response.data.className
                    )
                } else {
                    view?.let {
                        it.toast(response.msg)
                    }
                    view?.finishActivity()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                view?.let {
                    it.toast("检查学生数量失败")
                }
                view?.finishActivity()
            }
        }.openLoadingDialog(context)?.apply {
            netloadingDialog?.setCancellable(false)
        }

        repository.enqueue(
            REQUEST_TAG_CHECK_HAS_STUDENT,
            NetHelper.instance().aiApi.selectSchoolUploadCount(schoolId, MySPreferences.getLong("userId")),
            callback
        )
    }

    /**
     * 获取上传许可
     */
    fun getUploadPermits(context: Activity) {
        val callback = object : BaseNetCallBack<BaseServerResponse<PictureUploadPermits>>() {
            override fun onNext(response: BaseServerResponse<PictureUploadPermits>) {
                // checkSuccess returns an error for a failed response. That error goes to onError,
                // which toasts and closes the screen.
                CommonCallback.responseHelper.checkSuccess(response)?.let {
                    onError(it)
                    return
                }

                // The quota is checked only when isInfiniteQuota is exactly false; a null flag
                // skips the check. A null or non-positive quota, for example 0, ends the screen.
                if (response.data?.isInfiniteQuota == false) {
                    val availableQuota = response.data?.availableQuota
                    if (availableQuota == null || availableQuota <= 0) {
                        view?.let {
                            it.toast("剩余额度已用完，无法上传")
                        }
                        view?.finishActivity()
                        return
                    }
                }

                // The camera is initialized only after bosConfig is stored. Any exception,
                // including one from a null data object, goes to onError.
                try {
                    bosConfig = response.data!!.getBosConfig()
                    view?.initCamera()
                } catch (e: Exception) {
                    onError(e)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Only a BusinessException supplies its own message; every other error shows the
                // generic text.
                val message = (e as? BusinessException)?.message
                view?.let {
                    it.toast(message ?: "获取上传许可失败")
                }
                view?.finishActivity()
            }
        }.openLoadingDialog(context)?.apply {
            netloadingDialog?.setCancellable(false)
        }

        repository.enqueue(
            REQUEST_TAG_GET_UPLOAD_PERMITS,
            NetHelper.instance().aiApi.getPictureUploadPermits(schoolId),
            callback
        )
    }

    /**
     * 拍摄
     */
    fun takePicture(context: Activity) {
        // The camera action runs only once a batch record exists. On failure the error message is
        // only toasted.
        createBatchUploadRecordIfNecessary(context, {
            when (shootMode) {
                SHOOT_MODE_MANUAL -> {
                    view?.realTakePicture()
                }
                SHOOT_MODE_AUTO -> {
                    // In auto mode, pressing again while shooting does nothing; stopping goes
                    // through stopAutoShoot.
                    if (!isAutoShooting) {
                        startAutoShoot()
                    }
                }
            }
        }, {
            view?.toast(it)
        })
    }

    /**
     * 如果还未开始上传流程，则创建一个上传记录
     */
    private fun createBatchUploadRecordIfNecessary(
        context: Activity,
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Fast path: once the record exists, onSuccess runs synchronously without a request.
        if (batchUploadRecordId != null) {
            onSuccess()
            return
        }

        val paramsMap = HashMap<String, Any>()
        paramsMap["schoolId"] = schoolId
        // Sends a JSON body holding only schoolId, for example {"schoolId":5}.
        val params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(paramsMap))
        val callback = object : BaseNetCallBack<BaseServerResponse<BatchUploadRecordInfo>>() {
            override fun onNext(response: BaseServerResponse<BatchUploadRecordInfo>) {
                CommonCallback.responseHelper.checkSuccess(response)?.let { onError(it); return }

                // A missing batchRecordId becomes a failure, which is routed to onError and then
                // to onFailure with a readable message.
                kotlin.runCatching {
                    response.data?.batchRecordId ?: throw Exception("batchRecordId is null")
                }.onSuccess {
                    // Stored before onSuccess runs, so the shot it triggers finds the id when
                    // enqueueUploadTask runs.
                    batchUploadRecordId = it
                    onSuccess()
                }.onFailure {
                    onError(it)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                onFailure(ResponseHelper.getErrorMessage(e, "创建批记录失败"))
            }
        }.openLoadingDialog(context)?.apply {
            netloadingDialog?.setCancellable(false)
        }

        repository.enqueue(REQUEST_TAG_CREATE_BATCH_UPLOAD_RECORD, NetHelper.instance().aiApi.createBatchUploadRecord(params), callback)
    }

    /**
     * 开始自动拍摄
     */
    private fun startAutoShoot() {
        // Guards against a second start, which would reset both timers mid-session.
        if (shootMode == SHOOT_MODE_AUTO && !isAutoShooting) {
            isAutoShooting = true
            view?.onAutoShootStarted()
            // Both timers restart. Because the reset sets the last shot time to now, the first
            // auto shot comes one interval later, for example 30 s, not immediately.
            handler?.tickAutoShootElapsedTimer(true)
            handler?.tickAutoShootTakePictureTimer(true)
        }
    }

    /**
     * 停止自动拍摄
     */
    fun stopAutoShoot(): Boolean {
        // Returns true only when an auto session was actually stopped.
        if (shootMode == SHOOT_MODE_AUTO && isAutoShooting) {
            handler?.stopAutoShootTakePictureTimer()
            handler?.stopAutoShootElapsedTimer()
            isAutoShooting = false
            view?.onAutoShootStopped()
            return true
        }
        return false
    }

    /**
     * 拍完照后入队上传任务
     *
     * @param pictureFileUri 相机拍完的照片文件 Uri
     */
    fun enqueueUploadTask(pictureFileUri: Uri) {
        if (batchUploadRecordId == null) {
            view?.toast("逻辑错误")
            return
        }

        // parseUri shows its own error, so this returns silently on failure.
        val photoFile = parseUri(pictureFileUri) ?: return
        initUploadManagerIfNecessary()
        // At most 10 tasks may be held; further shots are rejected with a toast.
        if (uploadManager!!.getTaskCount() >= 10) {
            view?.toast("上传队列已满，请稍后再试")
            return
        }

        val task = PhotoUploadInfo(photoFile.absolutePath, photoFile.name, null, 0, 0)
        task.batchRecordId = batchUploadRecordId
        if (!uploadManager!!.addTask(task)) {
            view?.toast("添加上传任务失败")
            return
        }
        if (!uploadManager!!.tryRunTasks()) {
            view?.toast("执行上传任务失败")
            return
        }

        // The speed timer starts with each queued task and is stopped in onTaskAllDone or destroy.
        netSpeedTimer.start()
    }

    /**
     * 从相机拍照完成的 Uri 解析出对应的照片文件
     *
     * @return 解析失败则返回 null
     */
    private fun parseUri(pictureFileUri: Uri): File? {
        val photoFile = try {
            pictureFileUri.toFile()
        } catch (e: Exception) {
            view?.toast("无法获取照片文件")
            return null
        }

        // Compares a lowercased extension, so "PHOTO.JPG" yields "jpg" and is accepted.
        val fileSuffix = photoFile.extension.lowercase(Locale.getDefault())
        if (!fileSuffix.contains("jpg") && !fileSuffix.contains("jpeg") && !fileSuffix.contains("png")) {
            view?.toast("照片格式不正确")
            return null
        }

        return photoFile
    }

    /**
     * 初始化上传管理器，如果有必要的话
     */
    private fun initUploadManagerIfNecessary() {
        // The manager is configured once with schoolId, pictureType, bosConfig and this listener;
        // later changes to these presenter values are not pushed to it.
        if (uploadManager == null) {
            uploadManager = PhotoUploadManager(1)
            uploadManager?.let {
                it.schoolId = schoolId
                it.pictureType = pictureType
                it.setBosConfig(bosConfig)
                it.onTaskStatusChangeListener = this@UploadPhotoByCameraPresenter
            }
        }
    }

    /**
     * Progress is posted as a message so onTaskStatusChanged runs on the looper of the thread that
     * created the handler. If the handler is null, the update is dropped.
     */
    override fun onTaskProgressChanged(task: PhotoUploadInfo) {
        val msg = Message.obtain()
        msg.what = MSG_TASK_PROGRESS_CHANGED
        msg.obj = task
        handler?.sendMessage(msg)
    }

    /**
     * Both success and failure delete the local photo and fill the progress bar; any other status
     * only updates the progress.
     */
    override fun onTaskStatusChanged(task: PhotoUploadInfo) {
        when (task.uploadStatus) {
            BaseUploadManager.UPLOAD_STATUS_UPLOADING -> {
                // 上传中
                view?.updateUploadProgress(task.uploadProgress)
            }
            BaseUploadManager.UPLOAD_STATUS_SUCCEEDED -> {
                // 上传完成
                view?.updateUploadProgress(BaseUploadManager.MAX_UPLOAD_PROGRESS)
                deletePhotoFileIfNecessary(task.localPath)
            }
            BaseUploadManager.UPLOAD_STATUS_FAILED -> {
                // 上传失败
                view?.updateUploadProgress(BaseUploadManager.MAX_UPLOAD_PROGRESS)
                val message = "照片上传失败：" + ResponseHelper.getErrorMessage(task.latestException, "")
                view?.toast(message)
                deletePhotoFileIfNecessary(task.localPath)
            }
        }
    }

    /**
     * When the queue drains, the speed display winds down, progress resets to 0 and auto-shoot is
     * allowed to continue.
     */
    override fun onTaskAllDone() {
        netSpeedTimer.stop()
        view?.updateUploadProgress(0)
        afterTaskAllDone()
    }

    /**
     * An interrupted upload ends any auto session before the view shows the alert.
     */
    override fun onTaskConsumptionInterrupted(msg: String) {
        stopAutoShoot()
        view?.alertUploadInterrupted(msg)
    }

    /**
     * In an auto session, the next shot is timed from the last one without a reset. With a 30 s
     * interval and the upload finishing 12 s after the shot, the picture is scheduled 18 s later.
     */
    fun afterTaskAllDone() {
        when (shootMode) {
            SHOOT_MODE_AUTO -> {
                if (isAutoShooting) {
                    handler?.tickAutoShootTakePictureTimer(false)
                }
            }
        }
    }

    /**
     * 删除已处理完的照片文件
     *
     * @param photoPath 照片路径
     */
    private fun deletePhotoFileIfNecessary(photoPath: String?) {
        // Null or empty paths are skipped. File.delete reports failure by returning false, which
        // is ignored here.
        if (!photoPath.isNullOrEmpty()) {
            try {
                val photoFile = File(photoPath)
                photoFile.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With no manager yet, nothing can be pending.
     */
    fun hasUnfinishedTask(): Boolean {
        if (uploadManager == null) {
            return false
        }
        return !uploadManager!!.isEmpty()
    }

    /**
     * 切换拍摄模式
     *
     * @param shootMode 拍摄模式，参见‘SHOOT_MODE_*’
     */
    fun changeShootMode(shootMode: Int) {
        // Choosing the current mode is ignored, and a switch is blocked while auto-shooting.
        if (shootMode == this.shootMode) {
            return
        }
        if (isAutoShooting) {
            view?.toast("请停止拍摄后再进行切换")
            return
        }

        this.shootMode = shootMode
        view?.onShootModeChanged(shootMode)
    }

    /**
     * 获取拍摄设置
     *
     * @param forceReload 是否强制从缓存中加载
     */
    fun getCameraSetting(forceReload: Boolean = false): ShootPicSettingBeanEntity {
        // Returns the cached entity unless forceReload is true, in which case preferences are read
        // again.
        if (!forceReload && cameraSettingEntity != null) {
            return cameraSettingEntity!!
        }

        val spData = MySPreferences.getStringData("SP_SHOOTING_PIC_SETTING")
        // When nothing is stored, the defaults are built and written back, so the next read finds
        // them.
        cameraSettingEntity = if (!TextUtils.isEmpty(spData)) {
            Gson().fromJson(spData, ShootPicSettingBeanEntity::class.java)
        } else {
            val defaultSetting = ShootPicSettingBeanEntity()
            defaultSetting.shootInterval = 30 // 30秒
            defaultSetting.shootDuration = 2 * 60 * 60L // 2小时
            defaultSetting.checkFace = true // 开启人脸识别
            defaultSetting.savePhotoFile = false // 不保存本机照片
            MySPreferences.setStringData("SP_SHOOTING_PIC_SETTING", Gson().toJson(defaultSetting))
            defaultSetting
        }

        // 如果设置的自动拍摄间隔时间太短，则恢复默认
        if (cameraSettingEntity!!.shootInterval < 30) {
            // Enforces a minimum interval of 30 s and saves it back; for example a stored 10
            // becomes 30.
            cameraSettingEntity!!.shootInterval = 30
            MySPreferences.setStringData("SP_SHOOTING_PIC_SETTING", Gson().toJson(cameraSettingEntity))
        }
        return cameraSettingEntity!!
    }

    /**
     * 刷新拍摄设置
     */
    fun updateCameraSetting() {
        // Notifies the view on the first load or when the face-check flag differs between the old
        // and the reloaded setting.
        val oldEntity = cameraSettingEntity
        val newEntity = getCameraSetting(true)
        if (oldEntity == null || oldEntity.checkFace != newEntity.checkFace) {
            view?.onCameraSettingChanged(newEntity.checkFace)
        }
        cameraSettingEntity = newEntity
    }

    /**
     * stopAutoShoot runs before handler.destroy, because it needs the handler to remove the timer
     * messages. The manager and handler are nulled so later calls do nothing.
     */
    override fun destroy() {
        netSpeedTimer.stop()
        stopAutoShoot()
        repository.release()
        uploadManager?.destroy()
        handler?.destroy()
        uploadManager = null
        handler = null
        super.destroy()
    }

    /**
     * Holds the presenter as a nullable reference that destroy clears, so messages still queued
     * afterwards find null and do nothing.
     */
    class MyHandler(presenter: UploadPhotoByCameraPresenter) : Handler() {
        private var presenter: UploadPhotoByCameraPresenter? = presenter
        /**
         * Wall-clock start points for the interval timer and the total-duration timer; both are
         * zeroed in destroy.
         */
        private var autoShootLatestTakePictureTimeMillis = 0L
        private var autoShootElapsedTimerStartTimeMillis = 0L

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_TASK_PROGRESS_CHANGED -> {
                    presenter?.onTaskStatusChanged(msg.obj as PhotoUploadInfo)
                }
                MSG_AUTO_SHOOT_TAKE_PICTURE -> {
                    tickAutoShootTakePictureTimer(false)
                }
                MSG_AUTO_SHOOT_ELAPSED_TIME_TICKED -> {
                    tickAutoShootElapsedTimer(false)
                }
            }
        }

        /**
         * 执行自动拍摄流程
         *
         * @param resetLatestTakePictureTime 是否重置最近一次拍照时间
         */
        fun tickAutoShootTakePictureTimer(resetLatestTakePictureTime: Boolean) {
            if (resetLatestTakePictureTime) {
                stopAutoShootTakePictureTimer()
                autoShootLatestTakePictureTimeMillis = System.currentTimeMillis()
            }

            // Stops when the presenter is gone; an interval of zero or less disables auto shots.
            val shootInterval = presenter?.getCameraSetting(false)?.shootInterval ?: return
            if (shootInterval <= 0) {
                return
            }
            // The setting is in seconds, so 30 becomes 30000 ms.
            val shootIntervalMillis = shootInterval * MILLIS_PER_SECOND
            val current = System.currentTimeMillis()
            val distance = current - autoShootLatestTakePictureTimeMillis
            // When due, this takes the picture without scheduling another tick; the next tick
            // comes from afterTaskAllDone once uploads finish, so shots never outpace uploads.
            if (distance >= shootIntervalMillis) {
                autoShootLatestTakePictureTimeMillis = current
                presenter?.view?.realTakePicture()
            } else {
                // Otherwise this waits for the remaining time, for example 30000 − 12000 = 18000
                // ms.
                sendEmptyMessageDelayed(MSG_AUTO_SHOOT_TAKE_PICTURE.toInt(), shootIntervalMillis - distance)
            }
        }

        /**
         * 停止自动拍摄拍照计时器
         */
        fun stopAutoShootTakePictureTimer() {
            removeMessages(MSG_AUTO_SHOOT_TAKE_PICTURE)
        }

        /**
         * 执行自动拍摄总时长计时器
         *
         * @param restart 是否重置计时
         */
        fun tickAutoShootElapsedTimer(restart: Boolean) {
            // Runs only during an auto session, which also ends the one-second loop after a stop.
            if (presenter?.isAutoShooting != true) {
                return
            }

            val current = System.currentTimeMillis()
            if (restart) {
                stopAutoShootElapsedTimer()
                autoShootElapsedTimerStartTimeMillis = current
            }

            // The elapsed time is measured from the start point. With the default 7200 s duration,
            // the session stops once elapsed time reaches 7,200,000 ms.
            val elapsedTimeMillis = current - autoShootElapsedTimerStartTimeMillis
            presenter?.view?.onAutoShootElapsedTimeTicked(elapsedTimeMillis)

            val shootDuration = presenter?.getCameraSetting(false)?.shootDuration
            if (shootDuration != null && elapsedTimeMillis >= shootDuration * MILLIS_PER_SECOND) {
                // 总时长已到
                presenter?.stopAutoShoot()
            } else {
                // Otherwise it ticks again in one second, so the view's elapsed display updates
                // each second.
                sendEmptyMessageDelayed(MSG_AUTO_SHOOT_ELAPSED_TIME_TICKED.toInt(), 1000L)
            }
        }

        /**
         * 停止自动拍摄总时长计时器
         */
        fun stopAutoShootElapsedTimer() {
            removeMessages(MSG_AUTO_SHOOT_ELAPSED_TIME_TICKED)
        }

        /**
         * Clears both start points, drops the presenter and removes every pending message and
         * callback.
         */
        fun destroy() {
            autoShootElapsedTimerStartTimeMillis = 0
            autoShootLatestTakePictureTimeMillis = 0
            presenter = null
            removeCallbacksAndMessages(null)
        }
    }

}
