/*
 * Turns device orientation degrees into Surface rotation constants. Subclasses are notified only
 * when the bucket changes.
 */
package com.drabedex.app.teacher.utils.camerax

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

abstract class RotationHelper(context: Context) : OrientationEventListener(context) {

    private var latestRotation: Int? = null

    override fun onOrientationChanged(orientation: Int) {
        // Degrees map inversely: 90 gives ROTATION_270 and 270 gives ROTATION_90. Angles from 315
        // to 44, and ORIENTATION_UNKNOWN (-1), fall to ROTATION_0.
        val rotation = when (orientation) {
            in 45 until 135 -> {
                Surface.ROTATION_270
            }
            in 135 until 225 -> {
                Surface.ROTATION_180
            }
            in 225 until 315 -> {
                Surface.ROTATION_90
            }
            else -> {
                Surface.ROTATION_0
            }
        }
        // The first reading always notifies; after that, only a changed rotation does.
        latestRotation?.let {
            if (it == rotation) {
                return
            }
        }
        latestRotation = rotation
        onRotationChanged(rotation)
    }

    abstract fun onRotationChanged(rotation: Int)
}
