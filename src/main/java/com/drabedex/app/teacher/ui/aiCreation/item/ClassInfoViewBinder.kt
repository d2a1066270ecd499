/*
 * Renders one class as a selectable chip. onCreate routes taps on the whole item to the adapter's
 * shared listeners, and onBind shows the class name and switches the chip's background and text
 * color on the item's isSelected flag. The binder only reads the flag, so a chip changes its look
 * only when its item is bound again after the flag changes.
 */
package com.drabedex.app.teacher.ui.aiCreation.item

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.ItemDataInfo
import com.library.app.adapter.core.ItemSharedInfo
import com.library.app.adapter.impl.SimpleViewHolder
import com.library.app.adapter.utils.ItemClickUtils
import com.library.app.adapter.utils.PositionProvider
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.SimpleClassListResponse

/**
 * 班级
 */
class ClassInfoViewBinder : BaseItemViewBinder<SimpleClassListResponse.ClassInfo, SimpleViewHolder>() {

    override fun getLayoutResource(): Int =
        R.layout.item_ai_creation_class_info

    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        val listeners = sharedInfo.get<Any>("shared_listeners")
        ItemClickUtils.bindItemClick(holder, listeners, getAdapter(sharedInfo), PositionProvider.DEFAULT)
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        val tv = holder.getView<TextView>(R.id.tv)
        tv.text = data.className
        // Both branches set the background and the text color, so a recycled view never keeps the
        // selected look from a previous item.
        if (data.isSelected) {
            tv.setBackgroundResource(R.drawable.bg_color_67c256_round_12dp)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.white))
        } else {
            tv.setBackgroundResource(R.drawable.bg_stroke_e1e0e5_1dp_round_12dp)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.text))
        }
    }
}
