/*
 * Binds the fixed row that opens more replies in the album comment list. onCreate sends a tap
 * anywhere on the row to the click listeners shared through ItemSharedInfo, and
 * BrvahPositionProvider resolves the position. onBind writes nothing, so every such row shows only
 * its layout.
 */
package com.drabedex.app.teacher.ui.aia.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.ext.BrvahPositionProvider
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemClickUtils
import com.wangqing.huipai.R

/**
 * 打开更多评论
 */
class AlbumCommentLoadMoreReplyViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<*>, BrvahViewHolder>() {
    override fun getLayoutResource(): Int = R.layout.item_album_comment_load_more_reply

    override fun onCreate(holder: BrvahViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        // The cast throws if "shared_listeners" is missing or holds another type.
        ItemClickUtils.bindItemClick(
            holder,
            sharedInfo.get("shared_listeners") as ItemClickListeners,
            getAdapter(sharedInfo),
            BrvahPositionProvider()
        )
    }

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {

    }
}
