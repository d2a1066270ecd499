/*
 * Lists course categories as search results, showing each courseFatherName in dark grey. Taps on
 * that name are passed to an optional child-click listener that callers assign from outside.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity

class CurriculumSearchAdapter(
    var datas: ArrayList<ClassTypeEntity>,
    var context: Context
) :
    PagingBaiscAdapter<ClassTypeEntity>(R.layout.item_adapter, datas, context) {
    /**
     * Stays null until a caller assigns it, and while it is null, taps on the name do nothing.
     */
    var onItemChildClickListener: BaseQuickAdapter.OnRecyclerViewItemChildClickListener? = null

    /**
     * Sets the inherited empty_text view once at construction, so an empty result shows the
     * not-found message.
     */
    init {
        empty_text.text = "什么也没有找到"
    }

    override fun convert(
        baseQuickAdapter: BaseViewHolder,
        listitemBean: ClassTypeEntity
    ) {
        baseQuickAdapter.setText(R.id.text_item_name, listitemBean.courseFatherName)
        baseQuickAdapter.setTextColor(R.id.text_item_name, Color.parseColor("#333333"))
        baseQuickAdapter.setOnClickListener(R.id.text_item_name, View.OnClickListener { view ->
            if (onItemChildClickListener != null) {
                // Passes this adapter and the holder's current position, so the listener can tell
                // which row was tapped.
                onItemChildClickListener?.onItemChildClick(
                    this@CurriculumSearchAdapter,
                    view,
                    baseQuickAdapter.position
                )
            }
        })
    }
}
