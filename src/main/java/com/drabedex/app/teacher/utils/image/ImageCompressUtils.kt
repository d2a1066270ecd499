/*
 * Scales bitmaps down so that neither side exceeds a limit while keeping the aspect ratio. The
 * blocking method does the work. The callback overload runs that same method on the RxJava io
 * scheduler and posts its single outcome to the main thread.
 */
package com.drabedex.app.teacher.utils.image

import android.graphics.Bitmap
import android.media.ThumbnailUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 提供图片压缩相关的帮助方法
 */
object ImageCompressUtils {

    @JvmStatic
    fun compressBitmap(src: Bitmap, maxSize: Int, recycleInput: Boolean): Bitmap {
        val width = src.width
        val height = src.height
        // Bitmaps that already fit are returned as the same instance and are never recycled.
        if (width <= maxSize && height <= maxSize) {
            return src
        }
        val targetWidth: Int
        val targetHeight: Int
        if (width > height) {
            targetWidth = maxSize
            // The longer side becomes maxSize and the other side scales by the same ratio.
            // Example: 4000x3000 with max 1000 gives 1000x750.
            targetHeight = (height * (maxSize.toFloat() * 1f / width)).toInt()
        } else if (width < height) {
            targetHeight = maxSize
            targetWidth = (width * (maxSize.toFloat() * 1f / height)).toInt()
        } else {
            targetHeight = maxSize
            targetWidth = maxSize
        }
        val result = ThumbnailUtils.extractThumbnail(src, targetWidth, targetHeight)
        // The source is recycled only when a new bitmap came back, so the result is never
        // recycled.
        if (recycleInput && result != src) {
            src.recycle()
        }
        return result
    }

    @JvmStatic
    fun compressBitmap(src: Bitmap, maxSize: Int, recycleInput: Boolean, callback: (compressedBitmap: Bitmap?, error: Throwable?)->Unit) {
        // The callback is invoked once on the main thread, with either the bitmap and null or null
        // and the exception.
        Observable.create<Bitmap> { emitter ->
            try {
                val compressResult = compressBitmap(src, maxSize, recycleInput)
                emitter.onNext(compressResult)
                emitter.onComplete()
            } catch (ex: Exception) {
                emitter.onError(ex)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object: Observer<Bitmap> {
            // Nothing happens on completion because onNext has already delivered the result.
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Bitmap) {
                callback(t, null)
            }

            override fun onError(e: Throwable) {
                callback(null, e)
            }

        })
    }
}
