/*
 * Shows pay-type options as a single-choice list whose selection lives in chooses, keyed by tag.
 * The constructor preselects the matching entry, convert derives each row's checked state from
 * chooses, and a row click rewrites chooses and then redraws every row.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PayTypeSettingEntity

class PayTypeSettingAdapter: BaseQuickAdapter<PayTypeSettingEntity> {
    var context: Context
    var id: Int
    var chooses: HashMap<Int, PayTypeSettingEntity> = HashMap()

    constructor(data: List<PayTypeSettingEntity>, context: Context, id: Int) : super(R.layout.adapter_paytype_setting, data) {
        this.context = context
        this.id = id
        // Only entries whose tag equals id are added. Because the map is keyed by tag, duplicates
        // of that tag leave just the last one, and an id that matches nothing starts with no
        // choice.
        chooses.clear()
        for (i in data) {
            if (i.tag == id) {
                chooses.put(i.tag, i)
            }
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: PayTypeSettingEntity) {
        baseViewHolder.setText(R.id.tv_content, item.content.toString())
        //选中状态
        baseViewHolder.getView<TextView>(R.id.check_btn).isSelected = chooses.keys.contains(item.tag)
        //改变选中状态
        baseViewHolder.getView<RelativeLayout>(R.id.item).setOnClickListener {
            baseViewHolder.getView<TextView>(R.id.check_btn).isSelected =
                !baseViewHolder.getView<TextView>(R.id.check_btn).isSelected
            //单选
            if (baseViewHolder.getView<TextView>(R.id.check_btn).isSelected) chooses?.apply {
                // Clearing before put keeps at most one entry, so selecting a row replaces any
                // earlier choice.
                clear()
                put(item.tag, item)
            }
            if (!baseViewHolder.getView<TextView>(R.id.check_btn).isSelected) chooses?.apply {
                remove(item.tag)
            }

            // The full redraw makes every other row re-read chooses, so a previously checked row
            // turns off.
            notifyDataSetChanged()
        }
    }
}
