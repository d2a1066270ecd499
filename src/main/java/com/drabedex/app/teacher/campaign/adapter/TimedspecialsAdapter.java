/*
 * Fills each row of a paged list with an image and a name, and opens a product detail page when a
 * row is tapped. An item may carry a single goods, a goods package or both. The package wins in
 * both places, because convert writes it after the goods into the same views and onItemClick
 * checks it first. The constructor registers the adapter as its own item click listener, which is
 * how taps reach onItemClick.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.bean.entity.TimedspecialsBean;

import java.util.List;

/**
 * 主页---限时特价的adapter
 */

public class TimedspecialsAdapter extends PagingBaiscAdapter<TimedspecialsBean> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    public TimedspecialsAdapter(List<TimedspecialsBean> data, Context mContext) {
        super(R.layout.item_home_timedsce, data, mContext);
        setOnRecyclerViewItemClickListener(this);
    }


    @Override
    protected void convert(BaseViewHolder helper, TimedspecialsBean item) {
        if (item.getGoods() != null) {
            Glide.with(mContext).load(item.getGoods().getGoodsImage1())
                    .into((ImageView) helper.getView(R.id.img_pic));
            helper.setText(R.id.id_txt_name, item.getGoods().getGoodsName());
        }
        if (item.getGoodsPackage() != null) {
            Glide.with(mContext).load(item.getGoodsPackage().getPackageImage1())
                    .into((ImageView) helper.getView(R.id.img_pic));
            helper.setText(R.id.id_txt_name, item.getGoodsPackage().getPackageGoodsName());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The event is logged before the branch, so a tap on an item with neither goods nor
        // package is still counted but opens nothing.
        MobclickAgent.onEvent(mContext, "首页_商品限免");
        if (getData().get(position).getGoodsPackage() != null) {
            // The cast requires mContext to be an Activity. The last argument is true for a
            // package and false for a single goods.
            MultipurposeWebActivity.startActivity((Activity) mContext).openProductDetails(getData().get(position).getGoodsPackage().getPackageGoodsId(), getData().get(position).getGoodsPackage().getPackageSubjectId(), true);
        }
        else if (getData().get(position).getGoods() != null) {
            MultipurposeWebActivity.startActivity((Activity) mContext).openProductDetails(getData().get(position).getGoods().getGoodsId(), getData().get(position).getGoods().getSubjectId(), false);
        }

    }
}
