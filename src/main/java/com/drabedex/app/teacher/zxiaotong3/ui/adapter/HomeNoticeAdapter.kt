/*
 * Feeds the auto-scrolling home notice list, binding each HomeMessageFormEntity's messageContent
 * into one text row. init builds a centered text view as the empty view, shown when there are no
 * messages. The getItemCount override just returns the base count.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMessageFormEntity

/**
 * 首页自动滚动通知
 */
class HomeNoticeAdapter(
    var context: Context,
    /**
     * 数据
     */
    var data: ArrayList<HomeMessageFormEntity>
) :
    BaseQuickAdapter<HomeMessageFormEntity>(R.layout.item_home_notice, data) {

    init {
        val emptyView = TextView(context)
        emptyView.text = "暂无消息哦~"
        emptyView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150)
        emptyView.gravity = Gravity.CENTER
        emptyView.textSize = 14F
        emptyView.setTextColor(context.resources.getColor(R.color.color_ff333333))
        setEmptyView(false, emptyView)
    }


    /**
     * The count follows the data size, so binding never looks past the last notice.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun convert(helper: BaseViewHolder, item: HomeMessageFormEntity?) {
        helper.setText(R.id.message_text, item?.messageContent)
    }


}
