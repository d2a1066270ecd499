/*
 * Stateless camera queries for CameraX setup. They find a camera by lens facing through Camera2
 * interop to read its face detect modes, check which cameras exist, and pick the standard aspect
 * ratio nearest to a given size. A null ProcessCameraProvider yields null or false rather than an
 * exception.
 */
package com.drabedex.app.teacher.utils.camerax

import android.hardware.camera2.CameraCharacteristics

import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider

import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object CameraXUtils {

    private const val RATIO_4_3_VALUE = 4.0 / 3
    private const val RATIO_16_9_VALUE = 16.0 / 9

    @JvmStatic
    private fun findCameraInfoByLensFacing(
        cameraProvider: ProcessCameraProvider?,
        lensFacing: Int
    ): Camera2CameraInfo? {
        cameraProvider ?: return null
        // Returns the first camera whose LENS_FACING characteristic matches; a lensFacing other
        // than FRONT or BACK matches nothing and gives null.
        for (info in cameraProvider.availableCameraInfos ?: return null) {
            val info2 = Camera2CameraInfo.from(info)
            val facing = info2.getCameraCharacteristic(CameraCharacteristics.LENS_FACING)
            when (lensFacing) {
                CameraCharacteristics.LENS_FACING_FRONT -> {
                    if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                        return info2
                    }
                }
                CameraCharacteristics.LENS_FACING_BACK -> {
                    if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                        return info2
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun getFaceDetectMode(
        cameraProvider: ProcessCameraProvider?,
        lensFacing: Int
    ): Int? {
        val cameraInfo = findCameraInfoByLensFacing(cameraProvider, lensFacing)
        val modes = cameraInfo?.getCameraCharacteristic(
            CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES
        )
        // Picks the last entry of the reported modes array; null when there is no provider, no
        // matching camera, or no such characteristic.
        return modes?.get(modes.size - 1)
    }

    @JvmStatic
    @Throws(CameraInfoUnavailableException::class)
    fun hasBackCamera(cameraProvider: ProcessCameraProvider?): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    @JvmStatic
    @Throws(CameraInfoUnavailableException::class)
    fun hasFrontCamera(cameraProvider: ProcessCameraProvider?): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    @JvmStatic
    @Throws(Exception::class)
    fun hasMultiCameras(cameraProvider: ProcessCameraProvider?): Boolean {
        // True only when both a back and a front camera are present.
        return hasBackCamera(cameraProvider) && hasFrontCamera(cameraProvider)
    }

    @JvmStatic
    fun aspectRatio(width: Int, height: Int): Int {
        // Long side over short side, so orientation does not matter: 1920x1080 and 1080x1920 both
        // give about 1.778, which is 0 from 16:9 and about 0.444 from 4:3, so the result is
        // RATIO_16_9.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        // A tie goes to 4:3. One zero side makes the ratio infinite and picks 4:3; both sides zero
        // give NaN, which fails the comparison and picks 16:9.
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }
}
