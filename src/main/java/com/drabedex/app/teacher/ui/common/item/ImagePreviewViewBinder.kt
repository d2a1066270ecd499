/*
 * Binds one preview page: it loads the item's remote image, taken from
 * ImageUrlProvider.provideImageUrl, into the layout's photo_view. Any ImageUrlProvider subtype can
 * be shown, and subclasses can extend it because the class is open.
 */
package com.drabedex.app.teacher.ui.common.item

import android.widget.ImageView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.ImageUrlProvider

/**
 * 大图预览条项视图绑定类：一页一张可缩放的图片（PhotoView），图片地址取自 [ImageUrlProvider]
 */
open class ImagePreviewViewBinder<T : ImageUrlProvider> : BaseItemViewBinder<T, SimpleViewHolder>() {

    override fun getLayoutResource(): Int {
        return R.layout.item_image_preview
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        // A null item or a null URL falls back to an empty address instead of skipping the load.
        ImageLoaders.def().loadRemote(holder.getView<ImageView>(R.id.photo_view), data?.provideImageUrl() ?: "")
    }
}
