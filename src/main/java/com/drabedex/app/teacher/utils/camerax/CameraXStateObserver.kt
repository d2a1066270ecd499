/*
 * Turns each CameraX CameraState update into listener callbacks. Its type becomes
 * onCameraStateChanged with the enum ordinal and a message, and any attached error becomes
 * onCameraError with CameraState's error code and a message. A single update can trigger both
 * callbacks, and a null listener drops them all.
 */
package com.drabedex.app.teacher.utils.camerax

import androidx.camera.core.CameraState
import androidx.lifecycle.Observer
import com.drabedex.app.teacher.utils.camera.ICameraManager

class CameraXStateObserver(val listener: ICameraManager.CameraManagerListener?)
    : Observer<CameraState> {
    private fun notifyStateChanged(state: Int, msg: String) {
        listener?.onCameraStateChanged(state, msg)
    }

    private fun notifyError(code: Int, msg: String) {
        listener?.onCameraError(code, msg);
    }

    /**
     * Called when the data is changed.
     *
     * @param cameraState The new data
     */
    override fun onChanged(cameraState: CameraState) {
        cameraState?.let {
            // The reported state code is the enum ordinal, so it depends on the declaration order
            // of CameraState.Type.
            when (cameraState.type) {
                CameraState.Type.PENDING_OPEN -> notifyStateChanged(cameraState.type.ordinal, "准备打开")
                CameraState.Type.OPENING -> notifyStateChanged(cameraState.type.ordinal, "正在打开")
                CameraState.Type.OPEN -> notifyStateChanged(cameraState.type.ordinal, "已打开")
                CameraState.Type.CLOSING -> notifyStateChanged(cameraState.type.ordinal, "正在关闭")
                CameraState.Type.CLOSED -> notifyStateChanged(cameraState.type.ordinal, "已关闭")
                else -> {}
            }
        }

        // The error is checked separately from the type, so an OPEN update that carries a
        // recoverable error produces both callbacks; codes not listed here are ignored.
        cameraState?.error?.let {
            when (it.code) {
                CameraState.ERROR_STREAM_CONFIG -> notifyError(it.code, "配置错误")
                CameraState.ERROR_CAMERA_IN_USE -> notifyError(it.code, "摄像头已被占用，请关闭其他摄像头后重试")
                CameraState.ERROR_CAMERA_DISABLED-> notifyError(it.code, "摄像头未启用，请启用摄像头后重试")
                CameraState.ERROR_CAMERA_FATAL_ERROR -> notifyError(it.code, "严重错误，请重启设备后重试")
                CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> notifyError(it.code, "请关闭勿打扰模式后重试")
                CameraState.ERROR_MAX_CAMERAS_IN_USE -> notifyError(it.code, "已达到最大数量，请关闭其他摄像头后重试")
                CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> notifyError(it.code, "其他错误")
                else -> {}
            }
        }
    }
}
