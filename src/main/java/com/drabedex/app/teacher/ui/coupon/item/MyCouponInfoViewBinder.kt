/*
 * Draws one CouponInfo row, showing the name, the price with trailing zeros removed, and the
 * inventory, and makes its tv_dispatch child clickable. onCreate runs the base setup first and
 * then registers the child click through ItemClickUtils. That registration uses the provider's
 * shared item info, which may be null, and a BrvahPositionProvider to map the holder back to its
 * row. onBind only sets text.
 */
package com.drabedex.app.teacher.ui.coupon.item

import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfoProvider
import com.library.app.adapter.ext.BrvahPositionProvider
import com.library.app.adapter.ext.BrvahViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.utils.data.BigDecimalUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.CouponInfo

class MyCouponInfoViewBinder : BaseItemViewBinder<CouponInfo, BrvahViewHolder>() {

    override fun onCreate(
        holder: BrvahViewHolder,
        adapter: RecyclerView.Adapter<*>,
        provider: ItemSharedInfoProvider?
    ) {
        // The base onCreate runs before the child click is bound.
        super.onCreate(holder, adapter, provider)
        ItemClickUtils.bindItemChildClick(
            R.id.tv_dispatch,
            holder,
            provider?.itemSharedInfo,
            adapter,
            BrvahPositionProvider(),
        )
    }

    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        holder.setText(
            R.id.tv_coupon_name,
            data?.couponName
        )
        // A null item or a null price shows as the formatted 0.0.
        val value = data?.price ?: 0.0
        holder.setText(
            R.id.tv_value,
            BigDecimalUtils.stripTrailingZeros(value)
        )
        // inventory is turned into a string with toString, and a null item or inventory passes
        // null to setText.
        holder.setText(
            R.id.tv_inventory,
            data?.inventory?.toString()
        )
    }

    override fun getLayoutResource() = R.layout.item_coupon_info
}
