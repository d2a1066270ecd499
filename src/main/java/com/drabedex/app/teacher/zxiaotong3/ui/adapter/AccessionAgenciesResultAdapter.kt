/*
 * Binds school search results into rows with an image, name, address, verification badge and a
 * join button. certificationState picks the badge, and isIndustryJoin picks the button label and
 * whether the button is enabled. Clicks on the row root and on the button are both sent through
 * the item-child click handling, so the host can tell them apart by view id.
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
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SchoolDataBeanEntity

class AccessionAgenciesResultAdapter(
    data: List<SchoolDataBeanEntity>,
    context: Context
) : BaseQuickAdapter<SchoolDataBeanEntity>(
    R.layout.adapter_accession_agencies_result, data) {
    var context: Context

    init{
        this.context = context
    }

    override fun convert(baseViewHolder: BaseViewHolder, membersManageEntity: SchoolDataBeanEntity) {
        // While the first school image loads, a placeholder drawable is shown.
        Glide.with(context).load(membersManageEntity.mySchoolImage1).apply(
            RequestOptions.placeholderOf(R.drawable.bg_item_placeholder)
        ).into(baseViewHolder.getView<ImageView>(R.id.iv_head))
        baseViewHolder.setText(R.id.tv_name,membersManageEntity.mySchoolName)
        baseViewHolder.setText(R.id.tv_address,membersManageEntity.mySchoolAddress)
        // Only state 4 shows "verified" (已认证); every other value, including an unknown one, shows
        // "not verified".
        baseViewHolder.setText(R.id.tv_vetify,if(membersManageEntity.certificationState==4)"已认证" else "未认证")
        // The selected flag on both the text and the icon follows the same state-4 test, so the
        // badge styling matches its label.
        baseViewHolder.getView<TextView>(R.id.tv_vetify).isSelected =membersManageEntity.certificationState==4
        baseViewHolder.getView<ImageView>(R.id.iv_vetify).isSelected =membersManageEntity.certificationState==4
        baseViewHolder.setOnClickListener(R.id.root, OnItemChildClickListener())
        baseViewHolder.setText(R.id.add_agencies,getStatus(membersManageEntity.isIndustryJoin))
        // The button is disabled only for value 3, the "under review" (审核中) state, so a pending
        // request cannot be sent again.
        baseViewHolder.getView<TextView>(R.id.add_agencies).isEnabled=membersManageEntity.isIndustryJoin!=3
        baseViewHolder.setOnClickListener(R.id.add_agencies, OnItemChildClickListener())
    }

    /**
     * Maps 1 to "enter institution", 3 to "under review", and any other value to "join
     * institution".
     */
    fun getStatus(industryJoin: Int): String {
        return when (industryJoin) {
            1 -> "进入机构"
            3 -> "审核中"
            else -> "加入机构"
        }
    }

}
