/*
 * Binds album rows for a sorted listing: an episode-progress line, cover, title, price label and
 * play count. Progress compares the album's total episode count with its newest episode number.
 * Price uses the same tenths-based discount rule as VideoYKItemAdapter, but there is no buy button
 * to toggle. Each visibility is set in both branches so recycled rows carry nothing over.
 */
package com.drabedex.app.teacher.video.adpater;

import android.text.TextUtils;
import android.view.View;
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

/**
 *
 * 功能描述：运课排序item布局
 */
public class VideoYKPXItemAdapter extends BaseQuickAdapter<YKTypeItemBean.MessageBean> {

    public VideoYKPXItemAdapter(int layoutResId, List<YKTypeItemBean.MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YKTypeItemBean.MessageBean item) {

        // An empty newNumber is read as "0", and a non-numeric one makes the Integer constructor
        // throw NumberFormatException. Example: total 12 with newNumber "12" shows "12集全" and
        // hides the flag; newNumber "7" shows "第7集:" plus the newest name with the flag visible.
        if (item.getAlbumAllNumber() == new Integer(TextUtils.isEmpty(item.getNewNumber())?"0":item.getNewNumber())){
            helper.setText(R.id.tv_new_play_yk_item,item.getAlbumAllNumber()+"集全");
            helper.getView(R.id.tv_flag_yk_item).setVisibility(View.GONE);
        }else {
            helper.setText(R.id.tv_new_play_yk_item,"第"+item.getNewNumber()+"集:"+item.getNewName());
            helper.getView(R.id.tv_flag_yk_item).setVisibility(View.VISIBLE);
        }

        ImageView img = (ImageView) helper.getView(R.id.img_card_item);
        Glide.with(mContext).load(item.getAlbumImage()).apply(new RequestOptions().placeholder(
                R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition()).into(img);
        helper.setText(R.id.tv_title_yk_item,item.getAlbumTheme());
        if (item.getPrice() != 0){ // 不是免费  显示
            if (item.getDiscount() !=0){  // 有折扣
                DecimalFormat df = new DecimalFormat("0.00");
                // Discounted price uses the same formula and two-decimal format as the category
                // list adapter.
                double countPrice = item.getPrice() * (item.getDiscount()/10);
                helper.setText(R.id.tv_price_yk_item,"¥ "+df.format(countPrice));
            }else { // 没有折扣
                helper.setText(R.id.tv_price_yk_item,"¥ "+item.getPrice());
            }
        }else {
            helper.setText(R.id.tv_price_yk_item,"免费");
        }

        // A play count of 0 hides the label; otherwise, for example, 25 shows "播放25次" and the
        // label is made visible again for reused rows.
        if (item.getAlbumPlayConut() == 0){
            helper.setVisible(R.id.tv_have_buy_yk_item,false);
        }else {
            helper.setText(R.id.tv_have_buy_yk_item,"播放"+item.getAlbumPlayConut()+"次");
            helper.setVisible(R.id.tv_have_buy_yk_item,true);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
            AutoUtils.autoSize(holder.getConvertView());
            return holder;
    }
}
