/*
 * Renders a school video as its cover image with a duration label, and routes taps on the whole
 * item to the adapter's shared listeners. It works with BrvahViewHolder, and positions for click
 * callbacks come from a BrvahPositionProvider rather than the PositionProvider.DEFAULT used by the
 * SimpleViewHolder binders.
 */
package com.drabedex.app.teacher.ui.aiCreation.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.ext.BrvahPositionProvider
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AiCreationLatestRecords

/**
 * 学校视频
 */
class SchoolVideoViewBinder : BaseItemViewBinder<AiCreationLatestRecords.VideoInfo, BrvahViewHolder>() {

    override fun getLayoutResource(): Int =
        R.layout.item_ai_creation_school_video

    override fun onCreate(holder: BrvahViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        val listeners = sharedInfo.get<Any>("shared_listeners")
        ItemClickUtils.bindItemClick(holder, listeners, getAdapter(sharedInfo), BrvahPositionProvider())
    }

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        // A missing item or cover URL is passed to the loader as an empty string.
        ImageLoaders.def().loadRemote(holder.getView(R.id.iv), data?.videoCoverUrl ?: "")
        holder.setText(R.id.tv_duration, data?.videoDuration)
    }
}
