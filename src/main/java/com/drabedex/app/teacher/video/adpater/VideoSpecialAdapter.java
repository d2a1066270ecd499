/*
 * Binds each video of an album's detail list into a recycled row: cover image, title, an episode
 * label and a price/buy area. The buy area depends on two things: whether the album is paid
 * (isToll) and the video's own price. Because rows are reused, convert first restores the default
 * purchase look once itemViewType has been set, then applies the current item's state.
 * onCreateViewHolder scales each new row with AutoUtils.
 */
package com.drabedex.app.teacher.video.adpater;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.video.bean.YKSpecialBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *
 * 功能描述：专辑详情列表适配
 */
public class VideoSpecialAdapter extends BaseQuickAdapter<YKSpecialBean.SuccessBean.VodEntAlbumBean.VideosBean> {

    /**
     * Album-wide flag: 0 hides the whole price/buy area for every row, and any other value shows
     * per-video prices.
     */
    private final int isToll;
    /**
     * Stays null until some row hides or alters the buy area; from then on every bind first
     * re-shows the price and restores an enabled "购买" button. It is never set back to null.
     */
    private String itemViewType;

    public VideoSpecialAdapter(int layoutResId, List<YKSpecialBean.SuccessBean.VodEntAlbumBean.VideosBean> data, int isToll) {
        super(layoutResId, data);
        this.isToll=isToll;
    }


    @Override
    protected void convert(BaseViewHolder helper, YKSpecialBean.SuccessBean.VodEntAlbumBean.VideosBean item) {

        if (itemViewType != null){ // 重置 已购买界面
            helper.setVisible(R.id.rl_prcie_buy,true);
            helper.setVisible(R.id.tv_video_price_item,true);
            TextView view = helper.getView(R.id.tv_video_buy_item);
            view.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_btn_buy));
            view.setText("购买");
            view.setEnabled(true);
        }

        ImageView img = (ImageView) helper.getView(R.id.img_card_item);
        // The colorFill placeholder covers a recycled image view while the new cover loads, and
        // dontTransition skips the fade.
        Glide.with(mContext).load(item.getNeiRongImage()).apply(new RequestOptions().placeholder(R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition()).into(img);
        helper.setText(R.id.tv_video_title_item,item.getTitle());
        helper.setVisible(R.id.tv_video_class_item,false);

        // The episode number is the holder's layout position used unchanged, so position 3 shows
        // "第3集".
        helper.setText(R.id.tv_video_updata_item,"第"+(helper.getLayoutPosition())+"集");
        if (isToll == 0){  //免费
            itemViewType = "" + helper.getItemViewType();
            helper.setVisible(R.id.rl_prcie_buy,false);
        }else {  // 收费
            // A zero-priced video in a paid album hides the price text and turns the button into a
            // disabled "免费" badge with the free background.
            if (item.getPrice()!=0){  // 有价格 显示 按钮
                helper.setText(R.id.tv_video_price_item,"¥"+item.getPrice());
            }else {  // 无价格
                itemViewType = "" + helper.getItemViewType();
                helper.setVisible(R.id.tv_video_price_item,false);
                TextView view = helper.getView(R.id.tv_video_buy_item);
                view.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_btn_free));
                view.setText("免费");
                view.setEnabled(false);

            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
