/*
 * Takes one still photo per request with CameraX, and can hold the shot until Camera2 face
 * detection approves a preview frame. createImageCapture builds the ImageCapture use case. When
 * given a face detect mode, it installs a session callback that passes each completed frame's
 * faces to onFaceResult. startOnce arms a capture. The atomic flags started and takingPicture gate
 * which frames are checked, and stopOnce clears both before any result or failure is reported.
 * Callers run init, then createImageCapture, then startOnce; destroy drops the executor and all
 * references.
 */
package com.drabedex.app.teacher.utils.camerax

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.Face
import android.net.Uri
import android.util.Size

import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

import com.drabedex.app.teacher.utilitys.FaceCheck
import com.drabedex.app.teacher.utils.camera.ICameraManager
import com.drabedex.app.teacher.utils.image.ImageSavingUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

class CameraXTakePictureHelper {

    /**
     * Failure codes passed to onTakePictureFailed together with the text from desc.
     */
    object FailureTypes {

        const val NOT_INITIALIZED = 1

        const val NO_FACE = 2

        const val FACE_TOO_SMALL = 3

        const val CAPTURE_FAILED = 4

        const val CAPTURING = 5

        const val NO_FILE_TO_SAVE = 6

        const val UNKNOWN = 7

        @JvmStatic
        fun desc(type: Int): String {
            // UNKNOWN has no branch of its own, so it and any unlisted value get the default
            // message.
            return when (type) {
                NOT_INITIALIZED -> "拍照功能未初始化"
                NO_FACE -> "未检测到人脸"
                FACE_TOO_SMALL -> "人脸过小"
                CAPTURE_FAILED -> "拍照失败"
                CAPTURING -> "正在拍照"
                NO_FILE_TO_SAVE -> "未指定要保存的文件"
                else -> "拍照失败，原因未知"
            }
        }
    }

    /**
     * Single thread on which takePicture delivers its callbacks; created by init and shut down by
     * destroy.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * When null, doImageCapture returns without capturing or notifying.
     */
    var outputFileProvider: ICameraManager.OutputFileProvider? = null

    private var imageCapture: ImageCapture? = null

    /**
     * The saved file is mirrored only when this equals LENS_FACING_FRONT.
     */
    var lensFacing: Int? = null

    var resultListener: ICameraManager.TakePictureListener? = null

    /**
     * Set by createImageCapture from whether a face detect mode was supplied; decides whether
     * startOnce captures at once or waits for frame results.
     */
    private var faceDetectEnabled: Boolean = false

    /**
     * True from startOnce until stopOnce; while it is true, another startOnce fails with
     * CAPTURING.
     */
    private val started = AtomicBoolean(false)

    /**
     * Set once a capture is launched, so frames arriving during the capture are no longer checked.
     */
    private val takingPicture = AtomicBoolean(false)

