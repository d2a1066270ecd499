/*
 * Binds RecommendBean.RowsBean rows: title, speaker, play count, update time, newest-episode line,
 * optional price, cover image and premium badge. Unlike the sibling adapters, the newest-episode
 * line depends on whether the item has a title, and the price view is shown or hidden per row.
 * Every conditional view is set in both branches, because BaseQuickAdapter reuses rows. New rows
 * are scaled once by AutoUtils.
 */
package com.drabedex.app.teacher.hear.adapter;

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
import com.drabedex.app.teacher.hear.bean.RecommendBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HearRecyclerViewAdapter extends BaseQuickAdapter<RecommendBean.RowsBean> {
    public HearRecyclerViewAdapter(int layoutResId, List<RecommendBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.RowsBean item) {
        //标题
        helper.setText(R.id.tv_item_frag_recommend_hear_title, item.getTjtname());
        //主讲
        helper.setText(R.id.tv_item_frag_recommend_hear_speaker, "主讲：" + item.getTeacher());
        //播出次数
        helper.setText(R.id.tv_item_frag_recommend_hear_play_count, "已播：" + item.getPlayTimes() + "次播放");
        //更新时间
        helper.setText(R.id.tv_updata_time,item.getUpdataTime());
        //更新至
        if (!TextUtils.isEmpty(item.getTitle())) {
            // With a title, for example episode 5 titled "X", this reads "第5集：X". A null or empty
            // title shows "暂无更新" instead.
            helper.setText(R.id.tv_item_frag_recommend_hear_new_content, "第" + item.getNewJiShu() + "集：" + item.getTitle());
        } else {
            helper.setText(R.id.tv_item_frag_recommend_hear_new_content, "暂无更新");
        }
        //价格
        if (!TextUtils.isEmpty(item.getTjtMoney()) && item.getTjtMoney().length() > 0) {
            // Shown only for a non-empty amount. For example, "9.9" becomes "¥9.9元   " with the
            // trailing spaces kept.
            helper.getView(R.id.tv_item_frag_recommend_hear_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_item_frag_recommend_hear_price, "¥" + item.getTjtMoney() + "元   ");
        } else {
            // Hidden rather than left blank, so a recycled row from a priced item does not show
            // its old price.
            helper.getView(R.id.tv_item_frag_recommend_hear_price).setVisibility(View.GONE);
        }
        //logo
        ImageView iv = helper.getView(R.id.iv_item_frag_recommend_hear_img);
        ImageView img_charge = helper.getView(R.id.img_charge);
        // The fill colour shows while loading and the error image on failure, with no fade.
        Glide.with(mContext).load(item.getTuiJianImage())
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions()
                        .placeholder(R.color.colorFill)
                        .error(R.drawable.ic_error_hear))
                .into(iv);

        // Only 1 shows the premium badge. Any other value hides it.
        if (item.getIsJingPin() == 1){
            img_charge.setVisibility(View.VISIBLE);
        }else {
            img_charge.setVisibility(View.GONE);
        }
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
