/*
 * Binds a menu of member-management actions, each with icon, text and button label. Rows can also
 * show an info icon that opens a tips dialog and a pending-application badge. Taps on the button
 * and on the whole row go to the base adapter's item-child click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog

class MembersManageAdapter(data: List<MembersManageEntity>, context: Context) :
    BaseQuickAdapter<MembersManageEntity>(R.layout.adapter_members_manage, data) {
    override fun convert(
        baseViewHolder: BaseViewHolder,
        membersManageAdapter: MembersManageEntity
    ) {
        baseViewHolder.setImageResource(R.id.iv_image, membersManageAdapter.resouceId)
        baseViewHolder.setText(R.id.tv_detail, membersManageAdapter.name)
        baseViewHolder.setText(R.id.tv_button, membersManageAdapter.bottonName)
        // `and` on Booleans is a logical AND with no short circuit, so the button is selected only
        // when both flags are true.
        baseViewHolder.getView<TextView>(R.id.tv_button).isSelected =
            membersManageAdapter.isAuthentication and membersManageAdapter.isAiState
        baseViewHolder.setVisible(R.id.iv_small_icon, membersManageAdapter.isTipVisible())
        baseViewHolder.setOnClickListener(R.id.iv_small_icon, View.OnClickListener {
            val tipsDialog = TipsDialog(mContext)
            tipsDialog.setTitleText("温馨提示")
            // The dialog text depends on the row position at tap time. Position 1 gets the
            // admin-transfer text and position 4 the AI super-admin text. Any other position shows
            // the title and button with no content text set here, so the list order must keep
            // those items at those indices.
            if (baseViewHolder.adapterPosition == 1) {
                tipsDialog.setContentText("将机构管理员的身份转交后，您的身份将会成为机构普通成员；将不再拥有管理员（和AI超管）身份所具备的权限。")
            } else if (baseViewHolder.adapterPosition == 4) {
                tipsDialog.setContentText("修改AI超管指定人后，此用户将会成为机构的普通成员；不再拥有AI超管身份的权限。")
            }
            tipsDialog.setOkBtnText("知道了")
            // With cancel hidden, "知道了" is the only button.
            tipsDialog.cancelBtnHidden()
            tipsDialog.show()
        })
        baseViewHolder.setOnClickListener(R.id.tv_button, OnItemChildClickListener())
        baseViewHolder.setOnClickListener(R.id.rl_item, OnItemChildClickListener())
        // The badge is shown only for authenticated rows. It is hidden at 0 or below, and 99 or
        // more shows "99+": 98 gives "98", 99 gives "99+".
        if (membersManageAdapter.isAuthentication) {
            baseViewHolder.setVisible(
                R.id.tag_text,
                membersManageAdapter.applyNum > 0
            )
            baseViewHolder.setText(
                R.id.tag_text,
                if (membersManageAdapter.applyNum < 99) membersManageAdapter.applyNum
                    .toString() else "99+"
            )
        } else {
            baseViewHolder.setVisible(R.id.tag_text, false)
        }
    }
}
