/*
 * Binds paged attendance summaries, one per class. Each row shows the class name and the total,
 * actual and absent student counts, and shows the bottom bar only when haveUnHandle equals 1. The
 * bottom bar and the check button route through the base adapter's child-click listener, and
 * paging comes from PagingBaiscAdapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCheckingInHomeResponse
import java.util.Calendar

class CheckWorkManageAdapter(data: List<GetCheckingInHomeResponse.DataBean>, var context: Context) : PagingBaiscAdapter<GetCheckingInHomeResponse.DataBean>(R.layout.adapter_checkwork_manage, data, context) {
    override fun convert(baseViewHolder: BaseViewHolder, h: GetCheckingInHomeResponse.DataBean) {
        // The timestamp is the device's current time at bind, formatted as yyyy-MM-dd HH:mm, not a
        // field of the record.
        baseViewHolder.setText(R.id.time, DateTimeFromatUtil.toCustomTime(Calendar.getInstance().time, "yyyy-MM-dd HH:mm"))
        // getPreEarch returns true for every row, so this time label ends up hidden on each row.
        baseViewHolder.setVisible(R.id.time, !getPreEarch(baseViewHolder, h))
        baseViewHolder.setVisible(R.id.rl_bottom, h.haveUnHandle == 1)
        // The counts are numeric fields, converted with toString before being set as text.
        baseViewHolder.setText(R.id.tv_one, h.classStudentAll.toString())
        baseViewHolder.setText(R.id.tv_two, h.classStudentActual.toString())
        baseViewHolder.setText(R.id.tv_three, h.noToSchoolStudentNumber.toString())
        baseViewHolder.setText(R.id.class_name, h.className)
        baseViewHolder.setOnClickListener(R.id.rl_bottom, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.tv_check, OnItemChildClickListener())
    }

    /**
     * Receives the holder and the record but reads neither; its result alone decides the time
     * label's visibility.
     */
    private fun getPreEarch(baseViewHolder: BaseViewHolder, h: GetCheckingInHomeResponse.DataBean): Boolean {
        return true
    }
}
