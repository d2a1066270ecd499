/*
 * Lists members so that one can be picked, keeping the picked rows in chooses, keyed by userId.
 * Construction fills the map with every row whose memberRole is 1. It also casts the context to
 * OnSingleCheckSizeChange, so the host must implement that interface. A check-button tap flips
 * that row's state and updates the map. Each change is reported to the listener with the whole
 * map, then the list is redrawn so every button matches the map again.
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
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.CareOfAdministratorListResponse.DataBean

/**
 * 成员管理转让适配器
 */
class MembersManageTranslationAdapter(data: List<DataBean>, var context: Context) : BaseQuickAdapter<DataBean>(R.layout.adapter_members_manage_translation, data) {
    /**
     * Decides the selected state of each row's check button in convert; the key is userId, so two
     * rows with the same userId share one entry.
     */
    var chooses: HashMap<Int, DataBean> = HashMap()
    var mOnCheckSizeChange: OnSingleCheckSizeChange

    init {
        // Throws ClassCastException when the context does not implement OnSingleCheckSizeChange.
        mOnCheckSizeChange = context as OnSingleCheckSizeChange
        chooses.clear()
        for (membersManageEntity in getData()) {
            // Only rows with memberRole 1 start out checked; if several qualify, all of them start
            // in the map.
            if (membersManageEntity.memberRole == 1) {
                chooses[membersManageEntity.userId] = membersManageEntity
            }
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: DataBean) {
        //加载头像
        Glide.with(context).load(membersManageEntity.userHeadImg)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_head)).into(baseViewHolder.getView<ImageView>(R.id.head_image))
        //设置用户名
        baseViewHolder.setText(R.id.user_name, membersManageEntity.userName)
        //设置电话
        baseViewHolder.setText(R.id.phone_number, membersManageEntity.userPhone)
        //设置选择状态
        baseViewHolder.getView<TextView>(R.id.check_btn).isSelected = chooses.keys.contains(membersManageEntity.userId)
        //设置子项点击监听
        baseViewHolder.setOnClickListener(R.id.root_layout, OnItemChildClickListener())
        //设置选择监听
        baseViewHolder.getView<TextView>(R.id.check_btn).setOnClickListener {
            // The view's state is flipped first, and the two branches below read the new state to
            // choose between adding and removing.
            val select = baseViewHolder.getView<TextView>(R.id.check_btn).isSelected
            baseViewHolder.getView<TextView>(R.id.check_btn).isSelected = !select
            val findToAdd = if ((it as TextView).isSelected) chooses else null
            findToAdd?.let { map ->
                map.clear()
                map[membersManageEntity.userId] = membersManageEntity
                mOnCheckSizeChange?.checkSizeChange(chooses)
            }
            val findToRemove = if (!it.isSelected) chooses else null
            findToRemove?.let { map ->
                map.remove(membersManageEntity.userId)
                mOnCheckSizeChange?.checkSizeChange(chooses)
            }
            // A full redraw is needed because selecting one row can uncheck a row that is bound to
            // another holder.
            notifyDataSetChanged()
        }
    }
}
