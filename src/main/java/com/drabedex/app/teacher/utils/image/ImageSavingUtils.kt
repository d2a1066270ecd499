/*
 * Mirrors an image file left to right in place. It decodes the file, draws it through a matrix
 * with x scale -1, and writes the result back to the same path in the format given by the file
 * extension. Bitmaps are recycled in a finally block, and a writing flag keeps that block from
 * recycling an instance twice.
 */
package com.drabedex.app.teacher.utils.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import com.library.app.logger.SLogger
import com.library.app.wrapper.io.BitmapWriter

import java.io.File
import java.io.FileOutputStream

/**
 * 提供图片保存相关帮助方法
 */
object ImageSavingUtils {


    /**
     * 将图片水平方向翻转（左右）
     * @return 返回true表示水平翻转成功
     */
    @JvmStatic
    fun flipHorizontal(imageFile: File): Boolean {
        var originBitmap: Bitmap? = null
        var outputBitmap: Bitmap? = null
        var writing = false
        return try {
            // The format is chosen before decoding. An unknown extension throws, and the catch
            // turns that into false.
            val format = when {
                "jpg".equals(imageFile.extension, true) -> Bitmap.CompressFormat.JPEG
                "jpeg".equals(imageFile.extension, true) -> Bitmap.CompressFormat.JPEG
                "png".equals(imageFile.extension, true) -> Bitmap.CompressFormat.PNG
                "webp".equals(imageFile.extension, true) -> Bitmap.CompressFormat.WEBP
                else -> throw Exception("不支持的图片格式${imageFile.extension}")
            }
            originBitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            if (originBitmap == null) {
                return true
            }
            val matrix = Matrix()
            // A scale of -1 on x mirrors the image across its left edge. createBitmap shifts the
            // result back into the visible bounds.
            matrix.postScale(-1f, 1f)
            outputBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.width, originBitmap.height, matrix,true)
            // createBitmap may return the same instance. The source is recycled here only if it is
            // a separate object.
            if (outputBitmap != originBitmap) {
                originBitmap.recycle()
                originBitmap = null
            }
            // Once writing starts, finally drops originBitmap, which is either already null or the
            // same object as outputBitmap, so only outputBitmap gets recycled.
            writing = true
            // Auto recycle is off because the finally block recycles outputBitmap. The file is
            // overwritten at quality 90.
            BitmapWriter(outputBitmap)
                .autoRecycle(false)
                .format(format)
                .quality(90)
                .target(FileOutputStream(imageFile))
                .write()
            true
        } catch (ex: Exception) {
            SLogger.e("对图片文件进行镜像翻转失败")
            ex.printStackTrace()
            false
        } finally {
            if (writing) {
                originBitmap = null
            }
            outputBitmap?.recycle()
            originBitmap?.recycle()
        }
    }
}
