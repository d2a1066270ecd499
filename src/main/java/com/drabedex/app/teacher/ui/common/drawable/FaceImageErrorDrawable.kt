/*
 * Draws an error placeholder: a solid gray fill behind a fixed error image, which is kept square
 * and centered in whatever bounds it receives.
 */
package com.drabedex.app.teacher.ui.common.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import androidx.core.content.ContextCompat
import com.library.app.utils.drawable.DrawableWrapper
import com.wangqing.huipai.R
import kotlin.math.min

class FaceImageErrorDrawable(ctx: Context) : DrawableWrapper(
    ContextCompat.getDrawable(ctx, R.mipmap.ic_error_live_square)
) {

    /**
     * Returning -1 reports no intrinsic size, so the drawable takes whatever size its host
     * assigns.
     */
    override fun getIntrinsicWidth(): Int {
        return -1
    }

    override fun getIntrinsicHeight(): Int {
        return -1
    }

    private val backgroundColor: Int = Color.parseColor("#E9E9E9")


    // Shrinks the bounds to a centered square so the wrapped image keeps its aspect ratio
    override fun onBoundsChange(bounds: Rect) {
        val centerX = bounds.centerX()
        val centerY = bounds.centerY()
        // Half of the shorter side. For example, bounds of 200×100 centered at (100,50) give size
        // 50 and a square from (50,0) to (150,100).
        val size = min(bounds.width(), bounds.height()) / 2
        bounds.set(centerX - size, centerY - size, centerX + size, centerY + size)
        super.onBoundsChange(bounds)
    }

    override fun draw(canvas: Canvas) {
        // Fills the whole canvas clip, not just the square, so the gray shows around the image.
        canvas.drawColor(backgroundColor)
        super.draw(canvas)
    }
}
