/*
 * Renders text as a QR code bitmap, with an optional logo in the centre. The String overload
 * encodes with ZXing and maps each module to black or transparent pixels. The Context overload
 * draws that bitmap on a white background at 430x430, recycles it, and then calls addLogo on the
 * same canvas.
 */
package com.drabedex.app.teacher.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.library.app.utils.ResUtils
import com.library.app.utils.drawable.DisplayCutDrawable

import kotlin.math.min

/**
 * 提供生成二维码图片的相关工作
 */
object QrImageUtils {

    @JvmStatic
    fun createQrCode(context: Context, content: String, logoResId: Int? = null): Bitmap? {
        try {
            // Empty or null content gives null. The size is fixed at 430 by 430.
            val qrCodeBmp = createQrCode(content, 430, 430) ?: return null
            val bmpWidth = qrCodeBmp.width
            val bmpHeight = qrCodeBmp.height
            // 创建BMP
            val bmp = Bitmap.createBitmap(bmpWidth, bmpHeight, qrCodeBmp.config ?: Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            // 绘制白色背景
            canvas.drawColor(Color.WHITE)
            // 绘制二维码
            canvas.drawBitmap(qrCodeBmp, 0f, 0f, null)
            // The intermediate bitmap is recycled once it has been copied onto the canvas.
            qrCodeBmp.recycle()
            // 绘制Logo
            logoResId?.let { addLogo(context, canvas, bmpWidth, bmpHeight, it) }
            return bmp
        } catch (ex: Exception) {

        }
        // Any exception, including WriterException from encoding, is swallowed and results in
        // null.
        return null
    }

    @JvmStatic
    @Throws(WriterException::class)
    fun createQrCode(url: String?, targetWidth: Int, targetHeight: Int): Bitmap? {
        // Null or empty content returns null before the encoder is called.
        if (url == null || url == "") {
            return null
        }
        // 生成二维码
        val qrCodeBitmap = MultiFormatWriter().encode(
            url,
            BarcodeFormat.QR_CODE,
            targetWidth,
            targetHeight
        )
        val bmpWidth = qrCodeBitmap.width
        val bmpHeight = qrCodeBitmap.height
        // Pixels are stored row by row, and offset j * width is the start of row j.
        val pixels = IntArray(bmpWidth * bmpHeight)
        for (j in 0 until bmpHeight) {
            val offset = j * bmpWidth
            for (i in 0 until bmpWidth) {
                // Set modules become black and all others transparent.
                pixels[offset + i] = if (qrCodeBitmap[i, j]) Color.BLACK else Color.TRANSPARENT
            }
        }
        return Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, bmpWidth, 0, 0, bmpWidth, bmpHeight)
        }

    }

    @JvmStatic
    fun addLogo(context: Context, canvas: Canvas, qrWidth: Int, qrHeight: Int, logoResId: Int) {
        // The save and restore pair around the drawing keeps the caller's canvas state unchanged.
        canvas.save()
        // Logo边长取二维码宽高中较短一边的15%，并居中显示
        val logoRectWidth = min(qrWidth, qrHeight) * 0.15f
        // 缩放后的Logo图片的待填充矩形
        val logoRect = RectF(
            (qrWidth - logoRectWidth) / 2,
            (qrHeight - logoRectWidth) / 2,
            qrWidth - (qrWidth - logoRectWidth) / 2,
            qrHeight - (qrHeight - logoRectWidth) / 2
        )
        val logoInnerRectRound = ResUtils.dp2px(context, 3f).toFloat()
        val logoDrawable = DisplayCutDrawable(ContextCompat.getDrawable(context, logoResId))
        logoDrawable.bounds = logoRect.run { Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) }

        // 裁掉Logo圆角之外的部分
        val path1 = Path().apply { addRect(logoRect.left - 3, logoRect.top - 3, logoRect.right + 3, logoRect.bottom + 3, Path.Direction.CW) }
        val path2 = Path().apply { addRoundRect(logoRect, logoInnerRectRound, logoInnerRectRound, Path.Direction.CW) }
        path1.op(path2, Path.Op.DIFFERENCE)
        logoDrawable.setSrcPath(path1)
        // 绘制Logo
        logoDrawable.draw(canvas)
        // 给Logo添加一圈洁白的外边框
        val logoBorderPaint = Paint()
        logoBorderPaint.isAntiAlias = true
        logoBorderPaint.style = Paint.Style.STROKE
        logoBorderPaint.strokeWidth = ResUtils.dp2px(context, 1f).toFloat()
        // -0x1 is 0xFFFFFFFF, which is opaque white.
        logoBorderPaint.color = -0x1
        canvas.drawRoundRect(
            logoRect,
            logoInnerRectRound,
            logoInnerRectRound,
            logoBorderPaint
        )
        canvas.restore()
    }

}
