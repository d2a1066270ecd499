/*
 * Fills one CouponTradingRecord row with the coupon's second-level name, the action, the operator,
 * the formatted time and the inventory. Each field shows "--" when the value or the whole record
 * is null.
 */
package com.drabedex.app.teacher.ui.coupon.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.ext.BrvahViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.CouponTradingRecord

class CouponTradingRecordViewBinder : BaseItemViewBinder<CouponTradingRecord, BrvahViewHolder>() {
    override fun onBind(holder: BrvahViewHolder, itemDataInfo: ItemDataInfo) {
        // Every field is set on each bind, so a recycled holder never keeps the previous row's
        // text.
        val data = castData(itemDataInfo.itemData)
        holder.setText(
            R.id.tv_coupon_name,
            data?.couponTwoLevelName ?: "--"
        )
        holder.setText(
            R.id.tv_operation,
            data?.actionRecord ?: "--"
        )
        holder.setText(
            R.id.tv_operator,
            data?.operatorName ?: "--"
        )
        holder.setText(
            R.id.tv_time,
            data?.formattedOperationTime ?: "--"
        )
        holder.setText(
            R.id.tv_inventory,
            data?.inventory ?: "--"
        )
    }

    override fun getLayoutResource() = R.layout.item_coupon_trading_record
}
