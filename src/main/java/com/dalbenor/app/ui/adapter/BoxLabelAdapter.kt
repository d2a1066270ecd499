/*
 * Binds each BoxLableEntity to item_box_label, putting its name in label_text and filling
 * label_img with its color.
 */
package com.dalbenor.app.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wangqing.huipai.R
import com.dalbenor.app.base.BaseAdapter
import com.dalbenor.app.module.bean.entity.BoxLableEntity

class BoxLabelAdapter (var list:ArrayList<BoxLableEntity>):
    BaseAdapter<BoxLableEntity>(R.layout.item_box_label,list) {
    override fun convert(h: BaseViewHolder,item: BoxLableEntity?) {
        h.setText(R.id.label_text,item?.name)
        // The !! throws when the item or its color is null.
        h.setBackgroundColor(R.id.label_img,item?.color!!)
    }
}
