/*
 * Declares a camera lifecycle: initialize, open a camera by id, react to configuration changes,
 * take pictures, and release. A listener receives readiness, error and state callbacks.
 */
package com.drabedex.app.teacher.utils.camera

import android.net.Uri
import java.io.File

interface ICameraManager {
    /**
     * 判断当前是否已经初始化成功
     */
    fun isInitialized(): Boolean

    /**
     * 初始化相机
     */
    fun init()

    /**
     * 打开相机，需要先初始化相机
     */
    fun openCamera(cameraId: Int)

    /**
     * 判断相机的打开状态
     */
    fun isCameraOpened(): Boolean

    /**
     * 获取当前相机id
     */
    @Suppress("unused")
    fun currentCameraId(): Int?

    /**
     * 响应屏幕横竖屏旋转等配置变化
     */
    fun onConfigurationChanged()

    /**
     * 设置相机状态监听
     */
    fun setCameraManagerListener(listener: CameraManagerListener?)

    /**
     * The provider supplies the destination File. listener receives either a Uri on success or a
     * failure type code with a message.
     */
    fun takePicture(provider: OutputFileProvider, listener: TakePictureListener)

    /**
     * 释放相机
     */
    fun destroy()

    interface CameraManagerListener {
        /**
         * 相机准备完成
         */
        fun onPrepared(hasMultiCameras: Boolean)

        /**
         * 发生错误时的回调
         */
        fun onCameraError(code: Int, msg: String)

        /**
         * 状态改变时的回调
         */
        fun onCameraStateChanged(state: Int, msg: String)
    }

    interface TakePictureListener {
        fun onTakePictureSucceeded(pictureFileUri: Uri)

        fun onTakePictureFailed(failureType: Int, msg: String)
    }

    interface OutputFileProvider {
        fun outputFile(): File
    }
}
