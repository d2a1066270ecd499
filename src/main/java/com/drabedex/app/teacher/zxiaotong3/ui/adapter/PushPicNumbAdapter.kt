/*
 * Lists image-count plans as a single-choice list, labels each row from its position, and reports
 * every selection change to the host. Selection lives in chooses, keyed by resouceId. The
 * constructor preselects the entry matching id, and convert reads chooses to set each check
 * button. A click rewrites chooses, calls checkSizeChange with the map, and then redraws all rows.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity

/**
 * 园信推送选择图片张数
 * 单选
 */
class PushPicNumbAdapter: BaseQuickAdapter<MembersManageEntity> {
    var context: Context
    var id: Int
    var chooses: HashMap<Int, MembersManageEntity> = HashMap()

    var mOnCheckSizeChange: OnNumbSingleCheckSizeChange

    constructor(data: List<MembersManageEntity>, context: Context, id: Int) : super(R.layout.adapter_push_pic_numb, data) {
        // The context must implement OnNumbSingleCheckSizeChange, or this cast throws when the
        // adapter is built.
        this.mOnCheckSizeChange = context as OnNumbSingleCheckSizeChange
        this.context = context
        this.id = id
        chooses.clear()
        for (i in data) {
            if (i.resouceId == id) {
                chooses.put(i.resouceId, i)
            }
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: MembersManageEntity) {
        val tvNumb = baseViewHolder.getView<TextView>(R.id.tv_numb)
        // Position 0 gives "最多30张", which has length 5, so the span from 2 to length - 1 colors
        // only "30". Position 1 gives 60.
        val style = SpannableString("最多" + ((baseViewHolder.adapterPosition + 1) * 30).toString() + "张")
        style.setSpan(ForegroundColorSpan(Color.parseColor("#48A936")), 2, style.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvNumb.text = style
        // The per-category count is a third of the maximum, for example 10 at position 0 and 20 at
        // position 1.
        baseViewHolder.setText(R.id.tv_detail,"专注、平静、开心各" +  ((baseViewHolder.adapterPosition + 1) * 10).toString() + "张")
        baseViewHolder.getView<TextView>(R.id.check_btn).isSelected = chooses.keys.contains(item.resouceId)
        baseViewHolder.getView<TextView>(R.id.check_btn).setOnClickListener {
            baseViewHolder.getView<TextView>(R.id.check_btn).isSelected = !baseViewHolder.getView<TextView>(R.id.check_btn).isSelected
            //单选
            if (it.isSelected) chooses?.apply {
                clear()
                put(item.resouceId, item)
                mOnCheckSizeChange.checkSizeChange(chooses)
            }

            if (!it.isSelected) chooses?.apply {
                remove(item.resouceId)
                mOnCheckSizeChange.checkSizeChange(chooses)
            }

            // The redraw lets the previously checked row pick up its cleared state from chooses.
            notifyDataSetChanged()
        }
    }

}
