/*
 * Fills each paged prize-goods row from a ShopGoodsBean with its name, description and first
 * image, using the item_my_prize_commodity layout that MyShoppingAdpater also inflates. A null
 * item returns early, leaving the row's views unchanged.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.my.bean.MyGoodsFragmentBean;

import java.util.List;

public class MyPrizeCommodityAdapter extends PagingBaiscAdapter<MyGoodsFragmentBean.ShopGoodsBean> {

    public MyPrizeCommodityAdapter(List<MyGoodsFragmentBean.ShopGoodsBean> list, Context context) {
        super(R.layout.item_my_prize_commodity, list, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoodsFragmentBean.ShopGoodsBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.textView_telephone, item.getGoodsName());
        // Appending an empty string turns a null description into the text "null" rather than
        // passing null to setText.
        helper.setText(R.id.text_content, item.getGoodsDescribe() + "");
        ImageView imgThumbnail = helper.getView(R.id.img_thumbnail);
        // Only getGoodsImage1 is loaded, over a colorFill placeholder and with no fade.
        Glide.with(mContext)
                .load(item.getGoodsImage1())
                .apply(new RequestOptions().placeholder(R.color.colorFill))
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(imgThumbnail);
    }
}
