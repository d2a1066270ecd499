/*
 * Fills one row of the class-management list from a class list item. It shows the class name, the
 * student total, the super admin followed by the admin names, and the registered and VIP counts as
 * text. Taps on the edit, registered and VIP areas are routed to the base adapter's item-child
 * click handling.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ManageClassListResponse

class AddClassAndManageAdapter(data: List<ManageClassListResponse.DataBean.PageInfoBean.ListBean>, context: Context) : PagingBaiscAdapter<ManageClassListResponse.DataBean.PageInfoBean.ListBean>(R.layout.adapter_addclass_manage, data,context) {
     var context: Context
     init {
        this.context=context
    }

    override fun convert(baseViewHolder: BaseViewHolder, h: ManageClassListResponse.DataBean.PageInfoBean.ListBean) {
        baseViewHolder.setText(R.id.class_name, h.className);
        // The count is wrapped in fixed text, so a studentNum of 30 shows as 总30人; the registered
        // and VIP lines follow the same pattern.
        baseViewHolder.setText(R.id.student_numb, "总" + h.studentNum + "人");
        // The super admin name and adminNames are joined with a single space exactly as they
        // arrive.
        baseViewHolder.setText(R.id.class_manage,h.superAdminName+" "+h.adminNames);
        baseViewHolder.setText(R.id.register_numb,"注册用户"+h.registeredNum+"人");
        baseViewHolder.setText(R.id.vip_numb,"VIP用户"+h.vipCount+"人");
        // Each area gets its own OnItemChildClickListener instance. The host's child-click handler
        // must tell the three apart by the clicked view.
        baseViewHolder.setOnClickListener(R.id.rl_edit,OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.ll_regist,OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.ll_vip,OnItemChildClickListener());
    }
}
