/*
 * Paged grid of face images where each item is drawn through FaceImageUtils with the selection
 * marker hidden, and an image tap is passed to the adapter's child-click listener.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetAllFearEmoticonResponse

class SafeWarningAllAdapter(data: List<GetAllFearEmoticonResponse.DataBean.ListBean>, private var context: Context) :
    PagingBaiscAdapter<GetAllFearEmoticonResponse.DataBean.ListBean>(R.layout.item_note_choose_pics, data,
        context
    ){

    override fun convert(baseViewHolder: BaseViewHolder, draftsEntity: GetAllFearEmoticonResponse.DataBean.ListBean) {

        // The cast throws ClassCastException if an item does not implement FaceBoxProvider.
        FaceImageUtils.loadImage(baseViewHolder.getView(R.id.iv_imageview),5f, draftsEntity as FaceImageUtils.FaceBoxProvider)
        baseViewHolder.setVisible(R.id.iv_select, false)

        // Routes image taps to the adapter's registered child-click callback, which receives the
        // row position.
        baseViewHolder.setOnClickListener(R.id.iv_imageview, OnItemChildClickListener())
    }

}
