/*
 * Shows a grid of promotional photo tiles. Position 0 is always an add tile with no photo, and
 * every later position loads the entity's resoucePath in normal mode. A long press on any tile
 * from position 2 onward starts a drag and drop, with the tile view serving as both the shadow and
 * the local state. Positions 0 and 1 show a toast instead of dragging. Each tile's view is tagged
 * with its adapter position, and its visibility follows isShow, which changeShow sets. delete
 * rebinds the items after the removed one so their tags and position checks stay current.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersPhotoEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.AddPhotoAdapterView
import com.drabedex.app.teacher.zxiaotong3.weiget.AddPhotoAdapterViewMode

class AgenciesPromotionalPhotosAdapter(data: List<MembersPhotoEntity>, context: Context) : BaseQuickAdapter<MembersPhotoEntity>(R.layout.adapter_agencies_promotional_photos, data) {
     var context: Context
    init {
        this.context=context

        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver(){
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            }
        })
    }

    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: MembersPhotoEntity) {
        // The add tile is chosen by adapter position, not by entity content, so whatever entity
        // sits at index 0 is drawn as the add tile.
        if (baseViewHolder.adapterPosition==0){
            Glide.with(context).load("").into(baseViewHolder.getView<ImageView>(R.id.imageView))
            baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item).setMode(AddPhotoAdapterViewMode.Mode_ADD)
        }else{
            Glide.with(context).load(membersManageEntity.resoucePath).into(baseViewHolder.getView<ImageView>(R.id.imageView))
            baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item).setMode(AddPhotoAdapterViewMode.Mode_NOMAL)
        }
        baseViewHolder.setOnClickListener(R.id.imageView5,OnItemChildClickListener())
        // The tag is rewritten on every bind, so it only matches the real position after the
        // holder is rebound. This is why delete notifies the whole following range.
        baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item).setTag(baseViewHolder.adapterPosition)

        val data= ClipData.newPlainText("", "")

        baseViewHolder.setOnLongClickListener(R.id.imageView5,object : OnItemChildLongClickListener(){
            override fun onLongClick(v: View): Boolean {
                // Position 0 is the add tile and position 1 is the default logo, so neither can be
                // dragged. Returning true consumes the long press in both cases.
                if (baseViewHolder.adapterPosition==0){
                    ToastUtile.showText(context,"这个不能删除哦！")
                    return true
                }else if (baseViewHolder.adapterPosition==1){
                    ToastUtile.showText(context,"默认logo，只能修改，不能删除哦！")
                    return true
                }
                // From API 24 startDragAndDrop is used, with startDrag below it. Both calls
                // receive the same clip data, shadow, local state and flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item).startDragAndDrop(data, View.DragShadowBuilder(baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item)), baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item), 0x200)
                else
                    baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item).startDrag(data, View.DragShadowBuilder(baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item)), baseViewHolder.getView<AddPhotoAdapterView>(R.id.view_item), 0x200)

                return true
            }
        })

        // Prints the bound position and its isShow flag to standard output on every bind.
        println("拖动刷新第" + baseViewHolder.adapterPosition + "个  --- "+membersManageEntity.isShow)

        //显示和隐藏
        baseViewHolder.setVisible(R.id.view_item, membersManageEntity.isShow)
    }

    /**显示 隐藏*/
    fun changeShow(postion: Int,isShow:Boolean){
        // If the index is out of range, the lookup throws, the stack trace is printed and nothing
        // changes. For example, changeShow(5, false) on a 3-item list has no effect.
        try {
            (data[postion] as MembersPhotoEntity).isShow=isShow
            notifyItemChanged(postion)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**删除并刷新后面的项*/
    fun delete(postion: Int){
        remove(postion)
        // The count is taken after removal. For example, deleting position 2 from 6 items leaves
        // 5, so positions 2 to 4 (three items) are rebound and get fresh tags.
        notifyItemRangeChanged(postion, data.size - postion)
    }
}
