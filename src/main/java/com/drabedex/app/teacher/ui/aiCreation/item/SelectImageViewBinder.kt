/*
 * Renders a pickable image as a remote thumbnail with a check icon. onCreate wires taps on the
 * whole tile and on the check icon to the adapter's shared listeners, both through one
 * BrvahPositionProvider. onBind loads the thumbnail and swaps the icon drawable and its tint based
 * on the image's isSelected flag.
 */
package com.drabedex.app.teacher.ui.aiCreation.item

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.ext.BrvahPositionProvider
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.SimpleImage

/**
 * 选择图片
 */
class SelectImageViewBinder : BaseItemViewBinder<SimpleImage, BrvahViewHolder>() {

    override fun getLayoutResource(): Int =
        R.layout.item_ai_creation_select_image

    override fun onCreate(holder: BrvahViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        val listeners = sharedInfo.get<Any>("shared_listeners")
        val adapter = getAdapter(sharedInfo)
        val positionProvider: PositionProvider = BrvahPositionProvider()
        ItemClickUtils.bindItemClick(holder, listeners, adapter, positionProvider)
        ItemClickUtils.bindItemChildClick(R.id.iv_select, holder, listeners, adapter, positionProvider)
    }

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        ImageLoaders.def().loadRemote(holder.getView(R.id.iv), data?.thumbnailUrl ?: "")

        val select = holder.getView<ImageView>(R.id.iv_select)
        // A null item counts as unselected, since null == true is false.
        if (data?.isSelected == true) {
            select.setImageResource(R.drawable.ic_home_school_chose)
            // Clearing the tint lets the chosen icon draw in its own colors; without this, the
            // white tint set for the unselected state would stay on a recycled view.
            select.imageTintList = null
        } else {
            select.setImageResource(R.drawable.ic_home_school_unchose)
            select.imageTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }
}
