/*
 * Binds a top-level album comment row and serves as the base for reply rows. onCreate wires the
 * delete, reply and modify buttons to the shared child-click listeners once per holder. onBind
 * fills avatar, role tag, time, author and content from the item and shows each button according
 * to its own permission flag.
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
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AlbumCommentResponse

open class AlbumCommentViewBinder<T : AlbumCommentResponse.BaseAlbumComment> :
    BaseItemViewBinder<SimpleMultiTypeItem<T>, BrvahViewHolder>() {
    override fun getLayoutResource(): Int = R.layout.item_album_comment

    override fun onCreate(holder: BrvahViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        // Throws if "shared_listeners" is missing or of another type.
        val itemClickListeners = sharedInfo.get("shared_listeners") as ItemClickListeners
        val adapter = getAdapter(sharedInfo)
        val positionProvider = BrvahPositionProvider()
        // Each button is bound by its view id; all three share one adapter and one position
        // provider.
        ItemClickUtils.bindItemChildClick(
            R.id.tv_delete, holder, itemClickListeners, adapter,
            positionProvider
        )
        ItemClickUtils.bindItemChildClick(
            R.id.tv_reply, holder, itemClickListeners, adapter,
            positionProvider
        )
        ItemClickUtils.bindItemChildClick(
            R.id.tv_modify, holder, itemClickListeners, adapter,
            positionProvider
        )
    }

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        val item = castData(itemDataInfo.itemData)
        val data = item.data

        // A null comment or icon passes an empty URL to the loader.
        ImageLoaders.def().loadRemote(holder.getView(R.id.iv_icon), data?.userIcon ?: "")
        // The tag shows only when userType is exactly 1; null data gives null, which is not 1, so
        // the tag is hidden.
        holder.setGone(R.id.iv_tag, data?.userType != 1)
        holder.setText(R.id.tv_time, data?.createTime)
        holder.setText(R.id.tv_author, data?.userNickname)
        holder.setText(R.id.tv_content, data?.commentContent)
        // Each permission flag follows the same rule: 1 shows the button, and any other value or
        // null data hides it, e.g. canReply 0 hides Reply.
        holder.setGone(R.id.tv_delete, data?.canDelete != 1)
        holder.setGone(R.id.tv_reply, data?.canReply != 1)
        holder.setGone(R.id.tv_modify, data?.canModify != 1)
    }
}
