/*
 * Loads an image by URL whose content may change at the same address. Disk caching is off, and the
 * cache signature is the current time divided into two-minute buckets, so a given URL is refetched
 * at most about every two minutes.
 */
package com.drabedex.app.teacher.utils.image

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey

object StaticUrlImageLoader {

    private const val MILLIS_OF_TWO_MINUTES = 120_000

    @JvmStatic
    fun load(view: ImageView, imageUrl: String, placeholderResId: Int) {
        Glide.with(view.context)
            .load(imageUrl)
            .signature(ObjectKey(System.currentTimeMillis() / MILLIS_OF_TWO_MINUTES))
            .placeholder(placeholderResId)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(placeholderResId)
            .into(view)
    }


}