    fun init() {
        // Repeated calls keep the existing executor.
        if (cameraExecutor != null) {
            return
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    fun createImageCapture(
        screenAspectRatio: Int,
        targetResolution: Size?,
        rotation: Int,
        faceDetectMode: Int?
    ): ImageCapture {
        val builderCore: ImageCapture.Builder = ImageCapture.Builder()
            .setCaptureMode(
                ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY
            ).setTargetRotation(
                rotation
            )
        // An explicit resolution takes precedence, and only one of the two settings is applied to
        // the builder.
        val builderAspect = if (targetResolution != null) {
            builderCore.setTargetResolution(targetResolution)
        } else {
            builderCore.setTargetAspectRatio(screenAspectRatio)
        }
        if (faceDetectMode != null) {
            faceDetectEnabled = true
            // The extender adds the face detect request option and the session callback to this
            // same builder, so the built ImageCapture carries both.
            Camera2Interop.Extender(builderAspect)
                .setCaptureRequestOption(
                    CaptureRequest.STATISTICS_FACE_DETECT_MODE,
                    faceDetectMode
                ).setSessionCaptureCallback(
                    object : CameraCaptureSession.CaptureCallback() {
                        override fun onCaptureCompleted(
                            session: CameraCaptureSession,
                            request: CaptureRequest,
                            result: TotalCaptureResult
                        ) {
                            // Frames keep arriving while the session runs and are ignored until
                            // startOnce arms a capture.
                            if (!started.get()) {
                                return
                            }
                            if (!takingPicture.get()) {
                                val faces: Array<Face>? = result.get(CaptureResult.STATISTICS_FACES)
                                onFaceResult(faces)
                            }
                        }
                    }
                )
        } else {
            faceDetectEnabled = false
        }
        return builderAspect.build().also {
            imageCapture = it
        }
    }

    fun onRotationChanged(rotation: Int) {
        imageCapture?.targetRotation = rotation
    }

    fun startOnce() {
        // Reported if init or createImageCapture has not run, or if destroy has run since.
        if (cameraExecutor == null || imageCapture == null) {
            notifyTakePictureFailed(FailureTypes.NOT_INITIALIZED)
            return
        }
        // compareAndSet lets only one caller arm a capture; a second caller gets CAPTURING.
        val ldif = started.compareAndSet(false, true)
        if (!ldif) {
            notifyTakePictureFailed(FailureTypes.CAPTURING)
            return
        }
        // Without face detection no frame ever calls onFaceResult, so it is called directly with
        // null and skips the face checks. With no output file provider nothing was captured, so
        // the flags are reset to keep the next startOnce from being rejected.
        if (!faceDetectEnabled) {
            onFaceResult(null)
            if (outputFileProvider == null) stopOnce()
        }
    }

    private fun onFaceResult(faces: Array<Face>?) {
        if (!started.get()) {
            return
        }
        if (takingPicture.get()) {
            return
        }
        // Each failure path calls stopOnce before notifying, so a listener can call startOnce
        // again from inside its callback.
        if (faceDetectEnabled) {
            if (!FaceCheck.checkExist(faces)) {
                stopOnce()
                notifyTakePictureFailed(FailureTypes.NO_FACE)
                return
            }
            // The 100 is passed through to FaceCheck.checkFaceSize; a false result ends the
            // attempt with FACE_TOO_SMALL.
            if (!FaceCheck.checkFaceSize(faces!!, 100)) {
                stopOnce()
                notifyTakePictureFailed(FailureTypes.FACE_TOO_SMALL)
                return
            }
        }
        // Set before the capture starts, so frames that arrive meanwhile are skipped both in the
        // session callback and in this method.
        takingPicture.compareAndSet(false, true)
        doImageCapture()
    }

    private fun doImageCapture() {
        val outputFileProvider = outputFileProvider ?: return
        val imageCapture = imageCapture ?: return
        val outputFile = outputFileProvider.outputFile()
        if (outputFile == null) {
            stopOnce()
            notifyTakePictureFailed(FailureTypes.NO_FILE_TO_SAVE)
            return
        }
        val metadata: ImageCapture.Metadata = ImageCapture.Metadata()
        // Computed before the asynchronous capture, so the callback uses lensFacing as it was when
        // the capture began.
        val reverseHorizontal: Boolean =
            lensFacing != null && lensFacing == CameraSelector.LENS_FACING_FRONT
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(outputFile)
            .setMetadata(metadata).build()
        // Both callbacks run on cameraExecutor, so resultListener is called on that thread.
        imageCapture.takePicture(
            outputFileOptions,
            cameraExecutor!!,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The flip happens before the listener is told, so the listener receives the
                    // already mirrored file.
                    if (reverseHorizontal) {
                        // flip horizontal when using front camera
                        ImageSavingUtils.flipHorizontal(outputFile)
                    }
                    stopOnce()
                    // Falls back to a file Uri when CameraX reports no saved Uri.
                    val uri = output.savedUri ?: Uri.fromFile(outputFile)
                    resultListener?.onTakePictureSucceeded(uri)
                }

                override fun onError(exc: ImageCaptureException) {
                    stopOnce()
                    notifyTakePictureFailed(FailureTypes.CAPTURE_FAILED)
                }
            }
        )
    }

    private fun notifyTakePictureFailed(type: Int) {
        resultListener?.onTakePictureFailed(type, FailureTypes.desc(type))
    }

    /**
     * Each compareAndSet clears its flag only if it is set, so calling this while idle changes
     * nothing.
     */
    private fun stopOnce() {
        takingPicture.compareAndSet(true, false)
        started.compareAndSet(true, false)
    }

    /**
     * Afterwards startOnce reports NOT_INITIALIZED until init and createImageCapture run again,
     * and no further results reach a listener.
     */
    fun destroy() {
        cameraExecutor?.shutdown()
        cameraExecutor = null
        outputFileProvider = null
        imageCapture = null
        resultListener = null
    }
}
