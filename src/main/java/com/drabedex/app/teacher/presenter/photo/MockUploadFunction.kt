/*
 * Simulates a photo upload for PhotoUploadManager: execute runs up to two phases of eleven 300 ms
 * steps, pushing progress through the manager after each step. A volatile flag set by dispose is
 * checked between steps, so cancelling ends execute with a CanceledException.
 */
package com.drabedex.app.teacher.presenter.photo

import android.os.SystemClock
import com.library.app.logger.SLogger
import com.drabedex.app.teacher.data.entity.PhotoUploadInfo
import com.drabedex.app.teacher.utils.net.CanceledException
import com.drabedex.app.teacher.utils.net.ExecutableObservable

@Deprecated("只是测试时用的")
class MockUploadFunction(
    private val task: PhotoUploadInfo,
    private val manager: PhotoUploadManager
) : ExecutableObservable.DisposableFunction<String> {

    /**
     * Written by dispose and read by execute, which can run on different threads.
     */
    @Volatile
    private var disposed = false

    override fun dispose() {
        SLogger.d("即将取消请求$task")
        disposed = true
    }

    override fun isDisposed(): Boolean {
        return disposed
    }

    override fun execute(): String {
        SLogger.d("execute 1")

        // The first phase runs only while the task has no remoteUrl.
        if (task.remoteUrl.isNullOrEmpty()) {
            if (isDisposed) {
                throw CanceledException("请求已被取消1")
            }

            // 模拟上传文件到bos上
            SLogger.d("模拟上传到bos上$task")
            for (i in 0..10) {
                if (isDisposed) {
                    throw CanceledException("请求已被取消1.5")
                }

                // Progress goes 0, 50, … 500 over about 3.3 seconds.
                task.uploadProgress = i * 50
                manager.notifyTaskProgressChanged(task)
                SystemClock.sleep(300)
            }
        }

        SLogger.d("execute 2")

        if (isDisposed) {
            throw CanceledException("请求已被取消2")
        }

        SLogger.d("execute 3")

        // 模拟请求分析接口
        SLogger.d("模拟请求分析接口$task")
        for (i in 0..10) {
            if (isDisposed) {
                throw CanceledException("请求已被取消3.5")
            }

            // Second phase continues from 500 to 1000, the manager's MAX_UPLOAD_PROGRESS.
            task.uploadProgress = 500 + i * 50
            manager.notifyTaskProgressChanged(task)
            SystemClock.sleep(300)
        }

        if (isDisposed) {
            throw CanceledException("请求已被取消3")
        }

        SLogger.d("execute 4")

        // This string is what the manager's onNext receives as success.
        return "请求成功"
    }
}
