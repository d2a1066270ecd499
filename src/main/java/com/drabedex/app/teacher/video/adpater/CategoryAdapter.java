/*
 * Shows goods in the item_category_video layout with image, name and price, and opens a product
 * details web page when a row is tapped. The click listener is set once in the constructor and
 * reads the item at the tapped position from the adapter's current data.
 */
package com.drabedex.app.teacher.video.adpater;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.video.bean.YKSpecialBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<YKSpecialBean.SuccessBean.GoodsBean> {
    private final Context context;

    public CategoryAdapter(List<YKSpecialBean.SuccessBean.GoodsBean> data, Context context) {
        super(R.layout.item_category_video, data);
        this.context = context;

        // The stored context must be an Activity, since it is cast for
        // MultipurposeWebActivity.startActivity. Any non-zero isPackage value is passed as true.
        setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                MultipurposeWebActivity.startActivity((Activity) context)
                        .openProductDetails(getData().get(i).getPackageGoodsId(), getData().get(i).getPackageSubjectId(), getData().get(i).getIsPackage() != 0);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, YKSpecialBean.SuccessBean.GoodsBean item) {
        Glide.with(context).load(item.getPackageImage1()).into((ImageView) helper.getView(R.id.goods_img));
        helper.setText(R.id.goods_name, item.getPackageGoodsName());
        helper.setText(R.id.goods_price, "￥" + item.getPackageGoodsPrice());
    }
}
