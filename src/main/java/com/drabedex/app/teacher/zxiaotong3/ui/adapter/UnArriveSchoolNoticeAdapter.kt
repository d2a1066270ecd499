/*
 * Lists absence notice types as rows with a time label, a formatted HH:mm time and a tip, each
 * with a check button. The set chooses holds the selection: the constructor status seeds it, taps
 * replace it, and every bind reads it to set the button's selected state.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UnArriveSchoolNoticeTypeEntity
import java.util.HashSet

class UnArriveSchoolNoticeAdapter(status:Int,data: List<UnArriveSchoolNoticeTypeEntity>, context: Context) :
    BaseQuickAdapter<UnArriveSchoolNoticeTypeEntity>(R.layout.adapter_unarrive_shool_notice, data) {

    var chooses=HashSet<UnArriveSchoolNoticeTypeEntity>();

    /**
     * Every entity whose resouceId equals status starts selected, so a status that matches several
     * rows preselects all of them.
     */
    init {
        chooses!!.clear();
        for(t in  getData()){
            if(t.resouceId==status){
                chooses.add(t);
            }
        }
    }
    override fun convert(baseViewHolder: BaseViewHolder, membersManageAdapter: UnArriveSchoolNoticeTypeEntity) {
        baseViewHolder.setText(R.id.time, membersManageAdapter.time)
        baseViewHolder.setText(R.id.tv_time, DateTimeFromatUtil.toCustomTime(membersManageAdapter.tvTime,"HH:mm"))
        baseViewHolder.setText(R.id.content_tip, membersManageAdapter.contentTip)
        baseViewHolder.getView<TextView>(R.id.check_btn).setSelected(chooses.contains(membersManageAdapter));
        baseViewHolder.getView<TextView>(R.id.check_btn).setOnClickListener({
            var select=baseViewHolder.getView<TextView>(R.id.check_btn).isSelected
            baseViewHolder.getView<TextView>(R.id.check_btn).isSelected=!select;
            // Selecting a row empties the set first, so at most one row stays chosen;
            // notifyDataSetChanged then rebinds every row so the previously chosen button loses
            // its selected state.
            if((it as TextView).isSelected){
                chooses!!.clear();
                chooses.add(membersManageAdapter);
            }
            notifyDataSetChanged();

        });
        baseViewHolder.setOnClickListener(R.id.ll_time, OnItemChildClickListener())
    }

}
