/*
 * Binds followed video albums to card rows showing cover, title, producer text and an episode
 * progress label, with the price area hidden on every row. A mode value passed to the constructor
 * decides whether the class and progress labels appear at all.
 */
package com.drabedex.app.teacher.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.fragment.home.HomeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class HomeVideoAdpater extends BaseQuickAdapter<HomeBean.DataBean.FollowMeBean> {
    /**
     * These are the mode values for fag. convert only tests for Like, so Curriculum or any other
     * value leaves the labels visible.
     */
    public static final int Curriculum=1;
    public static final int Like=2;
    private final int fag;

    public HomeVideoAdpater(int layoutResId, List<HomeBean.DataBean.FollowMeBean> data,int fag) {
        super(layoutResId, data);
        this.fag=fag;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.DataBean.FollowMeBean item) {
        // fag is fixed for the adapter's life, so every row hides the same views and recycled rows
        // never need them shown again.
        if(fag==Like){
            TextView tv_video_class_item= (TextView) helper.getView(R.id.tv_video_class_item);
            TextView tv_video_updata_item=(TextView) helper.getView(R.id.tv_video_updata_item);
            tv_video_class_item.setVisibility(View.GONE);
            tv_video_updata_item.setVisibility(View.GONE);
        }

        Glide.with(mContext).load(item.getAlbumImage()).apply(new RequestOptions().placeholder(R.color.colorFill).dontAnimate()).into((ImageView)helper.getView(R.id.img_card_item));
        int newNumber;
        // isEmpty covers both null and "", which count as zero new episodes. Any other text is
        // parsed as a decimal integer and throws NumberFormatException if it is not one.
        if(TextUtils.isEmpty(item.getNewNumber())){
            newNumber=0;
        }else newNumber=new Integer(item.getNewNumber());
        // For example, 20 total with "12" gives "更新至第12集", while 20 total with "20" or more gives
        // "20集全".
        if (item.getAlbumAllNumber()>newNumber){
            helper.setText(R.id.tv_video_updata_item,"更新至第"+newNumber+"集");
        }else{
            helper.setText(R.id.tv_video_updata_item,item.getAlbumAllNumber()+"集全");
        }
        helper.setText(R.id.tv_video_title_item,item.getAlbumTheme());
        helper.setText(R.id.tv_video_class_item,item.getProducerVod());
        helper.setVisible(R.id.rl_prcie_buy,false);


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is scaled once here, and later binds reuse those sizes.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // 需要调用 AutoUtils.autoSize(holder.getConvertView());
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
