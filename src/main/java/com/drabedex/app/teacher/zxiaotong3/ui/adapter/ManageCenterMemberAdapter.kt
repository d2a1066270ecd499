/*
 * Shows a row of administrator avatars with names. The first item gets no left margin, and every
 * other item gets the margin read from the layout on the first bind. The admin badge views are
 * hidden for every item. applyNum is stored with negatives clamped to zero, but convert does not
 * read it.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil

import java.util.ArrayList

/**
 * 机构管理中心Adapter
 */
class ManageCenterMemberAdapter(
    var context: Context,
    data: ArrayList<AIClassListResponse.DataBean.ActivityAiClassBean.AiAdminsBean>
) : BaseQuickAdapter<AIClassListResponse.DataBean.ActivityAiClassBean.AiAdminsBean>(R.layout.item_manafe_center_living_member, data) {
    /**
     * Null until the first bind, which reads the margin from a freshly inflated view before it is
     * changed.
     */
    private var defaultLeftMargin: Int? = null
    override fun convert(
        b: BaseViewHolder,
        entity: AIClassListResponse.DataBean.ActivityAiClassBean.AiAdminsBean?
    ) {
        b.setTextColor(
            R.id.head_name_text, context.getResources()
                .getColor(R.color.color_ff333333)
        )
        b.setVisible(R.id.yellow_admin_view, false)
        b.setVisible(R.id.admin_tag, false)
        val view = b.getView<RelativeLayout>(R.id.head_portrait_rlayout)
        val layoutParams: ViewGroup.LayoutParams? = view.getLayoutParams()
        // The head layout's params must be RecyclerView.LayoutParams; if they are null, the !!
        // throws.
        val params = (layoutParams as RecyclerView.LayoutParams?)!!
        if (defaultLeftMargin == null) defaultLeftMargin = params.leftMargin
        // Both branches assign because rows are recycled. If the layout margin is 12 px, position
        // 0 gets 0 and positions 1 and up get 12.
        params.leftMargin = if (b.getPosition() == 0) 0 else defaultLeftMargin!!

        // A null entity passes a null image URL and a null name.
        GlideUtil.loadHeaderPlaceholder(context, entity?.userImg, b.getView(R.id.head_portrait_imageview))
        b.setText(R.id.head_name_text, entity?.getName())
        //机构管理员
        b.setVisible(R.id.yellow_admin_view, false)
        b.setVisible(R.id.admin_tag, false)
    }

    /**
     * 申请管理员个数
     */
    var applyNum = 0
        private set

    /**
     * The redraw is requested before the value changes; input -3 is stored as 0, and 5 as 5.
     */
    fun setApplyNum(applyNum: Int) {
        notifyDataSetChanged()
        this.applyNum = if (applyNum <= 0) 0 else applyNum
    }
}
