package com.drabedex.app.teacher.utils.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view into a bitmap, and scales bitmaps down to a width.
 */
object ScreenshotHelper {

    /**
     * The view as laid out now, drawn into an ARGB bitmap of its size (at least 1×1).
     */
    @JvmStatic
    fun takeScreenshot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * A copy scaled to [maxWidth] keeping the aspect ratio when the bitmap is wider; otherwise the
     * bitmap itself. With [recycle] the source is recycled after scaling.
     */
    @JvmStatic
    fun createScaledBitmapIfNecessary(bitmap: Bitmap, maxWidth: Int, recycle: Boolean): Bitmap {
        if (bitmap.width <= maxWidth) {
            return bitmap
        }
        val height = (bitmap.height.toLong() * maxWidth / bitmap.width).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true)
        if (recycle && scaled !== bitmap) {
            bitmap.recycle()
        }
        return scaled
    }
}
