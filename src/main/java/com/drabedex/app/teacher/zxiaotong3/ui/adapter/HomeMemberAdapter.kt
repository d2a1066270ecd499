/*
 * Binds the horizontal member strip on the home screen, where each HomeMemberEntity's viewTag
 * picks the kind of cell: 0 is a member-management entry with a pending-request badge, 1 is an
 * add-member entry, and 3 is a real user with avatar, name and role tag. applyNum is set from
 * outside and feeds the badge of the viewTag 0 cell, and its setter asks for a full rebind.
 * Because holders are recycled, convert first resets the name color and role views, and then the
 * branch for the tag sets them again.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

/**
 * 首页成员横向
 */
class HomeMemberAdapter(
    var context: Context,
    data: ArrayList<HomeMemberEntity>
) :
    BaseQuickAdapter<HomeMemberEntity>(R.layout.item_home_member, data) {

    //审核请求数
    var applyNum = 0
        set(value) {
            notifyDataSetChanged()
            // A count of zero or less is stored as 0, so the badge hides for it.
            if (value <= 0) {
                field = 0
            } else {
                field = value
            }
        }

    //viewTag：0 成员管理，1 添加成员，3 为用户
    override fun convert(helper: BaseViewHolder, item: HomeMemberEntity?) {
        helper.setTextColor(
            R.id.head_name_text,
            context.resources.getColor(R.color.color_ff333333)
        )
        //管理员
        helper.setVisible(R.id.yellow_admin_view, false)
        helper.setVisible(R.id.admin_tag, false)

        // Only the first cell gets a left margin of 30 pixels, which offsets the start of the
        // strip. Every other cell is set back to 0, so a recycled first-cell holder does not keep
        // the margin.
        val params = helper.getView<RelativeLayout>(R.id.root).layoutParams as RecyclerView.LayoutParams
        params.leftMargin = if (helper.position == 0) 30 else 0
        if (item?.viewTag == 0) {
            helper.setText(R.id.head_name_text, "成员管理")
            helper.setImageResource(
                R.id.image_position,
                R.drawable.ic_membership_management
            )
            helper.setVisible(R.id.tag_text, applyNum > 0)
            // Counts up to 98 show as digits, and 99 or more show as 99+, so 150 becomes 99+.
            helper.setText(R.id.tag_text, if (applyNum < 99) applyNum.toString() else "99+")
        } else {
            helper.setVisible(R.id.tag_text, false)
        }

        if (item?.viewTag == 1) {
            helper.setText(R.id.head_name_text, "添加成员")
            helper.setImageResource(R.id.image_position, R.drawable.ic_adding_members)
        }
        if (item?.viewTag == 3) {
            GlideUtil.loadHeaderPlaceholder(
                context,
                item.userHeadImg,
                helper.getView(R.id.image_position)
            )
            helper.setText(R.id.head_name_text, item.userName)
            // The signed-in user, matched by the userId stored in preferences, gets green name
            // text.
            if (item.userId == MySPreferences.getLong("userId")) {
                helper.setTextColor(R.id.head_name_text, Color.parseColor("#48a936"))
            } else {
                helper.setTextColor(
                    R.id.head_name_text,
                    context.resources.getColor(R.color.color_ff333333)
                )
            }
            //管理员
            helper.setVisible(R.id.yellow_admin_view, false)
            helper.setVisible(R.id.admin_tag, false)
            if (item.aiRole == 2) {
                helper.setVisible(R.id.yellow_admin_view, true)
                helper.setVisible(R.id.admin_tag, true)
                helper.setImageResource(R.id.admin_tag, R.drawable.ic_home_inv_admin_tag)
                helper.setBackgroundRes(R.id.yellow_admin_view, R.drawable.shape_bule_amin)
            }
            // This is checked after aiRole, so a member with memberRole 1 and aiRole 2 ends with
            // the yellow shape and the home admin tag image.
            if (item.memberRole == 1) {
                helper.setVisible(R.id.yellow_admin_view, true)
                helper.setVisible(R.id.admin_tag, true)
                helper.setImageResource(R.id.admin_tag, R.drawable.ic_home_admin_tag)
                helper.setBackgroundRes(R.id.yellow_admin_view, R.drawable.shape_yello_amin)
            }

        }
    }
}
