/*
 * Shows time-limited discount goods with an image, name, discounted price and struck-through
 * original price. The adapter also handles its own row clicks: a tap logs an analytics event and
 * opens the product details web page for that row's goods and shop ids.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.TimedspecialsEntity;

import java.util.List;

public class SpecialOfferAdapter extends PagingBaiscAdapter<TimedspecialsEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {



    public SpecialOfferAdapter(List<TimedspecialsEntity> data, Context context) {
        super(R.layout.item_home_timedsce, data, context);
        // Registers this adapter as its own row click listener, so every row tap reaches
        // onItemClick below.
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder,final TimedspecialsEntity timedspecialsEntity) {
        // Glide loads the image asynchronously into the row's ImageView, tied to the adapter's
        // context.
        Glide.with(mContext).load(timedspecialsEntity.getGoodsImage()).into((ImageView) holder.getView(R.id.img_pic));
        holder.setText(R.id.title, timedspecialsEntity.getGoodsName());
        holder.setText(R.id.xian_money, "￥" + timedspecialsEntity.getDiscountPrice());
        holder.setText(R.id.order_money, "￥" + timedspecialsEntity.getPrice());
        TextView order_money = holder.getView(R.id.order_money);
        // Strike-through is added to the existing paint flags of this text.
        order_money.getPaint().setFlags(order_money.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onItemClick(View view, int position) {
        MobclickAgent.onEvent(mContext, "首页_商品限免");
        // The context is cast to Activity, so the adapter must be built with an Activity context.
        // The position indexes getData() directly to find the goods and shop ids.
        MultipurposeWebActivity.startActivity((Activity) mContext).openProductDetails(getData().get(position).getGoodsId(),getData().get(position).getShopId());
    }
}
