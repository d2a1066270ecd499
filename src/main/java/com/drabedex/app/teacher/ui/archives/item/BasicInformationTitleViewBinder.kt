/*
 * Binds a section title row whose data is a BasicInformationTitleEntity. The title text goes to
 * tv_title, and an optional clickText drives the right-hand tv_right label. Clicks on tv_right are
 * wired once per holder in onCreate and reported through the adapter's shared item info, so onBind
 * only refreshes text and visibility.
 */
package com.drabedex.app.teacher.ui.archives.item

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.BasicInformationTitleEntity

class BasicInformationTitleViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<BasicInformationTitleEntity>, SimpleViewHolder>() {

    override fun onCreate(
        holder: SimpleViewHolder,
        adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        super.onCreate(holder, adapter, provider)
        // Registered in onCreate, so each holder gets this child-click listener once, however
        // often it is rebound to other rows.
        ItemClickUtils.bindItemChildClick(
            R.id.tv_right,
            holder,
            provider?.itemSharedInfo,
            adapter,
            PositionProvider.DEFAULT
        )
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val item = castData(itemDataInfo.itemData)
        val title = item?.data?.titleText
        holder.setText(R.id.tv_title, title)


        val rightStr = item?.data?.clickText
        // Both branches call setGone, so a recycled holder never keeps the previous row's state.
        // True is passed only when clickText is non-empty, and the label text is set only in that
        // case.
        if (!TextUtils.isEmpty(rightStr)) {
            holder.setGone(R.id.tv_right, true)
            holder.setText(R.id.tv_right, rightStr)
        } else {
            holder.setGone(R.id.tv_right, false)
        }
    }


    override fun getLayoutResource() = R.layout.item_basic_information_title
}
