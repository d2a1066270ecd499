/*
 * Shows one year entry in an annual album list. Each row displays the entry's string with a year
 * suffix on a background that alternates by position. Row clicks go through the shared item-click
 * helper, which is wired when the holder is created.
 */
package com.dalbenor.app.ui.growth.item

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.StringAndBoolean

class AnnualAlbumEntryViewBinder:BaseItemViewBinder<StringAndBoolean,SimpleViewHolder>() {
    override fun getLayoutResource(): Int =
        R.layout.item_annual_photo_album_entry

    override fun onCreate(
        holder: SimpleViewHolder,
        adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        super.onCreate(holder, adapter, provider)
        // Click wiring is done here, not in onBind; when the provider is null, null is passed as
        // the shared info.
        ItemClickUtils.bindItemClick(holder,provider?.itemSharedInfo,adapter,PositionProvider.DEFAULT)
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val tv = holder.getView<TextView>(R.id.tv)
        // Even positions get the film background and odd positions the stars background, so rows
        // 0, 2, 4 alternate with rows 1, 3, 5.
        if (itemDataInfo.itemPosition%2==0){
            tv.setBackgroundResource(R.drawable.ic_film_bg)
        }else{
            tv.setBackgroundResource(R.drawable.ic_stars_bg)
        }
        // Only the string part of the entry is shown, with "年度" appended: an entry whose str is X
        // displays as X年度.
        holder.setText(R.id.tv,castData(itemDataInfo.itemData).str+"年度")
    }
}
