/*
 * Shows a grid of PushEntity pictures, loading each one through FaceImageUtils when it has an
 * imgUrl and showing a rounded placeholder otherwise. The adapter registers itself as its own item
 * click listener. A tap opens AiaPictureLookActivity over only the entries that have a URL, and
 * studentName is forwarded with it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookActivity

/**
 * 观察记录 适配器
 */
class ObservingRecodingAdapter(var context: Context, data: ArrayList<PushEntity>) : BaseQuickAdapter<PushEntity>(R.layout.adapter_observing_recoding, data), BaseQuickAdapter.OnRecyclerViewItemClickListener {

    var studentName = ""
    init {
        setOnRecyclerViewItemClickListener(this)
    }

    override fun convert(baseViewHolder: BaseViewHolder, entity: PushEntity) {
        if (!TextUtils.isEmpty(entity.imgUrl)) {
            FaceImageUtils.loadImage(baseViewHolder.getView<ImageView>(R.id.student_image), 5f, entity)
        } else {

            Glide.with(context).load(R.drawable.bg_item_placeholder_round_5dp).into(baseViewHolder.getView<ImageView>(R.id.student_image))
        }
    }

    override fun onItemClick(view: View?, index: Int) {
        // Taps on placeholder cells do nothing.
        if (TextUtils.isEmpty(data[index].imgUrl)) {
            return
        }
        var idKList = ArrayList<PushEntity>()
        // Maps the tapped index into the filtered list; for data [url, empty, url], tapping index
        // 2 gives 1.
        val selected = (0 until index).count { !TextUtils.isEmpty(data[it].imgUrl) }
        for(picBean in data){
            if(!TextUtils.isEmpty(picBean.imgUrl)){
                idKList.add(picBean)
            }
        }
        AiaPictureLookActivity.startActivity(context as Activity?, idKList, selected, false, studentName)
    }
}
