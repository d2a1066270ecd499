/*
 * Binds HomeActionEntity items into the industry-meetings card layout. convert fills in the title,
 * the participant group after a label, the start time and the cover image. The adapter registers
 * itself as its own row-click listener in init, so each tap on a row goes to onItemClick, which
 * only shows a short toast.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.View
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

class HomeIndustryMeetingsAdapter(
    var context: Context,
    /**
     * 数据
     */
    var data: ArrayList<HomeActionEntity>)
    : BaseQuickAdapter<HomeActionEntity>(R.layout.item_home_industry_meetings,data),
    BaseQuickAdapter.OnRecyclerViewItemClickListener {
    init {
        setOnRecyclerViewItemClickListener(this)
    }
    override fun onItemClick(view: View?, position: Int) {
        ToastUtile.showText(context, "ok")
    }

    override fun convert(helper: BaseViewHolder, item: HomeActionEntity?) {
        helper.setText(R.id.activity_title, item?.activityName)
        helper.setText(R.id.join_age, "参与对象："+item?.joinAge)
        // startTime is formatted with the pattern yyyy-MM-dd HH:mm, so the time shows to the
        // minute with no seconds.
        helper.setText(R.id.activity_time, DateTimeFromatUtil.toCustomTime(item?.startTime, "yyyy-MM-dd HH:mm"))
        GlideUtil.loadPlaceholder(context,item?.activityImage,helper.getView(R.id.image_cover))

    }


}
