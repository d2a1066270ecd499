/*
 * Binds search-result rows that show a fixed image, title, author, update note and view count.
 * Nothing from the bound item is read. Only the row position changes the output, by choosing the
 * media-type icon.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity

class ActiveSearchResultAdapter(data: List<MembersManageEntity>, context: Context) : BaseQuickAdapter<MembersManageEntity>(
    R.layout.adapter_active_search_result, data) {
    var context: Context
    init{
        this.context = context
    }
    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: MembersManageEntity) {
        // The same remote image is loaded into every row's head view, whatever the item is.
        Glide.with(context).load("http://img2.imgtn.bdimg.com/it/u=3880866183,2726666655&fm=26&gp=0.jpg").into(baseViewHolder.getView<ImageView>(R.id.iv_head))
        // The title, author, update and count texts are constant strings, identical in every row.
        baseViewHolder.setText(R.id.tv_name,"保育保健保育保健保")
        baseViewHolder.setText(R.id.tv_autor,"科学也可以很浪漫")
        baseViewHolder.setText(R.id.tv_update,"更新至第四集")
        baseViewHolder.setText(R.id.tv_look_count,"235")
        // Even positions get the video icon and odd ones the other icon, for example 0 and 2
        // versus 1 and 3; a position of -1 gives -1 here and so takes the odd-row icon.
        baseViewHolder.setImageResource(R.id.iv_medie_type,if(baseViewHolder.adapterPosition%2==0)R.drawable.ic_video_type else R.drawable.ic_mideo_type)

    }
}
