/*
 * Lists schools, each with its name, an image loaded through GlideUtil with a placeholder, and a
 * selected or unselected icon taken from the entity's choose flag.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity;
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil;

import java.util.List;

public class PullBoxAdapter extends PagingBaiscAdapter<AiSchoolEntity> {

    public PullBoxAdapter(List<AiSchoolEntity> mData, Context mContext) {
        super(R.layout.adapter_pullbox, mData, mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, AiSchoolEntity item) {
        helper.setText(R.id.school_name,item.getMySchoolName());
        GlideUtil.loadPlaceholder(mContext, item.getSchoolImg(), ((ImageView) helper.getView(R.id.image_school)));
        // Both branches set the icon, so a recycled row never keeps another school's mark. A
        // change to the flag shows only after the list is refreshed.
        if (item.isChoose()) {
            helper.setImageResource(R.id.select_school,R.drawable.pitchon);
        }else {
            helper.setImageResource(R.id.select_school,R.drawable.unselected);
        }
    }
}
