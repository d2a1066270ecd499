/*
 * Draws one class entry in a list where entries are marked selected through ClassInfo.isSelected.
 * The whole row is clickable, with the listener attached once per holder in onCreate. onBind
 * switches the background, the name color and the status icon between a selected style and an
 * unselected style, then sets the class name.
 */
package com.drabedex.app.teacher.ui.archives.item

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.GetArchiveClassListResponse

class ClassViewBinder : BaseItemViewBinder<GetArchiveClassListResponse.ClassInfo, SimpleViewHolder>() {

    override fun onCreate(
        holder: SimpleViewHolder,
        adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        super.onCreate(holder, adapter, provider)
        ItemClickUtils.bindItemClick(
            holder,
            provider?.itemSharedInfo,
            adapter,
            PositionProvider.DEFAULT
        )
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val item = castData(itemDataInfo.itemData)
        // A null item, or an isSelected that is null or false, takes the unselected style. Both
        // branches set all three properties, because holders are reused and would otherwise keep
        // another row's background, color or icon state.
        if (item?.isSelected == true) {
            holder.itemView.setBackgroundColor(Color.WHITE)
            holder.setTextColor(R.id.tv_classname, Color.parseColor("#FF48A936"))
            holder.setGone(R.id.iv_module_status_open, true)
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            holder.setTextColor(R.id.tv_classname, Color.parseColor("#FF6E6E6E"))
            holder.setGone(R.id.iv_module_status_open, false)
        }
        holder.setText(R.id.tv_classname, item?.className)
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_class_in_archives
    }
}
