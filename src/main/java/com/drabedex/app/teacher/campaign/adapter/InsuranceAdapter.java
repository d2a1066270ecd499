/*
 * Lists insurance options by name, company and per-person money. Selected rows show a label built
 * from bt, a single number passed to the constructor and shared by every row.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.InsuranceEntity;

import java.util.List;

/**
 * 保险
 */

public class InsuranceAdapter extends PagingBaiscAdapter< InsuranceEntity> {
    private int bt  ;
    public InsuranceAdapter(List<InsuranceEntity> data, Context context,int bt) {
        super(R.layout.item_insurance, data, context);
        this.bt =bt;
    }
 
    protected void convert(BaseViewHolder helper, InsuranceEntity item){
        // The label is shown only for selected entities, yet its text is set on every bind.
        helper.setVisible(R.id.select_p, item.isSelect());
        helper.setText(R.id.select_p,getFormatString(R.string.already_contain,bt));
      	helper.setText(R.id.acName_txt, item.getInsuranceName());
		helper.setText(R.id.school_name, item.getInsuranceCompany());
        helper.setText(R.id.acTime_txt, getFormatString(R.string.monay_each, item.getInsuranceMoney()));
       

    }

}
