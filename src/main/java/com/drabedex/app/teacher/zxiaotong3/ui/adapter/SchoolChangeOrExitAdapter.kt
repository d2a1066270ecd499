/*
 * Lists schools with an icon and a name; mode decides per row whether a chosen-check mark
 * (MODE_CHANGE) or an exit button (MODE_EXIT) is shown. Exit taps are forwarded as child clicks
 * for the hosting screen to handle.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolChangeOrExitActivity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

/**
 * desc : 学校变更
 */
class SchoolChangeOrExitAdapter(var context: Context, data: ArrayList<HomeSchoolEntity>) : BaseQuickAdapter<HomeSchoolEntity>(R.layout.item_school_change_or_exit,data) {
    /**
     * Refers to the same list object passed to the base adapter, so edits through it change what
     * the adapter shows.
     */
    var data : ArrayList<HomeSchoolEntity>
    init {
        this.data = data
    }
    override fun convert(baseViewHolder: BaseViewHolder, item: HomeSchoolEntity?) {
        GlideUtil.loadPlaceholder(context, item?.mySchoolImage1, baseViewHolder.getView(R.id.school_icon_img))
        baseViewHolder.setText(R.id.school_name_text,item?.mySchoolName)
        // In change mode the `!!` throws a NullPointerException if the item or its isChoose is
        // null; in exit mode the mark is always hidden.
        baseViewHolder.setVisible(R.id.choose_school_img,if (mode == SchoolChangeOrExitActivity.MODE_CHANGE) item?.isChoose!! else false)
        baseViewHolder.setVisible(R.id.exit_btn,mode == SchoolChangeOrExitActivity.MODE_EXIT)
        baseViewHolder.setOnClickListener(R.id.exit_btn, OnItemChildClickListener())
    }

    /**
     * Read on every bind; rows already on screen keep their old look until they are rebound, for
     * example after notifyDataSetChanged.
     */
    var mode = SchoolChangeOrExitActivity.MODE_CHANGE

}
