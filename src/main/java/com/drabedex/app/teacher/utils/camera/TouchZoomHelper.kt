/*
 * Turns pinch gestures on a bound view into a zoom value clamped between minZoom and maxZoom, and
 * reports changes through onZoomChanged. startZoomGesture installs a touch listener that passes
 * events to the optional normalGestureDetector and then to a lazily created ScaleGestureDetector.
 * That detector calls back into onScale on this object, which throttles by rateControlMillis and
 * multiplies currentZoom by each scale factor.
 */
package com.drabedex.app.teacher.utils.camera

import android.content.Context
import android.os.Build
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.view.View
import androidx.core.math.MathUtils
import java.lang.reflect.Field

/**
 * 通过手势滑动来缩放相机画面，需要绑定一个预览视图
 */
abstract class TouchZoomHelper(private val appContext: Context) :
    ScaleGestureDetector.OnScaleGestureListener {
    /**
     * 最大变焦值，默认为6f
     */
    var maxZoom: Float = 6f
        set(value) {
            // A max below the current min is ignored. Any accepted change moves currentZoom back
            // to minZoom.
            if (value < minZoom) return
            field = value
            resetCurrentZoom()
        }

    /**
     * 最小变焦值，默认为1f
     */
    var minZoom: Float = 1f
        set(value) {
            if (value > maxZoom) return
            field = value
            resetCurrentZoom()
        }

    /**
     * 当前缩放
     */
    var currentZoom = 1f

    /**
     * 是否启用缩放功能，默认启用
     */
    var enableZoom = true

    /**
     * 控制变焦回调间隔，单位毫秒
     */
    protected var rateControlMillis = 25 // 设置操作频率，避免过快

    var normalGestureDetector: GestureDetector? = null

    private var zoomGestureDetector: ScaleGestureDetector? = null

    abstract fun onZoomChanged(currentZoom: Float)

    /**
     * 把当前变焦设置为最小变焦，当调用{@linkplain #setMaxZoom(float)}和{@linkplain #setMinZoom(float)}时，内部会调用该方法。
     */
    fun resetCurrentZoom() {
        currentZoom = minZoom
    }

    /**
     * 设置手势，和视图绑定
     */
    fun startZoomGesture(view: View?) {
        // If zoom is disabled at bind time, no touch listener is installed, so enabling zoom later
        // needs another call.
        if (!enableZoom) return
        initZoomGestureDetectorIfNeeded()
        view?.setOnTouchListener { _, event ->
            // 首先交给普通手势检测器处理
            normalGestureDetector?.onTouchEvent(event)
            // Checked again on every event, so disabling zoom after binding stops scaling and
            // leaves the event unconsumed.
            if (!enableZoom) return@setOnTouchListener false
            // 然后使用变焦检测器
            zoomGestureDetector?.onTouchEvent(event)
            true
        }
    }

    private fun initZoomGestureDetectorIfNeeded() {
        if (zoomGestureDetector != null) return
        zoomGestureDetector = ScaleGestureDetector(appContext, this)
        // 1  does not constrain the span when receiving pinch gesture  不管手势自由放大缩小
        //空间太大，应适当缩小到1
        try {
            val minSpan: Field = ScaleGestureDetector::class.java.getDeclaredField("mMinSpan")
            minSpan.isAccessible = true
            // Sets the detector's private minimum span to 1. If the field cannot be reached, the
            // exception is printed and the default span remains.
            minSpan[zoomGestureDetector] = 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //关闭触笔缩放
        //Android 6.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            zoomGestureDetector!!.isStylusScaleEnabled = false
        }
        //是否支持按双击后移动手指进行缩放 即 ACTION_POINTER_DOWN 只接收双指触碰屏幕的手势
        zoomGestureDetector!!.isQuickScaleEnabled = false
    }

    private var latestTimeMillis: Long = 0
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // 设置操作频率，避免过快
        val currentTimeMillis = System.currentTimeMillis()
        // Returning false tells ScaleGestureDetector the event was not handled, so it keeps
        // accumulating the scale until an accepted event. latestTimeMillis starts at 0, so the
        // first call passes.
        if (currentTimeMillis - latestTimeMillis < rateControlMillis) return false
        latestTimeMillis = currentTimeMillis
        val oldZoom = currentZoom
        calcCurrentZoom(detector.scaleFactor)
        val newZoom = currentZoom
        // 同样的变焦不处理
        if (newZoom != oldZoom) {
            onZoomChanged(newZoom)
        }
        return true
    }

    private fun calcCurrentZoom(scaleFactor: Float) {
        // 比例不变或者为0，不算入计算
        if (scaleFactor == 1f || scaleFactor == 0f) return
        // Example: currentZoom 5 and factor 1.5 give 7.5, which clamps to 6 with the default
        // maxZoom. A further pinch-out keeps 6, so onScale sends no callback.
        currentZoom *= scaleFactor
        currentZoom = MathUtils.clamp(currentZoom, minZoom, maxZoom)
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {}
}
