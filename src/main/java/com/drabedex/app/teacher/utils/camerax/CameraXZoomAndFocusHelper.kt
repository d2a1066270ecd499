/*
 * Connects a bound CameraX Camera to touch input on a PreviewView. A single confirmed tap starts
 * autofocus at that point. Zoom gestures handled by TouchZoomHelper come back through
 * onZoomChanged and are applied as zoom ratios. bind must succeed before either gesture has any
 * effect.
 */
package com.drabedex.app.teacher.utils.camerax

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.ZoomState
import androidx.camera.view.PreviewView
import androidx.lifecycle.LiveData

import com.drabedex.app.teacher.utils.camera.TouchZoomHelper

import java.util.concurrent.TimeUnit

class CameraXZoomAndFocusHelper(appContext: Context) : TouchZoomHelper(appContext) {

    private var camera: Camera? = null

    private var meteringPointFactory: MeteringPointFactory? = null

    init {
        // Single confirmed taps become focus requests at the tap coordinates.
        normalGestureDetector = GestureDetector(
            appContext,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    focus(e.x, e.y)
                    return true
                }
            }
        )
    }

    fun bind(camera: Camera?, view: PreviewView) {
        val cameraInfo: CameraInfo? = camera?.cameraInfo
        val zoomState: LiveData<ZoomState>? = if (camera != null && cameraInfo != null) {
            cameraInfo.zoomState
        } else {
            null
        }
        val mMaxZoom: Float? = zoomState?.value?.maxZoomRatio
        val mMinZoom: Float? = zoomState?.value?.minZoomRatio
        val mCurrentZoom: Float? = zoomState?.value?.zoomRatio

        // The zoom LiveData can lack a value, and with no camera all three are null. In that case
        // the camera is cleared and no zoom gesture is started, so later zoom and focus calls do
        // nothing.
        if (mMaxZoom == null || mMinZoom == null || mCurrentZoom == null) {
            this.camera = null
            return
        }

        this.camera = camera
        this.maxZoom = mMaxZoom
        this.minZoom = mMinZoom
        this.currentZoom = mCurrentZoom
        meteringPointFactory = view.meteringPointFactory
        // Starts only after the zoom limits and current ratio are copied into the superclass
        // fields.
        startZoomGesture(view)
    }

    override fun onZoomChanged(currentZoom: Float) {
        // Does nothing until a bind has succeeded.
        this.camera?.cameraControl?.setZoomRatio(currentZoom)
    }

    fun focus(x: Float, y: Float) {
        val factory = meteringPointFactory ?: return
        // Any running focus action is cancelled first, so only the latest tap is metered.
        camera?.cameraControl?.cancelFocusAndMetering()
        // An autofocus-only action at the tapped point, cancelled automatically after 3 seconds.
        camera?.cameraControl?.startFocusAndMetering(
            FocusMeteringAction.Builder(
                factory.createPoint(x, y),
                FocusMeteringAction.FLAG_AF
            ).setAutoCancelDuration(
                3,
                TimeUnit.SECONDS
            ).build()
        )
    }
}
