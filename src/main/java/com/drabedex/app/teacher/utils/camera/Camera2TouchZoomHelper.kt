/*
 * Extends TouchZoomHelper with Camera2 sensor data read through a CameraManager. resetZoomRange
 * sets the gesture zoom range from the camera's maximum digital zoom. getCenterZoomRect turns a
 * zoom ratio into a centered crop inside the active sensor array. Both methods query the
 * characteristics on every call.
 */
package com.drabedex.app.teacher.utils.camera

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import kotlin.math.ceil
import kotlin.math.floor

abstract class Camera2TouchZoomHelper(context: Context) : TouchZoomHelper(context) {

    @Throws(CameraAccessException::class)
    private fun getActiveRect(
        cameraManager: CameraManager,
        cameraId: String
    ) = cameraManager.getCameraCharacteristics(cameraId)
        .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)

    @Throws(CameraAccessException::class)
    private fun calcMaxZoom(cameraManager: CameraManager, cameraId: String) =
        cameraManager.getCameraCharacteristics(cameraId)
            .get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)

    /**
     * maxZoom is set before minZoom, and each setter ignores a value that crosses the other bound.
     * Each accepted assignment resets currentZoom to minZoom.
     */
    @Throws(CameraAccessException::class)
    fun resetZoomRange(cameraManager: CameraManager, cameraId: String) {
        val max = calcMaxZoom(cameraManager, cameraId)
        if (max != null) {
            enableZoom = true
            maxZoom = max
            minZoom = 1f
        } else {
            enableZoom = false
            resetCurrentZoom()
        }
    }

    @Throws(CameraAccessException::class)
    fun getCenterZoomRect(
        cameraManager: CameraManager,
        cameraId: String, zoomRatio: Float
    ): Rect? {
        getActiveRect(cameraManager, cameraId)?.let {
            val centerX = it.centerX()
            val centerY = it.centerY()
            // Example: an active width of 4000 and a zoomRatio of 3 give 4000/3/2 = 666.67, which
            // floors to 666.
            var left = floor(it.width() / zoomRatio / 2.0f).toInt()
            var top = floor(it.height() / zoomRatio / 2.0f).toInt()
            // This holds the ratio the floored half-width actually yields: 2000/666 ≈ 3.003. If
            // that exceeds maxZoom (for example 3), both half-sizes are rounded up instead, to
            // 667, giving 2000/667 ≈ 2.9985.
            val right = it.width() / 2f / left
            if (right > maxZoom) {
                left = ceil(it.width() / zoomRatio / 2.0f).toInt()
                top = ceil(it.height() / zoomRatio / 2.0f).toInt()
            }
            return Rect(centerX - left, centerY - top, centerX + left, centerY + top)
        }
        // Reached when the camera reports no active array size.
        return null
    }
}
