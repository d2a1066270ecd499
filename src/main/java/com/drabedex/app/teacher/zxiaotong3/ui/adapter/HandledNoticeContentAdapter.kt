/*
 * Fills the nested student list of one handled notice. Each row shows the shared class name, the
 * student name, a status label from getStatus, the arrival time, and whether a to-school message
 * was sent. The class name arrives through the constructor and is the same for every row of this
 * adapter.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MessageClokingProcessingResponse.DataBean.MessageClokingProcessingBean.StudentListBean

class HandledNoticeContentAdapter
/**
 * @param data    数据源
 * @param context 上下文
 */(className: String,
    data: List<StudentListBean>,
    context: Context) :
    PagingBaiscAdapter<StudentListBean>(R.layout.adapter_handled_notice_content, data, context) {
    //班级名称
    var className: String
    override fun convert(
        baseViewHolder: BaseViewHolder,
        listBean: StudentListBean?
    ) {
        // A null item, or a holder whose layoutPosition is at or past data.size, is left
        // untouched, so that row keeps whatever text it already had.
        if (listBean != null) {
            if (baseViewHolder.layoutPosition < data.size) {
                baseViewHolder.setText(R.id.tv_text_class, className)
                baseViewHolder.setText(R.id.tv_text_name, listBean.studentName)
                val clokingStatus = listBean.clokingStatus
                baseViewHolder.setText(R.id.tv_text_handle, getStatus(clokingStatus))
                // TextUtils.isEmpty covers both null and empty values, which show a dash instead
                // of going through the formatter.
                if (!TextUtils.isEmpty(listBean.toSchoolTime)) {
                    baseViewHolder.setText(
                        R.id.tv_text_time,
                        DateTimeFromatUtil.toCustomTime(listBean.toSchoolTime, "HH:mm")
                    )
                } else {
                    baseViewHolder.setText(R.id.tv_text_time, "——")
                }
                // Only the value 1 shows the sent text, in green. Any other value shows the
                // not-sent text, in orange.
                baseViewHolder.setText(
                    R.id.tv_text_send,
                    if (listBean.isSendToSchoolMessage === 1) "已发送" else "未发送"
                )
                if (listBean.isSendToSchoolMessage === 1) {
                    baseViewHolder.setTextColor(
                        R.id.tv_text_send,
                        Color.parseColor("#67c256")
                    )
                } else {
                    baseViewHolder.setTextColor(
                        R.id.tv_text_send,
                        Color.parseColor("#FF7200")
                    )
                }
            }
        }
    }

    /**
     * 获取状态
     *
     * @param clokingStatus
     * @return
     */
    fun getStatus(clokingStatus: String): String {
        // Maps status codes "1", "2" and "3" to the arrived, late and on-leave labels. Any other
        // code returns an empty string, leaving the cell blank.
        when (clokingStatus) {
            "1" -> return "人物到校"
            "2" -> return "人物迟到"
            "3" -> return "人物请假"
        }
        return ""
    }

    // className has no initializer, so it is assigned here from the constructor argument.
    init {
        this.className = className
    }
}
