/*
 * Binds draft entities into rows showing the activity name and the creation time string.
 */
package com.drabedex.app.teacher.campaign.adapter;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.DraftsActivity;
import com.drabedex.app.teacher.campaign.bean.entity.DraftsEntity;

import java.util.List;

/**
 * 草稿箱adapter
 */

public class DraftsAdapter extends BaseQuickAdapter<DraftsEntity> {
    private final DraftsActivity context;

    public DraftsAdapter(List<DraftsEntity> data, DraftsActivity context) {
        super(R.layout.item_drafts, data);
        this.context = context;
    }

    protected void convert(final BaseViewHolder helper, DraftsEntity item) {
        helper.setText(R.id.name_txt, item.getActivityName());
        // The creation time is shown as the raw string, with no parsing or formatting.
        helper.setText(R.id.acTime_txt, item.getCreateTime());

    }
}
