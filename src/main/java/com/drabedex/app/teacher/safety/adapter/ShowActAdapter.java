/*
 * Shows campaign entries by their activity name in the tv_nature view of a caller-supplied layout.
 */
package com.drabedex.app.teacher.safety.adapter;

import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ShowActAdapter extends BaseQuickAdapter<CampaignOngingEntity> {
    public ShowActAdapter(int layoutResId, List<CampaignOngingEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CampaignOngingEntity item) {
        // Only the activity name is shown, and the layout must contain tv_nature.
        helper.setText(R.id.tv_nature,item.getActivityName());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Scales the row view once when it is created, not on each rebind.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
