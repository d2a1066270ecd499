/*
 * Binds "you may like" entries to the same card layout used for followed videos, but fills only
 * the cover image and title, and hides the price area on every row. A constructor mode of Like
 * also hides the class and update labels, which this adapter never fills in.
 */
package com.drabedex.app.teacher.adapter.home;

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
import com.drabedex.app.teacher.fragment.home.HomeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HomeVideoLikeAdpater extends BaseQuickAdapter<HomeBean.DataBean.GetyouLikeBean> {
    public static final int Curriculum=1;
    public static final int Like=2;
    /**
     * Set once in the constructor. Every row is therefore treated the same, and views hidden under
     * Like never need to be shown again after recycling.
     */
    private final int fag;

    public HomeVideoLikeAdpater(int layoutResId, List<HomeBean.DataBean.GetyouLikeBean> data,int fag) {
        super(layoutResId, data);
        this.fag=fag;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.GetyouLikeBean item) {
        if(fag==Like){
            TextView tv_video_class_item= (TextView) helper.getView(R.id.tv_video_class_item);
            TextView tv_video_updata_item=(TextView) helper.getView(R.id.tv_video_updata_item);
            tv_video_class_item.setVisibility(View.GONE);
            tv_video_updata_item.setVisibility(View.GONE);
        }

        // The fill colour shows until the image arrives, and dontTransition displays the loaded
        // image without a fade.
        Glide.with(mContext).load(item.getNeiRongImage()).apply(new RequestOptions().placeholder(R.color.colorFill)).transition(new DrawableTransitionOptions().dontTransition()).into((ImageView)helper.getView(R.id.img_card_item));

        helper.setText(R.id.tv_video_title_item,item.getTitle());

        // The price container is hidden on each bind regardless of mode.
        helper.setVisible(R.id.rl_prcie_buy,false);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Scaling happens once per created holder, so rebinding recycled rows leaves their sizes
        // as already adjusted.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // 需要调用 AutoUtils.autoSize(holder.getConvertView());
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
