/*
 * Binds review entries from the live home data into a card layout chosen by the caller, and shows
 * only the cover image and the title.
 */
package com.drabedex.app.teacher.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.bean.LiveHomeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class LiveFootAdpater extends BaseQuickAdapter<LiveHomeBean.DataBean.VodEntryReviewAllBean> {

    /**
     * The caller's layout must contain every view id that convert looks up.
     */
    public LiveFootAdpater( int layoutResId, List<LiveHomeBean.DataBean.VodEntryReviewAllBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveHomeBean.DataBean.VodEntryReviewAllBean item) {
        TextView tv_video_class_item = helper.getView(R.id.tv_video_class_item);
        TextView tv_video_updata_item = helper.getView(R.id.tv_video_updata_item);
        // The class and update labels are hidden on every bind, so a shared card layout never
        // shows them for these entries.
        tv_video_class_item.setVisibility(View.GONE);
        tv_video_updata_item.setVisibility(View.GONE);

                // The cover loads with no fade and shows a fill colour while loading; no error
                // image is set.
                Glide.with(mContext).load(item.getNeiRongImage())
                .apply(new RequestOptions().placeholder(R.color.colorFill))
                .transition(new DrawableTransitionOptions().dontTransition())
                .into((ImageView) helper.getView(R.id.img_card_item));
            helper.setText(R.id.tv_video_title_item, item.getTitle());
        // The price and buy area is hidden on every row.
        helper.setVisible(R.id.rl_prcie_buy,false);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
