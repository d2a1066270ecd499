/*
 * Fills each row of a search-result style list with fixed sample content: one remote image plus
 * fixed title, author, update and view-count texts, whatever the bound entity holds. Only the
 * media-type icon changes from row to row, by position. Taps on the row container go through the
 * adapter's item-child click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity

class TeachClassyAdapter(data: List<MembersManageEntity>, var context: Context) :
    BaseQuickAdapter<MembersManageEntity>(R.layout.adapter_active_search_result, data) {
    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: MembersManageEntity) {
        Glide.with(context)
                .load("http://img2.imgtn.bdimg.com/it/u=3880866183,2726666655&fm=26&gp=0.jpg")
                .into(baseViewHolder.getView<ImageView>(R.id.medie_image))
        baseViewHolder.setText(R.id.tv_title, "保育保健保育保健保")
        baseViewHolder.setText(R.id.tv_autor, "科学也可以很浪漫")
        baseViewHolder.setText(R.id.tv_update, "更新至第四集")
        baseViewHolder.setText(R.id.tv_look_count, "235")
        // Even positions get ic_video_type and odd ones get ic_mideo_type, so position 0 shows the
        // first icon and position 1 the second.
        baseViewHolder.setImageResource(R.id.iv_medie_type, if (baseViewHolder.adapterPosition%2==0) R.drawable.ic_video_type else R.drawable.ic_mideo_type);
        baseViewHolder.setOnClickListener(R.id.ll, OnItemChildClickListener())
    }

}
