/*
 * Binds package goods into list rows, each with a Glide-loaded cover, the goods name and a price
 * line. The price string is shown as given when the discount is "10". Otherwise a discounted price
 * is computed from the price and discount strings and formatted to two decimals.
 */
package com.drabedex.app.teacher.video.adpater;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.video.bean.VVideoBean;

import java.util.List;

public class AssortAdapter extends BaseQuickAdapter<VVideoBean.SuccessBean.GoodsBean> {
    private final FragmentActivity context;

    public AssortAdapter(int layoutResId, List<VVideoBean.SuccessBean.GoodsBean> data, FragmentActivity context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VVideoBean.SuccessBean.GoodsBean item) {
        Glide.with(context)
                .load(item.getPackageImage1())
                .apply(new RequestOptions().placeholder(R.color.colorFill))
                .into((ImageView) helper.getView(R.id.itemassort_img));
        helper.setText(R.id.itemassrot_tv, item.getPackageGoodsName());
        // The discount is read on a scale of 10, so "10" means full price and the price string is
        // shown unparsed.
        if (TextUtils.equals("10", item.getActiveDiscount())) {
            helper.setText(R.id.itemassort_price, "￥" + item.getPackageGoodsPrice());
        } else {
            Double price = Double.valueOf(item.getPackageGoodsPrice());
            Double discount = Double.valueOf(item.getActiveDiscount());
            // Example: price "200" with discount "8.5" gives 200 * 8.5 / 10 = 170, shown as
            // ￥170.00. Both strings must parse as numbers, or Double.valueOf throws
            // NumberFormatException.
            double finalPrice = price * discount / 10;
            helper.setText(R.id.itemassort_price, "￥" + String.format("%.2f", finalPrice));
        }
    }
}
