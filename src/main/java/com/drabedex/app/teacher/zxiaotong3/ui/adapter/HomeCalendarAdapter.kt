/*
 * Lists activities for the home calendar. Each row shows an image loaded through GlideUtil, the
 * activity name and its detail text. Tapping a row opens TakeYouToDoItActivity for that activity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.TakeYouToDoItActivity
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

/**
 * @description:首页日历列表
 */
class HomeCalendarAdapter(
    var context: Context,
    @set:JvmName("setData") var calendarData: ArrayList<FindByYearEntity>
) :
    BaseQuickAdapter<FindByYearEntity>(R.layout.item_home_calendar, calendarData),
    BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * Looks up the tapped entity by position in calendarData and passes its id together with a
     * fixed label string.
     */
    override fun onItemClick(view: View, position: Int) {
        TakeYouToDoItActivity.startActivity(
            context, calendarData[position].id,
            "活动_带你做活动"
        )
    }

    /**
     * For a null entity, null is passed for the image URL and both texts.
     */
    protected override fun convert(h: BaseViewHolder, f: FindByYearEntity?) {
        GlideUtil.loadPlaceholder(context, f?.imgUrl, h.getView<ImageView>(R.id.music_icon_img))
        h.setText(R.id.title_text, f?.activityName)
        h.setText(R.id.source_text, f?.activityDetail)
    }

    /**
     * Registers the adapter itself, so row taps reach onItemClick.
     */
    init {
        setOnRecyclerViewItemClickListener(this)
    }
}
