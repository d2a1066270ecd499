/*
 * Lists entries for multi-select. A row click flips the entry's isChoose flag and redraws the
 * whole list. Binding shows a check mark and green text for chosen entries and gray text
 * otherwise. Selection is stored in the entities themselves, so callers read the chosen set from
 * the data list.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.graphics.Color
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassWithAdminEntity
import java.util.ArrayList

class ChooseClassAnimAdapter(datas: ArrayList<ClassWithAdminEntity>) : BaseQuickAdapter<ClassWithAdminEntity>(R.layout.adapter_choose_class_anim, datas) {

    /**
     * When true, an entry that is both chosen and isExistence cannot be unchecked; entries that
     * are unchosen or not existing still toggle.
     */
    var cancelCheck: Boolean = false

    init {
        // With cancelCheck true, tapping a chosen existing entry leaves it chosen; with
        // cancelCheck false, the same tap clears it.
        setOnRecyclerViewItemClickListener { view, position ->
            if (cancelCheck && data[position].isChoose && data[position].isExistence) {
            } else {
                mData[position].isChoose = !data[position].isChoose
                // Refreshes every row, not just the tapped position.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A null entry leaves the recycled row's views as they were.
     */
    override fun convert(baseViewHolder: BaseViewHolder, entity: ClassWithAdminEntity?) {
        if (entity != null) {
            baseViewHolder.setText(R.id.find_class_text, entity.whereClass)
            baseViewHolder.setText(R.id.anim_name_text, entity.name)
            /*如果是选中*/
            baseViewHolder.setVisible(R.id.month_check_mark, entity.isChoose)
            baseViewHolder.setTextColor(R.id.anim_name_text, if (entity.isChoose) {
                Color.parseColor("#FF48A936")
            } else {
                Color.parseColor("#FF333333")
            })
            baseViewHolder.setTextColor(R.id.find_class_text, if (entity.isChoose) {
                Color.parseColor("#FF48A936")
            } else {
                Color.parseColor("#FF999999")
            })
        }
    }
}
