/*
 * Binds each LookerEntity to a row showing its cover image and activity name, and opens a web page
 * for a tapped row. The item-click listener is registered once in the constructor, and convert
 * uses the stored context for image loading.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.LookerEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

class OthersSchoolElegantDemeanorAdapter: BaseQuickAdapter<LookerEntity> {
    var context: Context
    var data: ArrayList<LookerEntity>

    constructor(context: Context, data: ArrayList<LookerEntity>) : super(R.layout.item_others_school_elegant_demeanor, data) {
        this.context = context
        this.data = data
        // The index i is the tapped adapter position and is used to read that row's id from
        // getData(). mContext must be an Activity, or the cast fails on click.
        setOnRecyclerViewItemClickListener { view, i ->
            MultipurposeWebActivity.startActivity(mContext as Activity).openOnLook(getData()[i].id)
        }
    }

    override fun convert(helper: BaseViewHolder, item: LookerEntity?) {
        GlideUtil.loadPlaceholder(context, item?.activityCover, helper.getView(R.id.image_cover) as ImageView)
        helper.setText(R.id.tv_title, item?.activityName)
    }

}
