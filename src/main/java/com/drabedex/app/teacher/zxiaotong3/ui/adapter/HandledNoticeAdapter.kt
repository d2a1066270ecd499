/*
 * Shows handled notices as outer rows, each with a time header and a nested RecyclerView of that
 * notice's students. convert formats the header with getTime and builds a new
 * HandledNoticeContentAdapter from the row's className and studentList. The context stored in init
 * is reused for the nested layout manager and adapter, so it must be set before any bind.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MessageClokingProcessingResponse.DataBean.MessageClokingProcessingBean
import java.util.Calendar

/**
 * 已处理通知列表 外层布局
 */
class HandledNoticeAdapter(
    data: List<MessageClokingProcessingBean>,
    context: Context
) :
    PagingBaiscAdapter<MessageClokingProcessingBean>(R.layout.adapter_handled_notice, data, context) {
    var context //上下文
            : Context
    override fun convert(
        baseViewHolder: BaseViewHolder,
        membersManageEntity: MessageClokingProcessingBean
    ) {
        baseViewHolder.setText(R.id.tv_text_package_time, getTime(membersManageEntity.messageTime))
            .setOnClickListener(R.id.ll_time_layout, OnItemChildClickListener())
        val recyclerView =
            baseViewHolder.getView<RecyclerView>(R.id.rlv_content_detail)
        // Both the layout manager and the nested adapter are replaced on every bind. This keeps a
        // recycled row from showing the previous notice's students.
        recyclerView.layoutManager = LinearLayoutManager(context)
        val handledNoticeContentAdapter =
            HandledNoticeContentAdapter(
                membersManageEntity.className,
                membersManageEntity.studentList,
                context
            )
        handledNoticeContentAdapter.setHasStableIds(true)
        baseViewHolder.getView<RecyclerView>(R.id.rlv_content_detail)
            .adapter = handledNoticeContentAdapter
    }

    /**
     * 获取时间
     *
     * @param time
     * @return
     */
    fun getTime(time: String): String {
        // Compares today's date with the message's date as yyyy-MM-dd strings. A message from
        // today shows only HH:mm, for example 14:05. A message from any other day shows its year,
        // month and day before the time.
        return if (DateTimeFromatUtil.toCustomTime(
                Calendar.getInstance().time,
                "yyyy-MM-dd"
            ) != DateTimeFromatUtil.toCustomTime(
                time,
                "yyyy-MM-dd"
            )
        ) {
            DateTimeFromatUtil.toCustomTime(time, "yyyy/MM/dd HH:mm")
        } else DateTimeFromatUtil.toCustomTime(time, "HH:mm")
    }

    /**
     * @param data    数据源
     * @param context 上下文
     */
    init {
        // The field is declared without an initializer, so it is assigned here during
        // construction.
        this.context = context
    }
}
