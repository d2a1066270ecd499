/*
 * Shows each customer-service record as a row with its shop name and visit time, and a row tap
 * opens the multipurpose web screen for that record's customer id. The constructor registers the
 * adapter as its own row click listener, so that registration is what connects taps to
 * onItemClick.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SelectByUserIdEntity;

import java.util.List;

public class CustomerServiceAdapter extends PagingBaiscAdapter<SelectByUserIdEntity>implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    public CustomerServiceAdapter(Context context, List<SelectByUserIdEntity> list) {
        super(R.layout.item_customer_service, list,context);
        this.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectByUserIdEntity selectByUserIdEntity) {
        baseViewHolder.setText(R.id.cs_name, selectByUserIdEntity.getShopName())
                .setText(R.id.cs_time, selectByUserIdEntity.getVisitTime());
    }

    @Override
    public void onItemClick(View view, int position) {
        SelectByUserIdEntity entity = getData().get(position);
        // mContext is cast to Activity, so the adapter must be built with an Activity context or a
        // tap throws ClassCastException. The customer id comes from the tapped row, and null is
        // passed as the second argument.
        MultipurposeWebActivity.startActivity((Activity) mContext)
                .customerService(entity.getCustomerid(),null);
    }
}
