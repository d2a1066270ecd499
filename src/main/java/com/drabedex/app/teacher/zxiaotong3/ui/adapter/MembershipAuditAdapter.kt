/*
 * Binds member join requests, showing avatar, user name and the submitted text, and styles the
 * audit button from auditTag. Taps on the button are routed to the adapter's item-child click
 * listener, so the hosting screen handles the actual review.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MemberCheckEntity

/**
 * 成员审核
 */
class MembershipAuditAdapter(var context: Activity, data: ArrayList<MemberCheckEntity>) : BaseQuickAdapter<MemberCheckEntity>(R.layout.item_membership_audit, data) {

    /**
     * The entity is nullable, so each field is read with a safe call; a null entity makes setText
     * receive null.
     */
    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: MemberCheckEntity?) {
        //加载头像
        Glide.with(context).load(membersManageEntity?.userHeadImg)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_head)).into(baseViewHolder.getView<ImageView>(R.id.head_image))

        //设置用户名
        baseViewHolder.setText(R.id.user_name, membersManageEntity?.userName)

        //审核提交的内容
        baseViewHolder.setText(R.id.audit_content_text, membersManageEntity?.applyForContent)

        //审核按钮监听
        baseViewHolder.setOnClickListener(R.id.audit_btn, OnItemChildClickListener())

        // Only auditTag 0 gets the active "view" style; any other value, including a null entity
        // (since null == 0 is false), shows the greyed "agreed" style.
        if (membersManageEntity?.auditTag == 0) {//去审核
            baseViewHolder.setBackgroundRes(R.id.audit_btn, R.drawable.audit_ok_bg)
            baseViewHolder.setTextColor(R.id.audit_btn, Color.WHITE)
            baseViewHolder.setText(R.id.audit_btn, "查看")
        } else {//已审核
            baseViewHolder.setBackgroundRes(R.id.audit_btn, R.drawable.audit_not_ok_bg)
            baseViewHolder.setTextColor(R.id.audit_btn, Color.parseColor("#999999"))
            baseViewHolder.setText(R.id.audit_btn, "已同意")
        }
    }
}
