/*
 * Supplies the layout for the tile that adds a recommended image and wires a tap on the whole tile
 * to the listeners the adapter shares. onBind sets nothing, so every such tile looks as its layout
 * file defines.
 */
package com.drabedex.app.teacher.ui.aiCreation.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.wangqing.huipai.R

/**
 * 推荐图片-添加图片
 */
class AddRecommendedImageViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<String>, SimpleViewHolder>() {

    override fun getLayoutResource(): Int =
        R.layout.item_ai_creation_add_recommended_image

    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        // The listener object is looked up by the key "shared_listeners", which must match the key
        // the adapter stores it under; whatever is found there is passed on as is.
        val listeners = sharedInfo.get<Any>("shared_listeners")
        ItemClickUtils.bindItemClick(holder, listeners, getAdapter(sharedInfo), PositionProvider.DEFAULT)
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {

    }
}
