/*
 * Lists members with avatar, name and phone in one of two modes read from
 * MembersManageDetailView.mode: SINGLE shows a delete icon and BATCH shows a check button.
 * Selected members are kept in chooses, keyed by userId. Toggling a check adds or removes the
 * entry and passes the whole map to the OnCheckSizeChange listener, which is the context given to
 * the constructor. setAllCheck fills or clears the map and redraws the list without calling the
 * listener.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.view.aia.MembersManageDetailView

import java.util.HashMap

class MembersManageDetailAdapter(data: List<HomeMemberEntity>, context: Context) :
    BaseQuickAdapter<HomeMemberEntity>(R.layout.adapter_members_manage_detail, data) {
    var context: Context
    /**
     * Set in init by casting the context, so construction throws ClassCastException if the context
     * does not implement OnCheckSizeChange.
     */
    var mOnCheckSizeChange: OnCheckSizeChange
    /**
     * Keyed by userId, so two items with the same userId count as one selection.
     */
    var chooses: HashMap<Long, HomeMemberEntity> = HashMap<Long, HomeMemberEntity>()
    override fun convert(
        baseViewHolder: BaseViewHolder, membersManageEntity: HomeMemberEntity
    ) {
        // mode is shared state read at bind time, so a mode change shows only after the rows are
        // rebound, for example through notifyDataSetChanged.
        baseViewHolder.setVisible(
            R.id.iv_delete,
            MembersManageDetailView.mode === MembersManageDetailView.Companion.Mode.SINGLE
        )
        baseViewHolder.setVisible(
            R.id.check_btn,
            MembersManageDetailView.mode === MembersManageDetailView.Companion.Mode.BATCH
        )
        Glide.with(context).load(membersManageEntity.userHeadImg)
            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_default_head))
            .into(baseViewHolder.getView<ImageView>(R.id.iv_image))
        baseViewHolder.setText(R.id.tv_detail, membersManageEntity.userName)
        baseViewHolder.setText(R.id.phone_tv, membersManageEntity.userPhone)
        baseViewHolder.setOnClickListener(R.id.iv_delete, OnItemChildClickListener())
        // The check state is restored from chooses on every bind, because a recycled view keeps
        // the state of its previous row.
        baseViewHolder.getView<TextView>(R.id.check_btn).isSelected = chooses.keys.contains(
            membersManageEntity.getUserId()
        )
        // The view's selected flag flips first and the map is then brought into line with it. The
        // listener receives the live map, not a copy.
        baseViewHolder.getView<TextView>(R.id.check_btn).setOnClickListener(
            View.OnClickListener { v: View? ->
                val v1 =
                    v as TextView?
                v1!!.isSelected = !v1.isSelected
                if (v1.isSelected) {
                    chooses.put(
                        membersManageEntity.userId,
                        membersManageEntity
                    )
                    if (mOnCheckSizeChange != null) mOnCheckSizeChange.checkSizeChange(chooses)
                }
                if (!v1.isSelected) {
                    chooses.remove(membersManageEntity.userId)
                    if (mOnCheckSizeChange != null) mOnCheckSizeChange.checkSizeChange(chooses)
                }
            })
    }

    /**
     * true adds every item in the list, replacing entries with the same userId; false empties the
     * map. The caller must update any count itself, since the listener is not called here.
     */
    fun setAllCheck(isCheck: Boolean) {
        if (isCheck) {
            for (homeMemberEntity in data) {
                chooses[homeMemberEntity.getUserId()] = homeMemberEntity
            }
        } else {
            chooses.clear()
        }
        notifyDataSetChanged()
    }

    init {
        this.context = context
        mOnCheckSizeChange = context as OnCheckSizeChange
    }
}
