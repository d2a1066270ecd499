/*
 * Prepares captured bitmaps for storage. saveBitmap shrinks any bitmap wider or taller than 4000
 * pixels, keeping its aspect ratio, then writes it as an 80-quality JPEG to a temp photo file in
 * external cache and returns that file. clearAllFile empties a temp-photo directory.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.camera

import android.graphics.Bitmap
import android.graphics.Matrix

import com.library.app.wrapper.utils.IOUtils
import com.drabedex.app.teacher.utils.wrapper.storage.Storage

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CameraProcessing(){

    private val MAX_WIDTH = 4000
    private val MAX_HEIGHT = 4000

    fun clearAllFile(){
        Storage.Private.External.Dirs.tempPhoto().clear()
    }

    fun saveBitmap(bitmap: Bitmap): File {
        val file: File
        val bitmap1: Bitmap
        // Either side over its limit triggers scaling, so 3000x5000 becomes about 2400x4000.
        // Bitmaps already within 4000x4000 are saved at their own size, never enlarged.
        bitmap1 = if (bitmap.width > MAX_WIDTH || bitmap.height > MAX_HEIGHT) {
            zoomImage(bitmap, MAX_WIDTH.toDouble(), MAX_HEIGHT.toDouble())
        } else {
            bitmap
        }
        file = saveBitmapFile(bitmap1, 80)
        return file
    }

    /**
     * 改变bitmap尺寸
     *
     * @param bgimage
     * @param newWidth
     * @param newHeight
     * @return
     */
    private fun zoomImage(bgimage: Bitmap, newWidth: Double,
                          newHeight: Double): Bitmap {
        // 获取这个图片的宽和高
        val width = bgimage.width
        val height = bgimage.height
        // 创建操作图片用的matrix对象
        val matrix = Matrix()
        val scale:Float
        // The scale comes from whichever side exceeds its limit the most, and
        // keeps the aspect ratio. E.g. 6000x3000 gives 4000/6000 ≈ 0.667, so 4000x2000.
        if (newWidth / bgimage.width < newHeight / bgimage.height){
            scale = newWidth.toFloat() / bgimage.width
        }else{
            scale = newHeight.toFloat() / bgimage.height
        }

        matrix.postScale(scale, scale)
        // The filter flag smooths the downscale; the full source area is copied, so only the
        // matrix changes the size.
        return Bitmap.createBitmap(bgimage, 0, 0, width, height, matrix, true)
    }



    /**
     * 保存图片到文件File
     * @param bitmap
     * @param quality
     * @return file
     */
    private fun saveBitmapFile(bitmap: Bitmap, quality: Int): File {
        // Each call resolves the same cache path, so every save overwrites the previous photo.
        val file = Storage.Private.External.Cache.tempPhoto().get()//将要保存图片的路径
        val bos: FileOutputStream
        try {
            // If the file cannot be opened, the file is still returned, but nothing has been
            // written to it.
            bos = FileOutputStream(file)
        } catch (e: IOException) {
            e.printStackTrace()
            return file
        }

        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
            bos.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // This runs in finally, so the stream is closed whether compress or flush succeeds or
            // throws.
            IOUtils.closeQuietly(bos)
        }
        return file
    }
}
