/*
 * Fills one guardian row from a CuratorInfo: the photo is loaded from a resized image URL, and the
 * name, relationship and phone number are each formatted into a string resource. onCreate runs
 * once per holder and routes clicks on the delete area through the shared click listeners, with
 * BrvahPositionProvider resolving the row position; onBind then fills the views for each data
 * item.
 */
package com.drabedex.app.teacher.ui.curator.item

import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.ext.BrvahPositionProvider
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.CuratorInfo
import com.drabedex.app.teacher.data.source.utils.ServerConstants
import com.drabedex.app.teacher.utils.image.ImageUrlUtils

/**
 * Description: 宝宝的监护人
 */
class CuratorInfoViewBinder : BaseItemViewBinder<CuratorInfo, BrvahViewHolder>() {
    override fun onCreate(
        holder: BrvahViewHolder,
        adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        super.onCreate(holder, adapter, provider)
        // 在该位置初始化孩子的 View 的点击关系
        ItemClickUtils.bindItemChildClick(
            R.id.fl_delete_curator, holder,
            provider?.itemSharedInfo, adapter, BrvahPositionProvider()
        )
    }

    override fun onBind(
        holder: BrvahViewHolder,
        itemDataInfo: ItemDataInfo
    ) {
        // The data is read with safe calls, so a missing name or phone shows as "--".
        val parent = castData(itemDataInfo.itemData)
        val loader = ImageLoaders.def()
        loader.loadRemote(
            holder.getView(R.id.iv_curator_photo),
            ImageUrlUtils.getResizedBosUrl(parent?.parentBasePic)
        )
        holder.setText(
            R.id.tv_curator_name, String.format(
                holder.itemView.context.getString(R.string.curator_name_s1),
                parent?.name ?: "--"
            )
        )
        // The relationship text comes from ServerConstants.CuratorRelationType.desc, the same
        // mapping the relation chooser uses for its labels.
        holder.setText(
            R.id.tv_curator_relation, String.format(
                holder.itemView.context.getString(R.string.relationship_s1),
                ServerConstants.CuratorRelationType.desc(
                    parent?.relationType
                )
            )
        )
        holder.setText(
            R.id.tv_curator_phone, String.format(
                holder.itemView.context.getString(R.string.phone_number_s1),
                parent?.phoneNumber ?: "--"
            )
        )
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_curator_info
    }
}
