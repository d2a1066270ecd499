/*
 * Shows one curator card. It builds a numbered title from the curator's order and name, sets the
 * phone number, and loads an avatar from a resized remote URL.
 */
package com.drabedex.app.teacher.ui.archives.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.impl.SimpleMultiTypeItem
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.image.loader.ext.ImageLoaders
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.CuratorInfo
import com.drabedex.app.teacher.utilitys.NumberToChanaCharUtil
import com.drabedex.app.teacher.utils.image.ImageUrlUtils

class CuratorSimpleInfoViewBinder : BaseItemViewBinder<SimpleMultiTypeItem<CuratorInfo>, SimpleViewHolder>() {


    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val item = castData(itemDataInfo.itemData)

        // A missing item or order is treated as 1, so formatInteger always receives a number. For
        // example, a null order gives formatInteger(1).
        val parentNumber = item?.data?.order ?: 1

        var name = item?.data?.name
        // Unlike order, the name and the phone number below get no fallback value and are passed
        // on as they are.
        var cuN = String.format(holder.itemView.context.getString(R.string.curator_s1_s2), NumberToChanaCharUtil.formatInteger(parentNumber), name)
        holder.setText(R.id.tv_curator_name, cuN)

        var phone = item?.data?.phoneNumber
        holder.setText(R.id.tv_curator_phone, phone)


        var mImageView = holder.getView<android.widget.ImageView>(R.id.iv_avatar)
        ImageLoaders.def()
            .loadRemote(mImageView, ImageUrlUtils.getResizedBosUrl(item?.data?.parentBasePic))
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_basic_information_curator_simple_info
    }
}
