/*
 * Shows a short preview of up to three authorized people plus a "more" link, or an empty-state
 * text when there are none. Slots ll1, ll2 and ll3 are filled from list indices 0, 1 and 2, and
 * further entries are not drawn. The ll_more click is registered once per holder in onCreate and
 * reported through the adapter's shared info.
 */
package com.drabedex.app.teacher.ui.archives.item

import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.AuthorizedPerson
import com.drabedex.app.teacher.utils.image.ImageUrlUtils

class SomeAuthorizationHistoriesViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<ArrayList<AuthorizedPerson>>, SimpleViewHolder>() {
    override fun onCreate(
        holder: SimpleViewHolder,
        adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        super.onCreate(holder, adapter, provider)
        ItemClickUtils.bindItemChildClick(R.id.ll_more, holder, provider?.itemSharedInfo, adapter, PositionProvider.DEFAULT)
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val item: SimpleMultiTypeItem<ArrayList<AuthorizedPerson>>? = castData(itemDataInfo.itemData)

        // A null item or a null list counts as size 0 and takes the empty branch.
        val size = item?.data?.size ?: 0

        // Returns early after switching the link, every slot and tv_empty with setGone, so none of
        // the index lookups below run on an empty list.
        if (size <= 0) {
            holder.setGone(R.id.ll_more, false)
            holder.setGone(R.id.ll3, false)
            holder.setGone(R.id.ll2, false)
            holder.setGone(R.id.ll1, false)
            holder.setGone(R.id.tv_empty, true)
            return
        }

        holder.setGone(R.id.tv_empty, false)


        // The link follows the same threshold as the third slot. For example, size 3 or more shows
        // it, while size 2 does not.
        holder.setVisible(R.id.ll_more, size >= 3)


        // Slots are decided independently from the highest down, each with an explicit else, so a
        // recycled holder that showed three people cannot keep stale slots. Example: size 2 hides
        // ll3, fills ll2 from index 1 and fills ll1 from index 0.
        if (size >= 3) {
            holder.setVisible(R.id.ll3, true)
            holder.setText(R.id.tv3, item?.data?.get(2)?.authorizedName)

            val mImageView = holder.getView<android.widget.ImageView>(R.id.iv3)
            ImageLoaders.def()
                .loadRemote(mImageView, ImageUrlUtils.getResizedBosUrl(item?.data?.get(2)?.authorizedBaseImgUrl))

        } else {
            holder.setVisible(R.id.ll3, false)
        }

        if (size >= 2) {
            holder.setVisible(R.id.ll2, true)
            holder.setText(R.id.tv2, item?.data?.get(1)?.authorizedName)

            val mImageView = holder.getView<android.widget.ImageView>(R.id.iv2)
            ImageLoaders.def()
                .loadRemote(mImageView, ImageUrlUtils.getResizedBosUrl(item?.data?.get(1)?.authorizedBaseImgUrl))

        } else {
            holder.setVisible(R.id.ll2, false)
        }

        if (size >= 1) {
            holder.setVisible(R.id.ll1, true)
            holder.setText(R.id.tv1, item?.data?.get(0)?.authorizedName)

            val mImageView = holder.getView<android.widget.ImageView>(R.id.iv1)
            ImageLoaders.def()
                .loadRemote(mImageView, ImageUrlUtils.getResizedBosUrl(item?.data?.get(0)?.authorizedBaseImgUrl))

        } else {
            holder.setVisible(R.id.ll1, false)
        }
    }


    override fun getLayoutResource(): Int {
        return R.layout.item_basic_information_some_authorization_histories
    }
}
