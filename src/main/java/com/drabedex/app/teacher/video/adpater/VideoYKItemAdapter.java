/*
 * Binds album summaries for a category listing: cover, theme, intro and a price label. A price of
 * 0 shows "免费" and hides the buy button. Otherwise the price is shown, discounted when the
 * discount is non-zero, and the buy button is made visible.
 */
package com.drabedex.app.teacher.video.adpater;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.video.bean.YKTypeItemBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.util.List;

public class VideoYKItemAdapter extends BaseQuickAdapter<YKTypeItemBean.MessageBean> {

    public VideoYKItemAdapter(int layoutResId, List<YKTypeItemBean.MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YKTypeItemBean.MessageBean item) {
        ImageView img = (ImageView) helper.getView(R.id.img_card_item);
        Glide.with(mContext).load(item.getAlbumImage()).apply(new RequestOptions().placeholder(
                R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition()).into(img);
        helper.setText(R.id.tv_video_title_item,item.getAlbumTheme());
        helper.setText(R.id.tv_video_class_item,item.getIntro());
        if (item.getPrice() != 0){ // 不是免费  显示
            if (item.getDiscount() !=0){  // 有折扣
                DecimalFormat df = new DecimalFormat("0.00");
                // The discount is divided by ten before multiplying, i.e. read in tenths of the
                // full price.
                double countPrice = item.getPrice() * (item.getDiscount()/10);
                // The "0.00" pattern always prints two decimals, so a result of 80 shows as "¥
                // 80.00", while the undiscounted branch prints the raw price without that pattern.
                helper.setText(R.id.tv_video_price_item,"¥ "+df.format(countPrice));
            }else { // 没有折扣
                helper.setText(R.id.tv_video_price_item,"¥ "+item.getPrice());
            }
            // Set visible explicitly because a recycled row may still have the button hidden from
            // a free album.
            helper.setVisible(R.id.tv_video_buy_item,true);
        }else {
            helper.setText(R.id.tv_video_price_item,"免费");
            // Hidden for free albums; the next paid bind turns it back on.
            helper.setVisible(R.id.tv_video_buy_item,false);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;

    }
}
