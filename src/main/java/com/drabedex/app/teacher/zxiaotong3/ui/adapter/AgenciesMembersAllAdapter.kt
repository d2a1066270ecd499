/*
 * Binds one agency member row: a circular avatar, the name, the phone number, an admin tag and a
 * call button. The tag shows only when memberRole is 1. The call button is hidden on the signed-in
 * user's own row, found by comparing the stored userId with the member's. Taps on the call and
 * settings areas go to the item-child click handling. The name's maximum width shrinks only when
 * both the tag and the call button are shown.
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
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity

class AgenciesMembersAllAdapter(data: List<HomeMemberEntity>,context: Context) : BaseQuickAdapter<HomeMemberEntity>(R.layout.adapter_agencies_members_all, data) {
     var context: Context
    init {
        this.context=context
    }

    override fun convert(baseViewHolder: BaseViewHolder, h: HomeMemberEntity) {
        // Until the head image loads, ic_default_head is shown. The loaded image is
        // circle-cropped.
        Glide.with(context).load(h.userHeadImg)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_default_head)
                .circleCrop()).into(baseViewHolder.getView<ImageView>(R.id.imageView))
        baseViewHolder.setVisible(R.id.ll_callphone, MySPreferences.getLong("userId")!=h.userId) //自己不能给自己打电话
        baseViewHolder.setText(R.id.user_name, h.userName);
        baseViewHolder.setText(R.id.phone_numb, h.userPhone);
        baseViewHolder.setOnClickListener(R.id.ll_callphone,OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.rl_set,OnItemChildClickListener());
        baseViewHolder.setVisible(R.id.amind_tag,h.memberRole==1) //管理权限1 进行显示

        //管理员标签和拨号按钮同时显示时缩短名字宽度
        baseViewHolder.getView<TextView>(R.id.user_name).maxWidth = 400
        // maxWidth is first reset to 400 on every bind because rows are recycled. Without the
        // reset, a row once narrowed to 220 would stay narrow. For example, an admin who is
        // another user gets 220, while an admin who is the signed-in user, or any non-admin, keeps
        // 400.
        if (h.memberRole==1 && MySPreferences.getLong("userId")!=h.userId){
            baseViewHolder.getView<TextView>(R.id.user_name).maxWidth = 220
        }
        baseViewHolder.getView<TextView>(R.id.user_name).invalidate()
    }
}
