/*
 * Binds teacher message records to rows showing a circular avatar, the type name, the formatted
 * creation time and expandable content, with two delete controls. Each item's isOpen flag holds
 * its expanded or collapsed state: convert reads it when binding and the expand listener writes it
 * back. This keeps the state with the data rather than with recycled views. Delete clicks go out
 * through the base adapter's child-click mechanism for the owner to handle.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.library.app.expandable.text.ExpandableStatusHolder
import com.library.app.expandable.text.ExpandableTextView
import com.library.app.expandable.text.StatusType
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherSearchMessageageResponse

/**
 * 教师端消息列表
 */
class PublishTeacherNoticeAdapter: BaseQuickAdapter<TeacherSearchMessageageResponse.DataBean>{

    constructor(data: List<TeacherSearchMessageageResponse.DataBean>,context: Context) : super(R.layout.adapter_publish_teacher_notice_history, data) {
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: TeacherSearchMessageageResponse.DataBean) {
        //头像
        Glide.with(mContext)
            .load(item.messageAvatar)
            .apply(
                RequestOptions.circleCropTransform()
                .placeholder(R.drawable.bg_item_placeholder)
            )
            .into(baseViewHolder.getView<ImageView>(R.id.iv_avatar))
        //名字
        baseViewHolder.setText(R.id.name, item.messageTypeName)
        //时间
        baseViewHolder.setText(
            R.id.time,
            DateTimeFromatUtil.toCustomTime(item.messageCreationTime, "yyyy-MM-dd HH:mm")
        )

        val expandableTextView = baseViewHolder.getView<ExpandableTextView>(R.id.tv_content)
        // An open item binds as STATUS_CONTRACT and a closed one as STATUS_EXPAND. The listener
        // below stores each reported status back into isOpen with the same mapping, so the next
        // bind of this item shows what the user last chose.
        val type = if (item.isOpen)  StatusType.STATUS_CONTRACT else StatusType.STATUS_EXPAND
        expandableTextView.bind(ExpandableStatusHolder(type))
        expandableTextView.setExpandOrContractClickListener {
            if (it == StatusType.STATUS_CONTRACT) item.isOpen = false
            else if (it == StatusType.STATUS_EXPAND) item.isOpen = true
        }

        //消息内容
        expandableTextView.setContent(item.messageContent)

        // Both btn_delete and iv_delete report to the adapter's item-child click handling, so a
        // handler can tell them apart by view id.
        baseViewHolder.setOnClickListener(R.id.btn_delete, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.iv_delete, OnItemChildClickListener())
    }
}
