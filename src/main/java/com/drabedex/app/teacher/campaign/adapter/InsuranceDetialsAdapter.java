/*
 * Binds rows that only alternate background colour by adapter position.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.graphics.Color;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.InsuranceDetialsEntity;

import java.util.List;

/**
 * 保险详情
 */
@Deprecated
public class InsuranceDetialsAdapter extends BaseQuickAdapter<InsuranceDetialsEntity> {
  
    public InsuranceDetialsAdapter(List<InsuranceDetialsEntity> data) {
        super(R.layout.item_insurance_detials, data);
    }

    protected void convert(BaseViewHolder helper, InsuranceDetialsEntity item) {
        // Odd positions get rgb(248,248,248) and even ones white. Both branches set a colour,
        // because rows are recycled.
        if(helper.getAdapterPosition()%2 !=0){
            helper.setBackgroundColor(R.id.item_layout,Color.rgb(248,248,248));
        }else{
            helper.setBackgroundColor(R.id.item_layout,Color.rgb(255,255,255));
        }
    }
}
