/*
 * Shows a live camera preview in a SurfaceView using the legacy Camera API and captures photos as
 * upright bitmaps. open or onResume opens a camera and registers this view as the holder's
 * callback; surfaceCreated then binds the camera to the surface, starts the preview, starts focus
 * polling and stretches the view to the preview's proportions. The capture, camera-switch and
 * surface-callback paths share mCamera, currentCameraType and the focus-polling subscription. A
 * camera must be opened before the surface callbacks run, because they use mCamera without a null
 * check.
 */
package com.dalbenor.app.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

class CameraPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : SurfaceView(context, attrs),
    SurfaceHolder.Callback {

    private var mCamera: Camera? = null
    private var mHolder: SurfaceHolder? = null
    /**
     * Subscription that calls autoFocus every 500 ms; it is disposed before each capture, before
     * each new subscription and when the surface is destroyed.
     */
    private var autoFocusDis: Disposable? = null
    //当前使用的摄像头
    private var currentCameraType = BACK
    private var cameraSize: Point? = null

    companion object {
        private const val FRONT = 1
        private const val BACK = 2
    }


    /**
     * Always opens the back camera, unlike onResume, which reopens whichever facing was last
     * requested.
     */
    fun open() {
        mCamera = openCamera(
            BACK
        )

        mHolder = holder
        mHolder!!.addCallback(this)
        mHolder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    fun onResume() {
        mCamera = openCamera(
            currentCameraType
        )

        mHolder = holder
        mHolder!!.addCallback(this)
        mHolder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }


    fun onPause() {

    }


    //拍照
    fun photograph(callBcakBitmap: (bitmap: Bitmap) -> Unit) {
        try {
            if (mCamera != null) {

                // Only the JPEG callback is passed; the shutter and raw callbacks are null.
                mCamera!!.takePicture(null, null) { data, _ ->

                    if (autoFocusDis?.isDisposed != true) autoFocusDis?.dispose()

                    if (currentCameraType == BACK) {
                        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        // The back sensor image is turned 90 degrees, matching the 90-degree
                        // display orientation set in surfaceCreated.
                        callBcakBitmap(
                            transformationBitmap(
                                bitmap,
                                90,
                                false
                            )
                        )
                    } else if (currentCameraType == FRONT) {
                        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                        // The front image is turned -90 degrees and then mirrored horizontally, so
                        // the saved photo looks like the mirrored preview.
                        callBcakBitmap(
                            transformationBitmap(
                                bitmap,
                                -90,
                                true
                            )
                        )
                    }
                    //拍完重启预览
                    mCamera?.stopPreview()
                    mCamera?.startPreview()

                    //自动聚焦
                    autoCameraFocus(mCamera)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun priviewAutoSize(mCamera: Camera?) {

        val parameters = mCamera!!.parameters
        val sizeList = parameters.supportedPreviewSizes
        // Takes the largest supported size by the sum of squared sides; the result is never null,
        // but the null check still guards the branch.
        cameraSize = findBestPreviewSizeValue(sizeList)
        if (cameraSize != null) {
            parameters.setPreviewSize(cameraSize!!.x, cameraSize!!.y)
            // The picture size is set to the same size as the preview when the camera supports
            // it, so captures match what is shown.
            if (parameters.supportedPictureSizes.any { it.width == cameraSize!!.x && it.height == cameraSize!!.y }) {
                parameters.setPictureSize(cameraSize!!.x, cameraSize!!.y)
            }
            try {
                mCamera.parameters = parameters
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val layoutParams = layoutParams
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width = windowManager.defaultDisplay.width
            // Height is previewHeight / screenWidth * previewWidth, because the display is rotated
            // 90 degrees and the preview's width runs down the screen; for a 1920x1080 preview on
            // a screen 1080 wide this gives 1080/1080*1920 = 1920.
            val height = (mCamera.parameters.previewSize.height * 1.0f / width.toFloat() * 1.0f * mCamera.parameters.previewSize.width).toInt()
            layoutParams.height = height
            setLayoutParams(layoutParams)
        }

    }

    //修改 拍照方向
    private fun transformationBitmap(
        bm: Bitmap, orientationDegree: Int,
        acousticImage: Boolean
    ): Bitmap {
        val matrix = Matrix()
        matrix.setRotate(orientationDegree.toFloat())
        if (acousticImage) {
            // The flip is applied after the rotation, so the image is mirrored along the screen's
            // horizontal axis.
            matrix.postScale(-1f, 1f)
        }
        val bitmap = Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, false)
        // createBitmap may hand back the source itself, so the source is recycled only when a
        // separate bitmap was returned and the result is never recycled.
        if (bitmap != bm) {
            bm.recycle()
        }
        return bitmap
    }

    private fun autoCameraFocus(mCamera: Camera?) {
        val parameters = mCamera!!.parameters
        // The mode is switched only when the camera lists FOCUS_MODE_AUTO, since setting an
        // unsupported mode would make the parameter update fail.
        if (parameters.focusMode != Camera.Parameters.FOCUS_MODE_AUTO &&
            parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)
        ) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            mCamera.parameters = parameters
        }

        //持续调用自动聚焦
        if (autoFocusDis?.isDisposed != true) autoFocusDis?.dispose()
        autoFocusDis = Observable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                try {
                    // Ticks are observed on the main thread, and a failing autoFocus call is only
                    // logged, so the loop keeps running.
                    mCamera.autoFocus { _, _ ->
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    private fun settingCamera() {

        //自动聚焦
        autoCameraFocus(mCamera)
        //按屏幕宽度调整预览尺寸
        priviewAutoSize(mCamera)


    }

    override fun surfaceCreated(holder: SurfaceHolder) {

        try {
            // The preview is turned 90 degrees for portrait layouts, and the size and focus
            // settings are applied only after the preview has started.
            mCamera!!.setDisplayOrientation(90)
            mCamera!!.setPreviewDisplay(holder)
            mCamera!!.startPreview()

            settingCamera()

        } catch (e: IOException) {
            e.printStackTrace()
        }


    }


    @Throws(IOException::class)
    fun changeCamera() {
        // Returns early when open or onResume has never set the holder.
        val mHolder1 = mHolder ?: return

        // Stops polling, detaches the preview and releases the current camera before another one
        // is opened.
        surfaceDestroyed(mHolder1)

        val previousCameraType = currentCameraType
        if (currentCameraType == FRONT) {
            mCamera = openCamera(
                BACK
            )
        } else if (currentCameraType == BACK) {
            mCamera = openCamera(
                FRONT
            )
        }
        // If the other facing is missing or fails to open, the previous facing is reopened, which
        // also resets currentCameraType to it.
        if (mCamera == null) {
            mCamera = openCamera(previousCameraType)
        }

        surfaceCreated(mHolder!!)
    }

    private fun openCamera(type: Int): Camera? {
        val cameraCount: Int
        var camera: Camera? = null
        val cameraInfo = Camera.CameraInfo()
        cameraCount = Camera.getNumberOfCameras()
        var frontCamera = -1
        var backCamera = -1
        // When several cameras share a facing, the one with the highest index is kept.
        for (camIdx in 0 until cameraCount) {
            Camera.getCameraInfo(camIdx, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                frontCamera = camIdx
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCamera = camIdx
            }
        }
        currentCameraType = type
        try {

            // Returns null when no camera has the requested facing or Camera.open throws.
            if (type == FRONT && frontCamera != -1) {
                camera = Camera.open(frontCamera)
            } else if (type == BACK && backCamera != -1) {
                camera = Camera.open(backCamera)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return camera
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {

        // The preview is restarted on the holder kept in mHolder rather than on the holder
        // argument.
        if (mHolder!!.surface == null)
        // 预览surface不存在
            return

        // 停止预览效果
        mCamera!!.stopPreview()

        try {
            mCamera!!.setPreviewDisplay(mHolder)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 以新的设置重新开始预览
        mCamera!!.startPreview()

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

        if (autoFocusDis?.isDisposed != true) autoFocusDis?.dispose()

        // 必须在这里调用stopPreview()关闭预览
        mCamera!!.stopPreview()
        try {
            mCamera!!.setPreviewDisplay(null)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 关闭预览并释放资源
        mCamera!!.release()
    }

    protected fun findBestPreviewSizeValue(sizeList: List<Camera.Size>): Point {
        var bestX = 0
        var bestY = 0
        var bestScore = 0
        for (size in sizeList) {
            val newX = size.width
            val newY = size.height
            // Score is the sum of squared sides, for example 1920x1080 gives 3686400 + 1166400 =
            // 4852800, beating 1280x720 at 2156800; because of >=, the later of two equal scores
            // wins.
            val score = Math.abs(newX * newX) + Math.abs(newY * newY)
            val sx = (newY * 1.0 / newX).toFloat()
            // Sizes whose height/width ratio, as a float, equals 0.78f are skipped.
            if (score >= bestScore && sx != 0.78f) {
                bestX = newX
                bestY = newY
                bestScore = score
            }
        }
        if (bestX > 0 && bestY > 0) {
            return Point(bestX, bestY)
        }
        // Used when the list is empty or every size was skipped.
        return Point(1920, 1080)
    }

    fun openAndTriggerSurfaceCreated() {
        open()
        // surfaceCreated is called on the holder after 500 ms, whether or not the system has
        // already delivered that callback.
        postDelayed({
            mHolder?.let {
                surfaceCreated(it)
            }
        }, 500)

    }


}
