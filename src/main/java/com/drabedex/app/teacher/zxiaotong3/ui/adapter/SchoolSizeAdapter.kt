/*
 * Single-choice list of school size options that marks the row at chooseIndex and moves the mark
 * to whichever row is tapped.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.view.View
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean

class SchoolSizeAdapter(data: ArrayList<SchoolScaleBean.DataBean>, unitsize: String) : BaseQuickAdapter<SchoolScaleBean.DataBean>(R.layout.item_school_size,data),
    BaseQuickAdapter.OnRecyclerViewItemClickListener {
    var data = data
    var unitsize: String
    var chooseIndex = 0
    init {
        this.unitsize = unitsize
        // Picks the index whose unitsize equals the given value; with a later duplicate the last
        // match wins, and with no match it stays 0.
        for (i in data.indices) {
            if (this.unitsize == data[i].unitsize){
                chooseIndex = i
            }
        }
        setOnRecyclerViewItemClickListener(this)
    }
    override fun convert(b: BaseViewHolder, item: SchoolScaleBean.DataBean?) {
        // Only the row at chooseIndex shows the tag; a tap on row 2 when 0 was chosen moves the
        // tag from row 0 to row 2.
        b.setVisible(R.id.choose_tag,b.position == chooseIndex)
        b.setText(R.id.size_text,item?.unitsize)
    }

    override fun onItemClick(v: View?, position: Int) {
        chooseIndex = position
        // Full rebind so the old row hides its tag and the new one shows it.
        notifyDataSetChanged()

    }
}
