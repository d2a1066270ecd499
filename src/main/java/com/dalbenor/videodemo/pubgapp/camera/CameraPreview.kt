/*
 * Chooses a camera preview output size once, at construction, and keeps it in previewSize. The
 * size is found by trying three strategies in turn: an output size with exactly the bounds' aspect
 * ratio, then the size with the nearest ratio, then a size matched to the display. The bounds
 * arrive swapped because camera output sizes are landscape. The getValue and setValue operators
 * let a property of CameraControl delegate to this object, so reading or writing that property
 * goes through previewSize.
 */
package com.dalbenor.videodemo.pubgapp.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log
import android.util.Size
import android.view.TextureView
import kotlin.reflect.KProperty

class CameraPreview(

    private var cameraId: String?,

    private val context: Context,
    maxWidth: Int, // 需要动态获取预览控件的宽高或这门店的宽高如果没有控件的话。然后根据宽高做适配匹配合适的CameraSize
    maxHeight: Int,
) {

    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    var previewSize: Size? = null


    init {
        // If there is no camera id or the context is not an Activity, no size is chosen and
        // previewSize stays null; the Activity is needed for its windowManager in the last
        // fallback.
        if (cameraId != null && context is Activity) {

            val cameraCharacteristics = cameraManager.getCameraCharacteristics(
                cameraId!!
            )

            // 相机输出尺寸为横向，这里宽高互换后传入
            previewSize = getOptimalSize(
                cameraCharacteristics,
                SurfaceTexture::class.java,
                maxHeight,
                maxWidth
            )
            if (previewSize == null) {
                // Fallback when no exact ratio match fits: takes the output size whose ratio is
                // nearest to the swapped bounds.
                previewSize = fitAdapterSize(
                    cameraManager.getCameraCharacteristics(
                        cameraId!!
                    ),
                    SurfaceTexture::class.java,
                    maxHeight,
                    maxWidth
                )
            }
            if (previewSize == null) {
                previewSize = fitWidth(
                    context.windowManager.defaultDisplay.width,
                    context.windowManager.defaultDisplay.height
                )
            }
            previewSize?.let {
                Log.d("CAMERA_PREVIEW", "使用预览尺寸:h=${it.width},w=${it.height}")
            } ?: run {
                Log.d("CAMERA_PREVIEW", "没有查找到合适的预览尺寸！")
            }
        }


    }

    /**
     * Keeps output sizes whose height equals the display width and whose width fits within the
     * display height, then returns the widest. Example: display 1080x2340 with sizes 1920x1080,
     * 2340x1080 and 1280x720 keeps the first two and returns 2340x1080.
     */
    private fun fitWidth(width: Int, height: Int): Size? {
        val targetSizes = cameraManager.getCameraCharacteristics(
            cameraId!!
        ).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(SurfaceTexture::class.java)
        val sizes = arrayListOf<Size>()
        targetSizes!!.forEach {
            if (width == it.height && height >= it.width) {
                sizes.add(it)
            }
        }
        if (sizes.size > 0) {
            var padding = sizes[0]
            sizes.forEach {
                // Strict comparison keeps the earlier size when widths tie.
                if (padding.width < it.width) {
                    padding = it
                }
            }
            return padding
        }
        return null
    }

    @Deprecated("废弃")
    private fun textureViewSizeConfig(textureView: TextureView, previewSize: Size) {
        val params = textureView.layoutParams
        val tw = textureView.measuredWidth
        val cw = previewSize.height
        // fill is the smaller of view width and preview height divided by the larger, so it is at
        // most 1. Example: view 1080 wide and 1800 high, preview 1920x1080 gives fill 1, reWidth
        // 1920 and reHeight 1080.
        val fill = if (tw > cw) cw.toFloat() / tw else tw.toFloat() / cw
        var reWidth = (previewSize.width * fill).toInt()
        var reHeight = textureView.measuredWidth
        // In that example 1920 > 1800, so padding is 120/1920 = 0.0625, reWidth becomes 1800 and
        // reHeight becomes 1147.
        if (reWidth > textureView.measuredHeight) { //没有填满父布局的话需要填满就把宽放大，并且要是高一样的比例增加放大控件,
            val padding: Float =
                (reWidth - textureView.measuredHeight).toFloat() / reWidth.toFloat()
            reWidth = textureView.measuredHeight
            reHeight = (padding * reHeight.toFloat() + reHeight.toFloat()).toInt()
        }
        // Preview width sets the view height and preview height sets the view width, because the
        // preview is landscape.
        params.height = reWidth
        params.width = reHeight
        textureView.layoutParams = params
        Log.d("控件宽高3", "${textureView.measuredWidth} : ${textureView.measuredHeight}")
    }

    /**
     * 等比例缩放
     */
    @SuppressLint("RestrictedApi")
    private fun fitAdapterSize(
        cameraCharacteristics: CameraCharacteristics,
        klass: Class<*>,
        width: Int,
        height: Int
    ): Size {
        // Example: a 1080x2160 view passed in swapped order gives 2160/1080 = 2.0.
        val fitRatio = width.toFloat() / height.toFloat()
        Log.d("控件比例", "${fitRatio}")
        val map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val sizes = map?.getOutputSizes(klass)
        val cascade = arrayListOf<Float>()
        sizes?.forEach {
            cascade.add(it.width.toFloat() / it.height.toFloat())
            Log.d("预览尺寸", "预览尺寸:h=${it.width},w=${it.height}")
            Log.d("预览比例", "${it.width.toFloat() / it.height.toFloat()}")
        }

        var originDis = Float.MAX_VALUE
        var position: Int = 0
        // Strict less-than keeps the earliest size among equal distances; position starts at 0.
        for (i in 0 until cascade.size) {
            if (Math.abs(fitRatio - cascade[i]) < originDis) {
                originDis = Math.abs(fitRatio - cascade[i])
                position = i
            }
        }
        return sizes!![position]
    }

    @SuppressLint("RestrictedApi")
    private fun getOptimalSize(
        cameraCharacteristics: CameraCharacteristics,
        klass: Class<*>, width: Int, height: Int
    ): Size? {
        val fitRatio = width.toFloat() / height.toFloat()
        Log.d("控件比例", "${fitRatio}")
        val map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        val sizes = map?.getOutputSizes(klass)
        sizes?.forEach {
            Log.d("预览尺寸", "预览尺寸:h=${it.width},w=${it.height}")
            Log.d("预览比例", "${it.width.toFloat() / it.height.toFloat()}")
            // Requires an exact float match of ratios and a size within both bounds; the first
            // qualifying size in the camera's list order is returned, not the largest.
            if ((it.width.toFloat() / it.height.toFloat()) == fitRatio && height >= it.height && width >= it.width
            ) {
                return it
            }
        }
        return null;
    }

    /**
     * Delegate operators: the property name is ignored and the shared previewSize is read or
     * replaced directly.
     */
    operator fun getValue(cameraControl: CameraControl, property: KProperty<*>): Size? {
        return previewSize
    }

    operator fun setValue(cameraControl: CameraControl, property: KProperty<*>, size: Size?) {
        previewSize = size
    }

}
