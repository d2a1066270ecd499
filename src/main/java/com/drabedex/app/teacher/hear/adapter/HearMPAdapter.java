/*
 * Binds recommended-content rows of CommonBean.TuiJianBean: title, speaker, newest episode, play
 * count, update label, cover image and premium badge. The update label is written twice: first
 * with getUpdataTime, then replaced with getUpdateTime or a completed-series count, depending on
 * how far the series has come. Each visibility is set in both branches, so recycled rows do not
 * keep old state.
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
import com.drabedex.app.teacher.hear.bean.CommonBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 推荐内容适配器
 */
public class HearMPAdapter extends BaseQuickAdapter<CommonBean.TuiJianBean> {

    public HearMPAdapter(int layoutResId, List<CommonBean.TuiJianBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean.TuiJianBean item) {
        //标题
        helper.setText(R.id.tv_item_frag_recommend_hear_title, item.getTjtname());
        //主讲
        helper.setText(R.id.tv_item_frag_recommend_hear_speaker, "主讲：" + item.getTeacher());
        //更新至
        helper.setText(R.id.tv_item_frag_recommend_hear_new_content, "第" + item.getNewJiShu() + "集 " + item.getNewTimecfName());
        //播出次数
        helper.setText(R.id.tv_item_frag_recommend_hear_play_count, "已播：" + item.getPlayTimes() + "次播放");
        //更新时间
        helper.setText(R.id.tv_updata_time,item.getUpdataTime());
        //logo
        ImageView iv = helper.getView(R.id.iv_item_frag_recommend_hear_img);
        ImageView img_charge = helper.getView(R.id.img_charge);
        // The fill colour shows while loading and the error image on failure. dontTransition makes
        // the cover appear without a fade.
        Glide.with(mContext).load(item.getTuiJianImage())
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions()
                        .placeholder(R.color.colorFill)
                        .error(R.drawable.ic_error_hear))
                .into(iv);
        // A null or empty newest-episode string counts as 0. A non-numeric string makes the
        // Integer constructor throw NumberFormatException.
        Integer newJiShu = new Integer(TextUtils.isEmpty(item.getNewJiShu()) ? "0" : item.getNewJiShu());
        // This replaces the update label set earlier. With newJiShu "12" and total 20, 12 < 20
        // shows getUpdateTime(). With "20" and total 20 it shows "20集全".
        if (newJiShu < item.getTotalNum()){
            helper.setText(R.id.tv_updata_time,item.getUpdateTime());
        }else {
            helper.setText(R.id.tv_updata_time,item.getTotalNum()+"集全");
        }

        // Only the value 1 shows the premium badge. Any other value hides it.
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
