/*
 * Binds push feedback records to rows showing the creation time, the push text with the not-pushed
 * class name highlighted, and a notify control whose state follows pushStatus. Clicks on the
 * notify control and on the delete icon are forwarded through the child-click mechanism for the
 * owner to act on.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetPushFeedbackRecordResponse

/**
 * 发布园信推送
 */
class PushFeedbackAdapter: PagingBaiscAdapter<GetPushFeedbackRecordResponse.DataBean.RecordListBean>{
    var context: Context
    constructor(data: List<GetPushFeedbackRecordResponse.DataBean.RecordListBean>, context: Context) : super(R.layout.adapter_push_feedback, data, context) {
        this.context = context
    }

    /**
     * Each row's id is its position, so ids follow list order, not record identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: GetPushFeedbackRecordResponse.DataBean.RecordListBean) {
        //时间
        baseViewHolder.setText(R.id.time, DateTimeFromatUtil.toCustomTime(item.createTime, "yyyy/MM/dd HH:mm"))
        val style = SpannableString(item.pushContent)
        // Only the first occurrence is colored. For example, content "Class A, Class B not pushed"
        // with noPushClass "Class B" gives start 9 and end 16.
        val startIndex = item.pushContent.indexOf(item.noPushClass)
        val endIndex = startIndex + item.noPushClass.length
        style.setSpan(ForegroundColorSpan(Color.parseColor("#48A936")), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        baseViewHolder.setText(R.id.tv_content, style)

        // A pushStatus of 1 makes the control selected and enabled, 2 hides it, and any other
        // value shows it unselected and disabled.
        baseViewHolder.getView<TextView>(R.id.tv_notify).isSelected =  item.pushStatus == 1
        baseViewHolder.getView<TextView>(R.id.tv_notify).isEnabled = item.pushStatus == 1
        baseViewHolder.setVisible(R.id.tv_notify, item.pushStatus != 2)
        baseViewHolder.setOnClickListener(R.id.tv_notify, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.iv_delete, OnItemChildClickListener())
    }
}
