/*
 * Shows the latest materials as a grid of covers with child names. At construction each item is
 * wrapped once in a PushChildrenEntity, an empty-page view is installed, and the adapter registers
 * itself as its own item click listener. A click opens the child picture viewer with that wrapped
 * list and the clicked position.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeClassEntity.NewDataDtoListBean
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureChildLookActivity

/**
 * 最新资料
 */
class NewestDataAdapter : BaseQuickAdapter<NewDataDtoListBean>, BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * Holds the same list passed to the superclass constructor.
     */
    var data: ArrayList<NewDataDtoListBean>
    val pushChildrenEntitys = ArrayList<PushChildrenEntity>()
    var context: Context

    constructor(context: Context, data: ArrayList<NewDataDtoListBean>) : super(R.layout.adapter_newest_data, data) {
        this.context = context//上下文
        this.data = data//数据

        //设置Item点击监听
        setOnRecyclerViewItemClickListener(this)

        //转化实体
        for (newDataDtoListBean in getData()) {
            // The wrapped list is built only here, so the click positions stay matched to it only
            // while the adapter keeps this same data.
            pushChildrenEntitys.add(PushChildrenEntity(newDataDtoListBean))
        }

        //设置空布局
        val emptyView = LayoutInflater.from(this.context).inflate(R.layout.adapter_empty_page, null)
        // Shown by the base adapter when the list has no items.
        setEmptyView(emptyView)

    }

    override fun onItemClick(parent: View?, position: Int) {
        // The context must be an Activity, or this cast throws when an item is clicked.
        AiaPictureChildLookActivity.startActivity(context as Activity, pushChildrenEntitys, position, false)
    }

    override fun convert(base: BaseViewHolder, entity: NewDataDtoListBean) {
        val image = base.getView<ImageView>(R.id.image_cover)
        // The cover image, the 5f value and the entity are passed to FaceImageUtils, which does
        // the loading.
        FaceImageUtils.loadImage(image, 5f, entity)
        base.setText(R.id.tv_child_name, entity.childName)
    }


}
