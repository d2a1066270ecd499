/*
 * Queues upload tasks and runs at most maxParallel of them at once, each through the upload
 * function a subclass builds, executed on the io scheduler with results delivered on the main
 * thread. addTask and addTasks fill the waiting queue, and tryRunTasks moves tasks into
 * runningTasks. Each success or failure removes the task and calls tryRunTasks again, so a started
 * queue keeps draining itself. A failure can instead stop everything when the subclass turns a
 * BusinessException into a message or the network is down. Every status change goes through
 * notifyTaskStatusChanged, which also reports when nothing is left.
 */
package com.drabedex.app.teacher.presenter.photo

import com.library.app.logger.SLogger
import com.library.app.utils.app.network.NetworkUtils
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.data.entity.BaseUploadInfo
import com.drabedex.app.teacher.utils.net.BusinessException
import com.drabedex.app.teacher.utils.net.ExecutableObservable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.Queue

/**
 * 上传管理器基类
 */
abstract class BaseUploadManager<T : BaseUploadInfo>(
    private val maxParallel: Int = 1
) {

    companion object {
        /**
         * Upper bound of uploadProgress; MockUploadFunction ends its second phase at 500 + 10 * 50
         * = 1000.
         */
        const val MAX_UPLOAD_PROGRESS = 1000

        /**
         * A task goes WAITING, then UPLOADING in onSubscribe, then SUCCEEDED or FAILED; only
         * WAITING and FAILED tasks can be queued.
         */
        const val UPLOAD_STATUS_WAITING = 0
        const val UPLOAD_STATUS_UPLOADING = 1
        const val UPLOAD_STATUS_SUCCEEDED = 2
        const val UPLOAD_STATUS_FAILED = 3
    }

    /**
     * 待执行的任务队列
     */
    private val waitingTasks: Queue<T> = LinkedList<T>()

    /**
     * 正在执行的任务集
     */
    internal val runningTasks = hashMapOf<T, ExecutableObservable.DisposableFunction<String>>()

    /**
     * Status callbacks from the observer arrive on the main thread, but progress callbacks arrive
     * on whatever thread the upload function calls notifyTaskProgressChanged from.
     */
    interface OnTaskStatusChangeListener<T : BaseUploadInfo> {
        /**
         * 当任务的状态发生改变时回调
         *
         * @param task 状态发生改变的任务
         */
        fun onTaskStatusChanged(task: T)

        /**
         * 当任务的进度发生改变时回调
         *
         * @param task 进度发生改变的任务
         */
        fun onTaskProgressChanged(task: T)

        /**
         * 当任务消费被中断时回调
         *
         * @param msg 原因
         */
        fun onTaskConsumptionInterrupted(msg: String)

        /**
         * 当所有上传任务完成时回调
         */
        fun onTaskAllDone()
    }

    var onTaskStatusChangeListener: OnTaskStatusChangeListener<T>? = null

    /**
     * 学校id
     */
    var schoolId: Int? = null

    /**
     * 图片类型
     */
    var pictureType: String? = null

    /**
     * 添加一个任務
     *
     * @param task 任务
     */
    fun addTask(task: T): Boolean {
        // Duplicates and tasks in the wrong state are refused silently, since isLog defaults to
        // false here.
        if (!canAddTask(task)) {
            return false
        }

        // The listener sees the reset WAITING state before the task enters the queue.
        if (task.uploadStatus == UPLOAD_STATUS_FAILED) {
            // 如果是失败状态的任务需要重置其状态和进度
            task.uploadProgress = 0
            task.uploadStatus = UPLOAD_STATUS_WAITING
            notifyTaskStatusChanged(task)
        }

        return waitingTasks.offer(task)
    }

    /**
     * 是否能添加该任务
     */
    fun canAddTask(task: T, isLog: Boolean = false): Boolean {
        // Membership uses T's equals and hashCode; for the map, contains checks the keys.
        if (waitingTasks.contains(task) || runningTasks.contains(task)) {
            if (isLog) {
                SLogger.w("无法添加该任务，因为任务已存在")
            }
            return false
        }

        // UPLOADING and SUCCEEDED tasks are refused, so a finished task is never uploaded twice.
        if (task.uploadStatus != UPLOAD_STATUS_WAITING && task.uploadStatus != UPLOAD_STATUS_FAILED) {
            if (isLog) {
                SLogger.w("无法添加该任务，因为任务状态不符合条件")
            }
            return false
        }

        return true
    }

    /**
     * 返回任务数量
     */
    fun getTaskCount(): Int {
        return waitingTasks.size + runningTasks.size
    }

    /**
     * 添加多个任務
     *
     * @param tasks 任务列表
     * @param addedTaskReceiver 接收成功添加的任务
     */
    fun addTasks(tasks: ArrayList<out T>?, addedTaskReceiver: ArrayList<T>? = null): Boolean {
        if (tasks.isNullOrEmpty()) {
            return false
        }

        // Every task is tried even after one is refused; the result is true if at least one was
        // added, e.g. [duplicate, new] gives false then true.
        return tasks.fold(false) { acc, cur ->
            if (addTask(cur)) {
                addedTaskReceiver?.add(cur)
                true
            } else {
                acc
            }
        }
    }

    private fun clearWaitingTasks() {
        if (waitingTasks.isEmpty()) {
            return
        }

        // The queue is emptied before any notification, so each notifyTaskStatusChanged call
        // already sees no waiting tasks.
        val clearedTasks = ArrayList(waitingTasks).apply {
            waitingTasks.clear()
        }
        clearedTasks.forEach { task ->
            task.uploadStatus = UPLOAD_STATUS_FAILED
            notifyTaskStatusChanged(task)
        }
    }

    private fun cancelRunningTasks() {
        if (runningTasks.isEmpty()) {
            return
        }

        // Iterates a copy, because runningTasks can change while tasks are being disposed; entries
        // are removed only in onError or onNext.
        val cancelledTasks = ArrayList(runningTasks.values)
        cancelledTasks.forEach {
            it.dispose()
        }
    }

    fun stop() {
        clearWaitingTasks()
        cancelRunningTasks()
    }

    fun isRunning(): Boolean {
        return runningTasks.isNotEmpty()
    }

    fun isEmpty(): Boolean {
        return waitingTasks.isEmpty() && runningTasks.isEmpty()
    }

    fun tryRunTasks(): Boolean {
        if (waitingTasks.isEmpty()) {
            return false
        }

        // Only free slots are filled: with maxParallel 2 and one task running, one more task is
        // started.
        val realMaxParallel = maxParallel - runningTasks.size
        if (realMaxParallel <= 0) {
            return false
        }

        var hasTaskStarted = false

        repeat(realMaxParallel) {
            val task = waitingTasks.poll()
            // runTask is evaluated before the || so it still runs after an earlier start; poll
            // gives null once the queue is empty, and that slot starts nothing.
            hasTaskStarted = task != null && runTask(task) || hasTaskStarted
        }

        return hasTaskStarted
    }

    /**
     * 尝试执行上传任务
     */
    private fun runTask(task: T): Boolean {
        // Keeps one task from being started twice.
        if (runningTasks.containsKey(task)) {
            return false
        }

        val realUploadFunction = createRealUploadFunction(task)
        // Registered before subscribing, so isRunning is true at once and cancelRunningTasks can
        // dispose this upload.
        runningTasks[task] = realUploadFunction

        // 执行新的上传任务
        ExecutableObservable<String>(realUploadFunction, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onError(e: Throwable) {
                    SLogger.d(e.message.toString())
                    task.uploadStatus = UPLOAD_STATUS_FAILED
                    // Removed before notifying, so the all-done check in notifyTaskStatusChanged
                    // sees the updated set.
                    runningTasks.remove(task)
                    task.latestException = e
                    notifyTaskStatusChanged(task)

                    // When consumption is interrupted, stop has already cleared the queue, so only
                    // the other branch continues with the next task.
                    if (!tryInterruptTaskConsumption(e)) {
                        // 继续执行新的上传任务
                        tryRunTasks()
                    }
                }

                private fun tryInterruptTaskConsumption(reason: Throwable): Boolean {
                    // A BusinessException is judged by the subclass; any other error interrupts
                    // only when the device is offline; a null or empty reason means keep going.
                    val interruptReason = if (reason is BusinessException) {
                        tryInterruptTaskConsumptionByBusinessException(reason)
                    } else if (!NetworkUtils.isConnected(MyApplication.getAppContext())) {
                        "无法连接互联网，请检查网络"
                    } else {
                        null
                    }

                    if (interruptReason.isNullOrEmpty()) {
                        return false
                    }

                    // Marks every waiting task FAILED and disposes the running ones before the
                    // listener hears the reason.
                    stop()
                    onTaskStatusChangeListener?.onTaskConsumptionInterrupted(interruptReason)

                    return true
                }

                override fun onComplete() {
                }

                // One value from the upload function counts as success.
                override fun onNext(t: String) {
                    task.uploadStatus = UPLOAD_STATUS_SUCCEEDED
                    runningTasks.remove(task)
                    task.latestException = null
                    notifyTaskStatusChanged(task)

                    // 继续执行新的上传任务
                    tryRunTasks()
                }

                // Status turns UPLOADING as soon as the subscription starts.
                override fun onSubscribe(d: Disposable) {
                    task.uploadStatus = UPLOAD_STATUS_UPLOADING
                    notifyTaskStatusChanged(task)
                }
            })

        return true
    }

    /**
     * 获取真正的上传函数
     */
    abstract fun createRealUploadFunction(task: T): ExecutableObservable.DisposableFunction<String>

    /**
     * 请求失败时判断是否要中断任务消费
     */
    abstract fun tryInterruptTaskConsumptionByBusinessException(reason: BusinessException): String?

    internal fun notifyTaskStatusChanged(task: T) {
        onTaskStatusChangeListener?.onTaskStatusChanged(task)
        
        // Fires only when the task reports isUploadStopped and nothing is waiting or running.
        if (task.isUploadStopped && runningTasks.size <= 0 && waitingTasks.size <= 0) {
            // 回调所有任务执行完成的监听器
            onTaskStatusChangeListener?.onTaskAllDone()
        }
    }

    internal fun notifyTaskProgressChanged(task: T) {
        onTaskStatusChangeListener?.onTaskProgressChanged(task)
    }

    fun destroy() {
        stop()

        // Cleared after stop, so the FAILED notifications from stop still reach the listener.
        onTaskStatusChangeListener = null
    }
}
