/*
 * Renders one topic option as a selectable chip holding its text. onCreate routes taps on the
 * whole item to the adapter's shared listeners. onBind picks the chip's background and text color
 * from the option's isSelected flag, using the same drawables and colors as ClassInfoViewBinder.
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
import com.drabedex.app.teacher.data.entity.SelectableString

/**
 * 选题
 */
class TopicOptionViewBinder : BaseItemViewBinder<SelectableString, SimpleViewHolder>() {

    override fun getLayoutResource(): Int =
        R.layout.item_ai_creation_topic_option

    override fun onCreate(holder: SimpleViewHolder, sharedInfo: ItemSharedInfo) {
        super.onCreate(holder, sharedInfo)
        val listeners = sharedInfo.get<Any>("shared_listeners")
        ItemClickUtils.bindItemClick(holder, listeners, getAdapter(sharedInfo), PositionProvider.DEFAULT)
    }

    override fun onBind(holder: SimpleViewHolder, itemDataInfo: ItemDataInfo) {
        val data = castData(itemDataInfo.itemData)
        val tv = holder.getView<TextView>(R.id.tv)
        // This binding expects a non-null SelectableString, since data is dereferenced without a
        // null check.
        tv.text = data.str
        // Each branch sets both the background and the color, so a recycled chip carries nothing
        // over from its last item.
        if (data.isSelected) {
            tv.setBackgroundResource(R.drawable.bg_color_67c256_round_12dp)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.white))
        } else {
            tv.setBackgroundResource(R.drawable.bg_stroke_e1e0e5_1dp_round_12dp)
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.text))
        }
    }
}
