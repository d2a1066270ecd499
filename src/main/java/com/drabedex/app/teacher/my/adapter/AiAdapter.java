/*
 * Adapter for a list of AIMonitoringBean rows, inflated from whatever layout id the caller passes
 * in.
 */
package com.drabedex.app.teacher.my.adapter;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.drabedex.app.teacher.my.bean.AIMonitoringBean;

import java.util.List;

public class AiAdapter extends BaseQuickAdapter<AIMonitoringBean> {
    public AiAdapter(int layoutResId, List<AIMonitoringBean> data) {
        super(layoutResId, data);
    }

    /**
     * Sets no view values, so each row shows its layout as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, AIMonitoringBean item) {


    }
}
