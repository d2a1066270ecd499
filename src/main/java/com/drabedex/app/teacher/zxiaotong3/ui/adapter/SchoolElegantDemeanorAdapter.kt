/*
 * Shows campus activities as cover image plus name, and a row tap opens MultipurposeWebActivity on
 * that activity's id. The first row gets a 30-pixel left margin and all other rows get zero, reset
 * on each bind because holders are recycled between positions.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.LookerEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

/**
 * desc : 校园风采
 */
class SchoolElegantDemeanorAdapter(var context: Context, data: ArrayList<LookerEntity>) : BaseQuickAdapter<LookerEntity>(R.layout.item_school_elegant_demeanor,data) {
    var data : ArrayList<LookerEntity>
    init {
        this.data = data
        // The cast throws if the adapter's context is not an Activity; the id is read from the
        // list at tap time.
        setOnRecyclerViewItemClickListener { view, position ->
            MultipurposeWebActivity.startActivity(mContext as Activity)
                .openOnLook(getData()[position].id)
        }

    }
    override fun convert(b: BaseViewHolder, item: LookerEntity?) {
        // The else branch is needed: a holder first bound at position 0 and then recycled to
        // position 5 would otherwise keep its 30-pixel margin.
        if (b.position == 0){
            val linearLayout = b.getView<LinearLayout>(R.id.item_layout)
            val params: RecyclerView.LayoutParams = linearLayout.layoutParams as RecyclerView.LayoutParams
            // leftMargin is in raw pixels, so the visible gap changes with screen density.
            params.leftMargin = 30
            linearLayout.layoutParams = params
        } else {
            val linearLayout = b.getView<LinearLayout>(R.id.item_layout)
            val params: RecyclerView.LayoutParams = linearLayout.layoutParams as RecyclerView.LayoutParams
            params.leftMargin = 0
            linearLayout.layoutParams = params
        }
        // Both cover and title tolerate a null item by passing null on.
        GlideUtil.loadPlaceholder(context, item?.activityCover, b.getView(R.id.image_cover))
        b.setText(R.id.title_text,item?.activityName)
    }
}
