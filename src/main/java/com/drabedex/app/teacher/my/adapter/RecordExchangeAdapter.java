/*
 * Binds paged rows of points-exchange orders. Each row shows the goods name, the unit price in
 * points, the quantity, the total points and the goods image. The detail and cancel buttons are
 * routed to the adapter's child-click handling, so the host screen decides what they do.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.IntegalOrderQueryEntity;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;

import java.util.List;

public class RecordExchangeAdapter extends PagingBaiscAdapter<IntegalOrderQueryEntity> {
    public RecordExchangeAdapter(List<IntegalOrderQueryEntity> data, Context context) {
        super(R.layout.item_record_exchange, data, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegalOrderQueryEntity item) {
        // Detail taps go to the adapter's item-child click listener. The cancel button below is
        // routed the same way.
        helper.setOnClickListener(R.id.detail_text, new OnItemChildClickListener());

        helper.setText(R.id.title_name, item.getGoodsName());
        helper.setText(R.id.integral, "兑换积分" + item.getGoodsPrice() + "分");
        helper.setText(R.id.goods_num, getFormatString(R.string.quantity, item.getGoodsNum()));
        // The price arrives as a String and is parsed before multiplying. For example, "50" with 3
        // items gives 150, shown as "150分". A non-numeric price throws NumberFormatException
        // during binding.
        int i = (Integer.parseInt(item.getGoodsPrice())) * item.getGoodsNum();
        helper.setText(R.id.integal_num_text, i + "分");
        helper.setOnClickListener(R.id.bt_cancerl_order, new OnItemChildClickListener());
        // No placeholder is set, so the image view stays empty until the goods image loads.
        Glide.with(mContext)
                .load(item.getGoodsImger())
                .into((RoundImageView) helper.getView(R.id.detail_image));

    }

}
