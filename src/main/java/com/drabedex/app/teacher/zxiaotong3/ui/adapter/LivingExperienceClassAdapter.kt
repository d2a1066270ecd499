/*
 * Binds the AI trial-class student list. Each row shows the student name, the activity name and
 * whether the push was sent, and the rows are striped. Paging and the data list are handled by
 * PagingBaiscAdapter, which this class extends with its own row layout.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.wangqing.huipai.R
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiExperienceStudentListResponse

/**
 * ai体验课列表适配器
 */
class LivingExperienceClassAdapter(
    /**
     * 数据
     */
    data: List<AiExperienceStudentListResponse.DataBean.ActivityJoinStudentVosBean>,
    /**
     * 上下文
     */
    context: Context
) : PagingBaiscAdapter<AiExperienceStudentListResponse.DataBean.ActivityJoinStudentVosBean>(
    R.layout.item_living_experience_class,
    data, context
) {

    /**
     * 加载item并解析数据
     *
     * @param helper
     * @param item
     */
    override fun convert(
        helper: BaseViewHolder,
        item: AiExperienceStudentListResponse.DataBean.ActivityJoinStudentVosBean
    ) {
        helper.setText(R.id.student_lv_name, item.studentName)
        helper.setText(R.id.experience_content, item.activityName)
        // pushStatus 0 shows 未发送 in grey, and every other value, null included, shows 已发送 in
        // green.
        helper.setText(R.id.state_text, if (item.pushStatus === 0) "未发送" else "已发送")
        helper.setTextColor(
            R.id.state_text,
            Color.parseColor(if (item.pushStatus === 0) "#666666" else "#48A936")
        )
        val linearLayout = helper.getView<LinearLayout>(R.id.root)
        // Even adapter positions get white and odd ones light grey, so positions 0 and 2 are white
        // and positions 1 and 3 are #F8F8F8.
        linearLayout.setBackgroundColor(Color.parseColor(if (helper.adapterPosition % 2 == 0) "#ffffff" else "#F8F8F8"))
        helper.setOnClickListener(R.id.root, OnItemChildClickListener())

    }


}
