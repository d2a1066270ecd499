/*
 * Runs a CameraX camera behind a PreviewView and reports progress through
 * ICameraManager.CameraManagerListener. init creates the capture and rotation helpers, then posts
 * setUpCamera, which fetches the ProcessCameraProvider asynchronously and calls onPrepared once it
 * is ready. openCamera stores the lens and binds the preview, plus an ImageCapture when a capture
 * helper exists, to the lifecycle owner. Toggling face detection or a configuration change rebinds
 * the same way. Callers must wait for onPrepared before openCamera or takePicture; until the
 * provider exists, both report CODE_OPEN_FAILED instead.
 */
package com.drabedex.app.teacher.utils.camerax

import android.content.Context
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.library.app.logger.SLogger
import com.drabedex.app.teacher.MyApplication
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.camera.ICameraManager

class CameraXManager(private var previewView: PreviewView, private val screenAspectRatio: Int, private val targetResolution: Size?,
                     private var enableFaceDetect: Boolean, private var lifecycleOwner: LifecycleOwner) : ICameraManager {
    /**
     * Stays null until the provider future completes in setUpCamera, and destroy does not clear
     * it.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var listener: ICameraManager.CameraManagerListener? = null

    /** [CameraSelector] used to select either front or back camera */
    private var lensFacing: Int? = null

    /**
     * Blocks repeated init calls; destroy resets it so init can run again.
     */
    private var isInitialized: Boolean = false;

    private var takePictureHelper: CameraXTakePictureHelper? = null
    private var camera: Camera? = null
    private var preview: Preview? = null

    private var rotationHelper: RotationHelper? = null
    /**
     * It is not assigned inside this class; while it is null, the zoom and focus binding after
     * each bind is skipped.
     */
    var zoomAndFocusHelper: CameraXZoomAndFocusHelper? = null
    private fun context(): Context = previewView.context

    override fun setCameraManagerListener(listener: ICameraManager.CameraManagerListener?) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun switchCameraId(cameraManager: ICameraManager?): Int {
            val curId = cameraManager?.currentCameraId()
            return if (curId != null && curId == CAMERA_ID_BACK) {
                CAMERA_ID_FRONT
            } else {
                CAMERA_ID_BACK
            }
        }

        /**
         * These ids go straight into requireLensFacing, so they must equal
         * CameraSelector.LENS_FACING_FRONT (0) and LENS_FACING_BACK (1).
         */
        const val CAMERA_ID_FRONT = 0
        const val CAMERA_ID_BACK = 1
        const val CODE_OPEN_FAILED = -1
    }

    override fun init() {
        if (isInitialized == true) {
            return;
        }
        isInitialized = true;
        takePictureHelper?.destroy()
        takePictureHelper = CameraXTakePictureHelper().apply {
            init()
        }

        rotationHelper?.disable()
        // Forwards each device rotation to the capture helper so that captured images follow the
        // current orientation.
        rotationHelper = object : RotationHelper(context()) {
            override fun onRotationChanged(rotation: Int) {
                takePictureHelper?.onRotationChanged(rotation)
            }
        }.also { it.enable() }


        // Provider setup runs later on the main thread, so onPrepared always arrives after init
        // has returned.
        previewView?.post {
            setUpCamera()
        }
    }

    override fun isInitialized(): Boolean {
        return isInitialized;
    }

    /** Initialize CameraX, and prepare to bind the camera use cases  */
    private fun setUpCamera() {
        val context = context();
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context);

        // The listener runs on the main executor, so cameraProvider is written and onPrepared is
        // called on the main thread, and get() returns at once because the future is already
        // complete.
        cameraProviderFuture.addListener(
            {
                // CameraProvider
                cameraProvider = cameraProviderFuture.get()

                // A failed camera query is treated as having a single camera rather than aborting
                // the preparation.
                val hasMultiCameras = try {
                    CameraXUtils.hasMultiCameras(cameraProvider!!)
                } catch (e: Exception) {
                    SLogger.d("check multi cameras error: " + e.message)
                    false
                }

                listener?.onPrepared(hasMultiCameras)
            },
            ContextCompat.getMainExecutor(context))

    }

    /** Select the lens and bind the preview and capture use cases */
    override fun openCamera(cameraId: Int) {
        // Repeating the same id is a no-op; because destroy clears lensFacing, the first
        // openCamera after a new init always binds.
        if (lensFacing == null || cameraId != lensFacing) {
            lensFacing = cameraId
            takePictureHelper?.lensFacing = lensFacing
            bindCameraUseCases()
        }
    }


    /**
     * When no camera is bound yet, the new value is only stored and takes effect at the next bind.
     */
    fun setFaceDetectEnabled(enabled: Boolean) {
        if (enabled == enableFaceDetect) {
            return;
        }
        enableFaceDetect = enabled;

        if (isInitialized() && currentCameraId() != null) {
            bindCameraUseCases();
        }
    }

    private fun bindCameraUseCases() {
        // CameraProvider
        val cameraProvider = this.cameraProvider ?: run {
            listener?.onCameraError(CODE_OPEN_FAILED, "相机未初始化成功")
            return
        }

        // CameraSelector
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing!!)
            .build()

        // Preview
        val rotation = previewView.display.rotation
        // A non-null targetResolution takes precedence, and the aspect ratio is used only when no
        // resolution was given.
        val previewBuilder = Preview.Builder()
                .setTargetRotation(rotation)
        preview = (if (targetResolution != null) {
            // use targetResolution first
            previewBuilder.setTargetResolution(targetResolution)
        } else {
            previewBuilder.setTargetAspectRatio(
                    screenAspectRatio)
        }).build();

        val faceDetectMode: Int? = if (enableFaceDetect) CameraXUtils.getFaceDetectMode(cameraProvider, lensFacing!!) else null
        val imageCapture: ImageCapture?  = takePictureHelper?.createImageCapture(
                screenAspectRatio,
                targetResolution,
                rotation, faceDetectMode);
        if (enableFaceDetect && imageCapture != null && faceDetectMode == null) {
            ToastUtile.showText(MyApplication.getAppContext(), "该摄像头没有人脸检测功能");
        }

        // Must unbind the use-cases before rebinding them
        cameraProvider.unbindAll()
        // Drops the observer of the previous camera's state, so only the newly bound camera
        // reports to the listener.
        camera?.cameraInfo?.cameraState?.removeObservers(lifecycleOwner);
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            camera = if (imageCapture != null) {
                // imageCapture is null when there is no capture helper, for example after destroy;
                // then only the preview is bound.
                cameraProvider.bindToLifecycle(
                        lifecycleOwner, cameraSelector, preview, imageCapture)
            } else {
                cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview)
            }
            // Attach the viewfinder's surface provider to preview use case
            preview?.setSurfaceProvider(previewView.getSurfaceProvider());
            camera?.cameraInfo?.cameraState?.observe(lifecycleOwner, CameraXStateObserver(listener));
            zoomAndFocusHelper?.bind(camera, previewView);
        } catch (exc: Exception) {
           // Any binding exception is reported as CODE_OPEN_FAILED.
           listener?.onCameraError(CODE_OPEN_FAILED, "绑定用例失败")
        }

    }

    override fun currentCameraId(): Int? {
        return lensFacing
    }


    /**
     * This reflects only whether a lens was chosen, not the CameraState reported by CameraX.
     */
    override fun isCameraOpened(): Boolean {
        return currentCameraId() != null
    }

    /**
     * Rebinding reads the display rotation again, so the preview and capture targets follow the
     * new orientation.
     */
    override fun onConfigurationChanged() {
        if (currentCameraId() == null) {
            return
        }

        bindCameraUseCases()
    }


    override fun takePicture(provider: ICameraManager.OutputFileProvider, listener: ICameraManager.TakePictureListener) {
        // CameraProvider
        if (cameraProvider == null) {
            this.listener?.onCameraError(CODE_OPEN_FAILED, "相机未初始化成功")
            return
        }

        takePictureHelper?.outputFileProvider = provider
        takePictureHelper?.resultListener = listener
        // The file provider and result listener are stored on the helper before the capture
        // starts, so they must be set first.
        takePictureHelper?.startOnce();
    }


    /**
     * cameraProvider survives destroy. lensFacing is cleared, so after init, openCamera with the
     * same id rebinds.
     */
    override fun destroy() {
        // Clearing lensFacing means isCameraOpened returns false until openCamera is called again.
        takePictureHelper?.destroy()
        takePictureHelper = null
        lensFacing = null

        rotationHelper?.disable()
        rotationHelper = null

        listener = null;
        isInitialized = false;
    }



}
