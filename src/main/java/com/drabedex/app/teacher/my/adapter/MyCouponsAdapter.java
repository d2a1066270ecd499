/*
 * Fills one paged coupon row per CouponsBean using the mycoupons_item layout, writing the money
 * amount, the max and min values and the validity range as text; a null item leaves the row's
 * views as they were.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.my.bean.MyCouponsFragmentBean;

import java.util.List;

public class MyCouponsAdapter extends PagingBaiscAdapter<MyCouponsFragmentBean.CouponsBean> {

    public MyCouponsAdapter(List<MyCouponsFragmentBean.CouponsBean> list, Context context) {
        super(R.layout.mycoupons_item, list, context);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCouponsFragmentBean.CouponsBean item) {
        if (item != null) {
            helper.setText(R.id.tv_mony, item.getMoney() + "");
            helper.setText(R.id.tv_meet, item.getMax() + "");
            helper.setText(R.id.tv_tielt, item.getMin() + "");
            // Validity text joins start and end with three dashes, so a start of 2 and an end of 9
            // give "有限期：2---9".
            helper.setText(R.id.tv_trim, "有限期：" + item.getStartTime() + "---" + item.getEndTime());
        }
    }
}
