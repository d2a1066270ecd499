/*
 * Binds each clock-in message to a list row with a time header, the message text and a trailing
 * clickable label. convert formats the creation time through getTime, and getPreEarch formats the
 * previous row's time the same way so a header repeated from the row above is hidden. Each row
 * gets a new Clickable span holding that row's holder and entity. Tapping the span either opens
 * the handling screen for the message or shows a toast when the message has no resourceFatherId.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GetMessageFormClockInEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.CheckWorkNoticeHandleActivity
import java.util.Calendar

class UnHandleNoticeAdapter(var safeClassEntity: SafeClassEntity, data: List<GetMessageFormClockInEntity>, var context: Context) : BaseQuickAdapter<GetMessageFormClockInEntity>(R.layout.adapter_unhandle_notice, data) {

    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: GetMessageFormClockInEntity) {
        val creationTime = DateTimeFromatUtil.toCustomTime(membersManageEntity.messageCreationTime, "yyyy-MM-dd HH:mm:ss")
        baseViewHolder.setText(R.id.tvTime, getTime(creationTime))
        // setVisible is given the negation, so the header is hidden when getPreEarch reports the
        // same formatted time as the row above.
        baseViewHolder.setVisible(R.id.tvTime, !getPreEarch(baseViewHolder, membersManageEntity))
        baseViewHolder.setOnClickListener(R.id.tvLink, OnItemChildClickListener())
        val view = baseViewHolder.getView<TextView>(R.id.tv_content)
        val spannableString = SpannableString(membersManageEntity.messageContent + "  点击处理")
        // The span covers only the last four characters, which is the appended label; content
        // "abc" gives a 9-character string spanned from 5 to 9.
        spannableString.setSpan(Clickable(baseViewHolder, membersManageEntity), spannableString.length - 4, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.parseColor("#48A936")
        view.text = spannableString
    }

    // The time header is hidden when the previous item shows the same formatted time
    private fun getPreEarch(baseViewHolder: BaseViewHolder, membersManageEntity: GetMessageFormClockInEntity): Boolean {
        // The first row has no predecessor, so its header always shows.
        if (baseViewHolder.getAdapterPosition() == 0) {
            return false
        }
        // Comparison happens after getTime formatting, so two messages from today at 09:15:10 and
        // 09:15:50 both format to "09:15" and share one header.
        val lastTime = DateTimeFromatUtil.toCustomTime(data[baseViewHolder.getAdapterPosition() - 1].messageCreationTime, "yyyy-MM-dd HH:mm:ss")
        val lastTime2 = getTime(lastTime)
        val time = DateTimeFromatUtil.toCustomTime(membersManageEntity.messageCreationTime, "yyyy-MM-dd HH:mm:ss")
        val time2 = getTime(time)
        return lastTime2 == time2
    }

    /**
     * A message from today is shown as "HH:mm", and one from any other day is shown as "yyyy/MM/dd
     * HH:mm", judged by comparing the "yyyy-MM-dd" form of now and of the time.
     */
    fun getTime(time: String): String {
        val date=Calendar.getInstance().time
        if (DateTimeFromatUtil.toCustomTime(date,"yyyy-MM-dd")!=DateTimeFromatUtil.toCustomTime(time,"yyyy-MM-dd"))
            return DateTimeFromatUtil.toCustomTime(time,"yyyy/MM/dd HH:mm")

        return DateTimeFromatUtil.toCustomTime(time,"HH:mm")
    }

    inner class Clickable(var baseViewHolder: BaseViewHolder, var membersManageEntity: GetMessageFormClockInEntity) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#48A936") //设置文字颜色
            ds.isUnderlineText = true //设置下划线
        }

        override fun onClick(widget: View) {
            // An empty resourceFatherId is treated as already handled and only a toast is shown.
            if (TextUtils.isEmpty(membersManageEntity.resourceFatherId)) {
                ToastUtile.showText(mContext, "此消息已经处理完成！")
            } else {
                val time = DateTimeFromatUtil.toCustomTime(membersManageEntity.messageCreationTime, "yyyy-MM-dd HH:mm:ss")
                // The cast requires the adapter's mContext to be an Activity, or this throws.
                CheckWorkNoticeHandleActivity.startActivity(mContext as Activity, membersManageEntity.resourceFatherId, membersManageEntity.resourceId, time, membersManageEntity.id.toString())
            }
            // The analytics event is sent on every tap, whichever branch ran.
            MobclickAgent.onEvent(mContext, "FIND_CLICK_32")
        }
    }
}
