/*
 * Adapter for a grid of month pictures that loads each cell through FaceImageUtils and reports
 * picture taps as child clicks. It never shows more than four items.
 */
package com.dalbenor.app.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.dalbenor.app.base.BaseAdapter
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity

@Deprecated(message = "使用YearMoonAdapter2代替，以提高性能")
class YearMoonPicsAdapter(ctx: Context, list: ArrayList<MoonBoxPicEntity>): BaseAdapter<MoonBoxPicEntity>(R.layout.item_year_moon_pic, list, ctx) {

    var ctx: Context = ctx
    var list: ArrayList<MoonBoxPicEntity> = list

    init {
        addChildClickViewIds(R.id.iv_pic)
    }

    override fun getItemCount(): Int {
        // Caps the displayed rows at four whatever the list size. With 7 pictures, 4 cells show;
        // with 3, all 3 show.
        return if (super.getItemCount() <= 4) {
            super.getItemCount()
        } else {
            4
        }
    }

    override fun convert(holder: BaseViewHolder, item: MoonBoxPicEntity) {
        FaceImageUtils.loadImage(holder.getView<ImageView>(R.id.iv_pic), 5f, item)
    }
}
