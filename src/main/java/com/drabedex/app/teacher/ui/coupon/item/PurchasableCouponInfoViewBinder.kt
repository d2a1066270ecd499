/*
 * Draws one PurchasableCouponInfo card with its display name, description and sale price, and
 * makes the tv_buy child clickable. onCreate handles setup for each holder: it runs the base
 * setup, binds the child click through ItemClickUtils with a BrvahPositionProvider, and clips the
 * item view to rounded corners. onBind then only writes text. Unlike the other binders, it reads
 * data fields directly, without safe calls.
 */
package com.drabedex.app.teacher.ui.coupon.item

import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.ext.BrvahPositionProvider
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.data.BigDecimalUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.PurchasableCouponInfo

class PurchasableCouponInfoViewBinder :
    BaseItemViewBinder<PurchasableCouponInfo, BrvahViewHolder>() {

    override fun onCreate(
        holder: BrvahViewHolder,
        adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        super.onCreate(holder, adapter, provider)
        ItemClickUtils.bindItemChildClick(
            R.id.tv_buy,
            holder,
            provider?.itemSharedInfo,
            adapter,
            BrvahPositionProvider(),
        )
        // The corner radius is 10dp, converted to pixels for the view's own context and then
        // passed as a Float.
        ViewUtils.clipToRoundRect(holder.itemView, ResUtils.dp2px(holder.itemView.context, 10f).toFloat(), true)
    }

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        holder.setText(R.id.tv_coupon_name, data.displayName)
        holder.setText(R.id.tv_descriptions, data.description)
        // The price is prefixed with the fullwidth yen sign, and a null salePrice is formatted
        // from 0.0.
        holder.setText(R.id.tv_price, "￥" + BigDecimalUtils.stripTrailingZeros(data.salePrice ?: 0.0))
    }

    override fun getLayoutResource() = R.layout.item_purchasable_coupon_info
}
