/*
 * Binds album rows of a type listing: title, speaker, an episode-progress line, an update label,
 * cover image, and either a price or a free badge. The progress line and the update label each
 * depend on comparing the newest episode number with the total. The price area follows a three-way
 * choice on discount money and the limited-free flag. convert also writes "0" back into items with
 * no episode number.
 */
package com.drabedex.app.teacher.hear.adapter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.hear.bean.HearTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
* 类型列表
*/
public class HearTypeAdapter extends BaseQuickAdapter<HearTypeBean.DataBean.AlbumDetailsBean> {
    public HearTypeAdapter(int layoutResId, List<HearTypeBean.DataBean.AlbumDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HearTypeBean.DataBean.AlbumDetailsBean item) {
        //标题
        helper.setText(R.id.tv_item_frag_recommend_hear_title, item.getTjtname());
        //主讲
        helper.setText(R.id.tv_item_frag_recommend_hear_speaker, "主讲：" + item.getTeacher());
        //更新至

            helper.setText(R.id.tv_item_frag_recommend_hear_new_content, "更新至第" + item.getNewJiShu() +"集");


        //更新时间
        Integer newJiShu = new Integer(TextUtils.isEmpty(item.getNewJiShu()) ? "0" : item.getNewJiShu());
        // For example, newJiShu "8" and total 10 shows getUpdateTime(). Once 10 of 10 is reached,
        // it shows "10集全". A null or empty value counts as 0, and a non-numeric value throws.
        if (newJiShu < item.getTotalNum()){
            helper.setText(R.id.tv_updata_time,item.getUpdateTime());
        }else {
            helper.setText(R.id.tv_updata_time,item.getTotalNum()+"集全");
        }
        // Writes "0" into the bean itself, so the parseInt below and any later reader of this item
        // see a number.
        if (TextUtils.isEmpty(item.getNewJiShu())){
            item.setNewJiShu("0");
        }
        // When the series is complete, for example total 30 and newJiShu "30", the progress line
        // "更新至第30集" set above is replaced with "30集全".
        if (item.getTotalNum() ==  Integer.parseInt(item.getNewJiShu())){
            helper.setText(R.id.tv_item_frag_recommend_hear_new_content, item.getTotalNum()+"集全");
        }
        //logo
        ImageView img_charge = helper.getView(R.id.img_charge);
        ImageView iv = helper.getView(R.id.iv_item_frag_recommend_hear_img);
        // dontAnimate shows the cover without a crossfade. The fill colour is the placeholder and
        // the error image covers failed loads.
        Glide.with(mContext).load(item.getTuiJianImage())
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.color.colorFill)
                        .error(R.drawable.ic_error_hear))
                .into(iv);
        // Three outcomes. A positive discount with limitedTimeFree 1 shows the limited-free badge
        // and hides the price. A positive discount otherwise shows the price and hides the badge.
        // A zero or negative discount shows the free badge.
        if (item.getDisCountMoney()>0){
            if (item.getLimitedTimeFree() == 1){
                //限时免费
                img_charge.setVisibility(View.VISIBLE);
                img_charge.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_home_hear_fag2));
                helper.getView(R.id.tv_item_frag_recommend_hear_price).setVisibility(View.GONE);
            }else {
                //具体价格
                helper.getView(R.id.tv_item_frag_recommend_hear_price).setVisibility(View.VISIBLE);
                // The discount is appended to "¥" in Java's default text form for its numeric
                // type.
                helper.setText(R.id.tv_item_frag_recommend_hear_price, "¥" + item.getDisCountMoney());
                img_charge.setVisibility(View.GONE);
            }
        }else {
            //免费
            img_charge.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_frag_recommend_hear_price).setVisibility(View.GONE);
            // Both free badges set their bitmap on every bind, so a recycled row never keeps the
            // other badge's image.
            img_charge.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_home_hear_fag));
            img_charge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }
}
