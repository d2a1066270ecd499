/*
 * Lists students who joined an experience activity, showing name, activity name and a push status
 * label in its own color, on row backgrounds that alternate by position. Taps on the row container
 * are reported through the adapter's item-child click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiExperienceStudentListResponse

class TryExperienceClassAdapter(data: List<AiExperienceStudentListResponse.DataBean.ActivityJoinStudentVosBean>, context: Context) :
    PagingBaiscAdapter<AiExperienceStudentListResponse.DataBean.ActivityJoinStudentVosBean>(R.layout.item_living_experience_class, data, context) {
    override fun convert(baseViewHolder: BaseViewHolder, s: AiExperienceStudentListResponse.DataBean.ActivityJoinStudentVosBean) {
        baseViewHolder.setText(R.id.name, s.studentName)
        baseViewHolder.setText(R.id.course_name, s.activityName)
        // Only pushStatus 0 gets the first label and the #666666 color; any other value, such as 1
        // or 2, gets the second label and color.
        baseViewHolder.setText(R.id.state_text, if (s.pushStatus == 0) "未发送" else "已发送");
        baseViewHolder.setTextColor(R.id.state_text, Color.parseColor(if (s.pushStatus == 0) "#666666" else "#48A936"));
        val container=baseViewHolder.getView<LinearLayout>(R.id.container);
        // Background follows position parity: even rows such as 0 use #ffffff and odd rows such as
        // 1 use #F8F8F8.
        container.setBackgroundColor(Color.parseColor(if (baseViewHolder.adapterPosition % 2 == 0) "#ffffff" else "#F8F8F8"));

        baseViewHolder.setOnClickListener(R.id.container, OnItemChildClickListener())
    }
}
