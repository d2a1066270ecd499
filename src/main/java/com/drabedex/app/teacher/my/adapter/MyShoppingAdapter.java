/*
 * Shows shopping-cart items as buy rows: thumbnail, title, price, bought and shared counts, with
 * the deal section hidden and the buy section shown. The optional checkeds list runs parallel to
 * the data by position and decides which of two check icons each row shows. Taps on the check
 * icon, the add and delete buttons and the row body are sent to the adapter's child-click
 * listener.
 */
package com.drabedex.app.teacher.my.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.ShoppingCarBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MyShoppingAdapter extends BaseQuickAdapter<ShoppingCarBean.CarItemBean> {

    /**
     * Indexed by layout position, so it needs at least one entry per row; it is held by reference,
     * so the owner updates it and then rebinds.
     */
    private List<Boolean> checkeds;

    public MyShoppingAdapter(int layoutResId, List<ShoppingCarBean.CarItemBean> data) {
        super(layoutResId, data);
    }

    public MyShoppingAdapter(int layoutResId, List<ShoppingCarBean.CarItemBean> data, List<Boolean> checkeds) {
        super(layoutResId, data);
        this.checkeds = checkeds;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarBean.CarItemBean item) {
        ImageView imgChecked = helper.getView(R.id.img_is_checked);
        imgChecked.setVisibility(View.VISIBLE);

        ImageView imgThumbnail = helper.getView(R.id.img_thumbnail);
        Glide.with(mContext).load(item.getImage())
                .apply(new RequestOptions().placeholder(R.color.colorFill))
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imgThumbnail);

        helper.setText(R.id.tv_order_title, item.getTitle());
        helper.setText(R.id.tv_price_paly, "" + item.getPrice());

        helper.setVisible(R.id.tv_price_paly, true);
        helper.setVisible(R.id.tv_price_fuhao, true);
        helper.setOnClickListener(R.id.img_is_checked, new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.img_buy_add, new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.img_buy_delete, new BaseQuickAdapter.OnItemChildClickListener());
        helper.setOnClickListener(R.id.rl_content, new BaseQuickAdapter.OnItemChildClickListener());

        AutoLinearLayout llDeal = helper.getView(R.id.ll_deal);
        llDeal.setVisibility(View.GONE);
        AutoLinearLayout llBuy = helper.getView(R.id.ll_buy);
        llBuy.setVisibility(View.VISIBLE);

        helper.setText(R.id.tv_buy_nmb, "" + item.getProNum());
        helper.setText(R.id.tv_share_nmb, "" + item.getShareNum());

        // With no states the method stops before setting a check icon, so the image keeps whatever
        // background it already had; all text and listeners above are still set.
        if (null == checkeds || checkeds.size() <= 0) return;

        // True shows ic_shop_down and false ic_shop_up; e.g. checkeds [false, true] gives the
        // second row ic_shop_down.
        if (checkeds.get(helper.getLayoutPosition())) {
            imgChecked.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shop_down));
        } else {
            imgChecked.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shop_up));
        }

    }
}
