/*
 * Lists training notices with the same card layout and binding as the industry-meetings adapter:
 * title, participant group, start time to the minute and cover image. init installs an inflated
 * empty view 800 pixels high. It also registers the adapter as its own row-click listener, so a
 * tap opens the notice as a web page in MultipurposeWebActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity
import com.drabedex.app.teacher.activity.web.WebActivitySettings
import com.drabedex.app.teacher.http.BaseUrls
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

/**
 * 培训公告列表
 */
class HomeTrainingNoticeAdapter(
    var context: Context,
    /**
     * 数据
     */
    var data: ArrayList<HomeActionEntity>
) : BaseQuickAdapter<HomeActionEntity>(R.layout.item_home_industry_meetings, data),
    BaseQuickAdapter.OnRecyclerViewItemClickListener {
    init {
        val emptyV = LayoutInflater.from(context).inflate(R.layout.layout_empty_content, null)
        emptyV.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800)
        emptyView = emptyV
        setOnRecyclerViewItemClickListener(this)
    }

    override fun onItemClick(view: View?, position: Int) {
        // The URL adds status=29, the tapped notice's id as lookId and the stored userId to
        // BaseUrls.WEB_BASIC_H5. getData()[position] reads the adapter's current list, and context
        // must be an Activity or the cast throws.
        MultipurposeWebActivity.startActivity(context as Activity)
            .openNewPage(
                BaseUrls.WEB_BASIC_H5 + "?status=29&lookId=" + getData()[position].id + "&userId=" + MySPreferences.getLong("userId"),
                WebActivitySettings()
            )
    }

    override fun convert(helper: BaseViewHolder, item: HomeActionEntity?) {
        helper.setText(R.id.activity_title, item?.activityName)
        helper.setText(R.id.join_age, "参与对象：" + item?.joinAge)
        helper.setText(
            R.id.activity_time,
            DateTimeFromatUtil.toCustomTime(item?.startTime, "yyyy-MM-dd HH:mm")
        )
        GlideUtil.loadPlaceholder(context, item?.activityImage, helper.getView(R.id.image_cover))

    }


}
