/*
 * Draws one choice row for the relation chooser: the checkbox reflects isSelected and the label is
 * ServerConstants.CuratorRelationType.desc of the integer. onCreate makes the whole row clickable
 * through the shared click listeners with the default position provider, which is how taps reach
 * the hosting screen's onItemClick.
 */
package com.drabedex.app.teacher.ui.curator.item

import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.SelectableInt
import com.drabedex.app.teacher.data.source.utils.ServerConstants

/**
 * Description: 宝宝的监护人与宝宝的关系
 */
class CuratorRelationTypeViewBinder :
    BaseItemViewBinder<SelectableInt, SimpleViewHolder>() {
    override fun onCreate(
        holder: SimpleViewHolder, adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        super.onCreate(holder, adapter, provider)
        ItemClickUtils.bindItemClick(
            holder, provider?.itemSharedInfo, adapter,
            PositionProvider.DEFAULT
        )
    }

    override fun onBind(
        holder: SimpleViewHolder,
        itemDataInfo: ItemDataInfo
    ) {
        val si = castData(itemDataInfo.itemData)
        // The checked state is only drawn here; changing it is left to the click handler, which
        // then calls notifyItemChanged.
        holder.setChecked(R.id.cb_check, si.isSelected)
        holder.setText(R.id.tv_name, ServerConstants.CuratorRelationType.desc(si.i))
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_curator_relation_type
    }
}
