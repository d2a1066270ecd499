/*
 * Renders one AiStudent row in a RecyclerView list using the item_student_in_archives layout.
 * onCreate sets up item clicks once for each view holder, and onBind fills in the child name and
 * avatar each time the holder is bound.
 */
package com.drabedex.app.teacher.ui.archives.item

import androidx.recyclerview.widget.RecyclerView

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.bean.AiStudent

class StudentViewBinder : BaseItemViewBinder<AiStudent, BrvahViewHolder>() {

    override fun getLayoutResource(): Int {
        return R.layout.item_student_in_archives
    }

    override fun onCreate(
        holder: BrvahViewHolder,
        adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        super.onCreate(holder, adapter, provider)
        // Passes the provider's shared item info, or null when no provider is given, along with
        // the default position lookup.
        ItemClickUtils.bindItemClick(
            holder,
            provider?.itemSharedInfo,
            adapter,
            PositionProvider.DEFAULT
        )
    }

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        val student = castData(itemDataInfo.itemData)
        holder.setText(R.id.tv_student_name, student?.childName)
        // A missing student or imgUrl becomes an empty string, so the loader is still called and
        // receives a blank URL instead of null.
        ImageLoaders.def().loadRemote(holder.getView(R.id.iv), student?.imgUrl ?: "")
    }
}
