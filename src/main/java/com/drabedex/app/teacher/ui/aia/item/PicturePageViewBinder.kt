/*
 * Shows one picture in a paged viewer, loading it with Glide as a bitmap into a PhotoView.
 * onCreate keeps the shared info and turns taps on the photo into child clicks. onBind clears the
 * previous request, shows the progress bar, picks the original or resized URL and starts loading.
 * loadImage switches between the photo, progress and error views as the request succeeds, fails or
 * is cleared, and a tap on the error text retries the same URL.
 */
package com.drabedex.app.teacher.ui.aia.item

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.image.ImageUrlUtils
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity

class PicturePageViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<PushEntity>, SimpleViewHolder>() {
    override fun getLayoutResource(): Int = R.layout.item_aia_look_picture_page

    /**
     * Kept so onBind can read the "show_original_photo" flag.
     */
    private var sharedInfo: ItemSharedInfo? = null

    @SuppressLint("ClickableViewAccessibility")
    @Suppress("ClickableViewAccessibility")
    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        this.sharedInfo = sharedInfo
        // May be null, in which case taps do nothing.
        val listener = ItemClickUtils.getItemChildClickListener(sharedInfo.get("shared_listeners"))
        val photoView: PhotoView = holder.getView(R.id.photo_view)
        val adapter = getAdapter(sharedInfo)
        // Taps on the image and on the view around it both report photoView at the holder's
        // current layout position.
        photoView.setOnPhotoTapListener { _, _, _ ->
            listener?.onItemChildClick(adapter, photoView, holder.layoutPosition)
        }
        photoView.setOnViewTapListener { _, _, _ ->
            listener?.onItemChildClick(adapter, photoView, holder.layoutPosition)
        }
    }

    /**
     * Target of the latest request, kept so the next bind can clear it.
     */
    private var imageTarget: Target<Bitmap>? = null

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val photoView: PhotoView = holder.getView(R.id.photo_view)
        // Clearing first stops an older load from delivering its bitmap after this bind.
        imageTarget?.let { Glide.with(photoView).clear(it) }
        val progressBar: ProgressBar = holder.getView(R.id.progress)
        val tvError: TextView = holder.getView(R.id.tv_error)
        ViewUtils.gone(tvError)
        ViewUtils.gone(photoView)
        ViewUtils.visible(progressBar)

        val item = castData(itemDataInfo.itemData)

        // A missing or null flag means the resized URL is used.
        val showOriginalPhoto = sharedInfo?.get("show_original_photo") as Boolean? ?: false
        val imageUrl = if (showOriginalPhoto) {
            item.data.notResizedPicUrl
        } else {
            ImageUrlUtils.setResize(item.data.imgUrl, 2560)
        }

        loadImage(photoView, progressBar, tvError, imageUrl)
        // Retry is debounced and reuses this bind's URL.
        tvError.setOnClickListener(DebouncedOnClickListener {
            ViewUtils.gone(tvError)
            ViewUtils.visible(progressBar)
            loadImage(photoView, progressBar, tvError, imageUrl)
        })
    }

    private fun loadImage(photoView: PhotoView, progress: ProgressBar, tvError: TextView, imageUrl: String) {
        imageTarget = Glide.with(photoView).asBitmap().load(imageUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                ViewUtils.visible(photoView)
                ViewUtils.gone(progress)
                photoView.setImageBitmap(resource)
            }

            // The error text doubles as the retry button set in onBind.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                ViewUtils.gone(photoView)
                ViewUtils.gone(progress)
                ViewUtils.visible(tvError)
            }

            // Drops the bitmap so the view no longer shows one that Glide has released.
            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
                photoView.setImageDrawable(null)
            }
        })
    }
}
