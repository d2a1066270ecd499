/*
 * Shows each PushEntity as a square image tile sized so that a fixed number of columns fits in
 * 310dp. convert sizes the image view first, then loads the image with a 5f corner value through
 * FaceImageUtils. Taps on the image go to the base adapter's item-child click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity

class LivingExperienceNotesAdapter(data: List<PushEntity>, context: Context) :
    BaseQuickAdapter<PushEntity>(R.layout.item_living_experience_notes, data) {
    private val context: Context
    override fun convert(baseViewHolder: BaseViewHolder, draftsEntity: PushEntity) {
        // Width and height are the same value: 310dp, minus one 5dp gap between each pair of
        // columns, divided by the column count, using integer division. At 3 columns and density 2
        // this is (620 - 2*10) / 3 = 200 px.
        val layoutParams = RelativeLayout.LayoutParams(
            (DpAndPxUtil.dp2px(context, 310f) - (getClownNumb(itemCount) - 1) * DpAndPxUtil.dp2px(
                context,
                5f
            )) / getClownNumb(
                itemCount
            ), (DpAndPxUtil.dp2px(context, 310f) - (getClownNumb(itemCount) - 1) * DpAndPxUtil.dp2px(
                context, 5f
            )) / getClownNumb(itemCount)
        )
        baseViewHolder.getView<View>(R.id.image).setLayoutParams(layoutParams)
        // The entity is cast to FaceImageUtils.FaceBoxProvider, so every PushEntity bound here
        // must implement it or the bind throws ClassCastException.
        FaceImageUtils.loadImage(
            baseViewHolder.getView<ImageView>(R.id.image),
            5f,
            draftsEntity as FaceImageUtils.FaceBoxProvider
        )
        baseViewHolder.setOnClickListener(
            R.id.image,
            OnItemChildClickListener()
        )
    }

    /**
     * Returns 3 for any count, so the tile size does not depend on itemCount.
     */
    private fun getClownNumb(dataSize: Int): Int {
        return 3
    }

    init {
        this.context = context
    }
}
