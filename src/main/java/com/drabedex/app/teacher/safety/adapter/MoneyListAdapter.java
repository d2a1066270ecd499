/*
 * Labels operation records by their string tag, using a layout supplied by the caller. Row views
 * are scaled once when created.
 */
package com.drabedex.app.teacher.safety.adapter;

import android.view.ViewGroup;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.safety.safetybean.OperatinBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MoneyListAdapter extends BaseQuickAdapter<OperatinBean.DataBean> {
    public MoneyListAdapter(int layoutResId, List<OperatinBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OperatinBean.DataBean dataBean) {
        // A switch on a String needs a non-null tag, or it throws NullPointerException. Tag "1"
        // means transfer in, "2" purchase and "3" withdrawal. Any other tag sets no text.
        switch (dataBean.getTag()) {
            case "1":
                baseViewHolder.setText(R.id.tag, "转入");
                break;
            case "2":
                baseViewHolder.setText(R.id.tag, "购买");
                break;
            case "3":
                baseViewHolder.setText(R.id.tag, "提现");
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Runs AutoUtils.autoSize once on each inflated row view, so scaling is not repeated on
        // rebinds.
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
