/*
 * Shows members as rows with an avatar, name and phone, plus a selection button that keeps at most
 * one chosen member besides the logged-in user. The constructor seeds `chooses`, keyed by userId,
 * from the data and the stored userId. Each tap rebuilds that map and passes it to the hosting
 * context, which must implement OnAISingleCheckSizeChange. A full refresh then redraws every
 * button from the map.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AdminListResponse

class AIMembersManageTranslationAdapter(data: List<AdminListResponse.DataBean.ListBean>, context: Context) : BaseQuickAdapter<AdminListResponse.DataBean.ListBean>(
    R.layout.adapter_members_manage_ai_translation, data) {
    var context: Context
    /**
     * Selected members keyed by userId, so a member listed twice counts once; a tap replaces this
     * map rather than editing it.
     */
    var chooses: HashMap<Int, AdminListResponse.DataBean.ListBean>
    var mOnCheckSizeChange: OnAISingleCheckSizeChange

    init {
        this.context = context
        chooses = HashMap()
        // Throws ClassCastException at construction if the context does not implement the callback
        // interface.
        mOnCheckSizeChange = context as OnAISingleCheckSizeChange
        chooses.clear()
        for (item in this.data) {
            // An item starts selected when its own userId is in its aiAdminId collection, or when
            // it is the logged-in user.
            if (item.aiAdminId.contains(item.userId) || item.userId.toLong() == MySPreferences.getLong("userId")) {
                chooses[item.userId] = item
            }
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: AdminListResponse.DataBean.ListBean) {
        Glide.with(context).load(membersManageEntity.userHeadImg).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_head)).into(baseViewHolder.getView<ImageView>(R.id.iv_head))
        baseViewHolder.setText(R.id.tv_name, membersManageEntity.userName)
        baseViewHolder.setVisible(R.id.tv_current, false)
        baseViewHolder.setText(R.id.tv_phone, membersManageEntity.userPhone)
        // Selection is read from the map, not kept in the view, so recycled rows show the right
        // state.
        baseViewHolder.getView<TextView>(R.id.check_btn).isSelected = chooses.keys.contains(membersManageEntity.userId)
        // The logged-in user's button is disabled, so that user can never be deselected.
        baseViewHolder.getView<TextView>(R.id.check_btn).isEnabled =
            membersManageEntity.userId.toLong() != MySPreferences.getLong("userId")
        baseViewHolder.setOnClickListener(R.id.root, OnItemChildClickListener())
        baseViewHolder.getView<TextView>(R.id.check_btn).setOnClickListener {
            val isSelect = baseViewHolder.getView<TextView>(R.id.check_btn).isSelected
            baseViewHolder.getView<TextView>(R.id.check_btn).isSelected = !isSelect
            // Only the current user stays chosen besides the tapped member
            if ((it as TextView).isSelected) {
                // Kotlin's filter returns a LinkedHashMap, a HashMap subclass, so the cast
                // succeeds; for example {me, A} becomes {me}, then tapping B gives {me, B}.
                chooses = chooses.filter { it.key.toLong() == MySPreferences.getLong("userId") } as HashMap<Int, AdminListResponse.DataBean.ListBean>
                chooses[membersManageEntity.userId] = membersManageEntity
                mOnCheckSizeChange.checkSizeChange(chooses)
            } else {
                // Deselecting keeps only the logged-in user, so {me, B} becomes {me}.
                chooses = chooses.filter { it.key.toLong() == MySPreferences.getLong("userId") } as HashMap<Int, AdminListResponse.DataBean.ListBean>
                mOnCheckSizeChange.checkSizeChange(chooses)
            }
            // A full refresh is needed because a previously chosen row elsewhere must lose its
            // selected state.
            notifyDataSetChanged()
        }

    }
}
