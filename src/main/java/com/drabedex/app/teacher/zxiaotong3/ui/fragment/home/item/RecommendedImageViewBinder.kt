/*
 * Binds a String item, used as a remote image address, to a rounded image cell in a list adapter.
 * onCreate runs once for each view holder: it wires item clicks to the listeners shared under
 * "shared_listeners" and clips the image corners to 8dp. onBind runs for each item bound and loads
 * the image into that same view.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.home.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R

class RecommendedImageViewBinder : BaseItemViewBinder<String, SimpleViewHolder>() {

    override fun getLayoutResource(): Int {
        return R.layout.item_ai_creation_recommended_image
    }

    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        ItemClickUtils.bindItemClick(
            holder, sharedInfo.get<Any>("shared_listeners"), getAdapter(sharedInfo), PositionProvider.DEFAULT
        )
        // The corner radius is converted from 8dp to pixels with the item view's context, so the
        // rounding looks the same across screen densities.
        ViewUtils.clipToRoundRect(
            holder.getView(R.id.iv),
            ResUtils.dp2px(holder.itemView.context, 8f).toFloat()
        )
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val itemData = castData(itemDataInfo.getItemData())
        // When castData returns null, an empty address is passed, so the loader still gets a call
        // for this view.
        ImageLoaders.def().loadRemote(holder.getView(R.id.iv), itemData ?: "")
    }

}
