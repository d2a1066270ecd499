/*
 * Binds home-screen video entries: an optional category header that opens VideoTypeActivity for
 * that category, a cover image, a badge, a price or free label, and text for speaker, episode
 * count, title and play count. Header visibility is set in both branches of each bind, so a
 * recycled row does not keep another entry's header. Row views are scaled by AutoUtils when
 * holders are created.
 */
package com.drabedex.app.teacher.video.adpater;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.video.activity.VideoTypeActivity;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class VideoHomeAdapter extends BaseQuickAdapter<VideoBean> {

    public VideoHomeAdapter(List<VideoBean> data) {
        super(R.layout.item_rv_frag_video_home, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoBean videoBean) {
        // The header shows only for entries flagged isTypeShow, and those entries need a non-null
        // vodEntryCategory, since its name and vodId are read.
        if (videoBean.isTypeShow()) {
            baseViewHolder.setText(R.id.tv_item_frag_video_home_type, videoBean.getVodEntryCategory().getName());
            baseViewHolder.setVisible(R.id.layout_item_frag_video_home_type, true);
            // A new listener is set on each bind and captures videoBean, so a click opens the
            // category of the entry last bound to this row.
            baseViewHolder.setOnClickListener(R.id.layout_item_frag_video_home_type, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VideoTypeActivity.class);
                    intent.putExtra("typeId", videoBean.getVodEntryCategory().getVodId());
                    mContext.startActivity(intent);
                }
            });
        } else {
            baseViewHolder.setVisible(R.id.layout_item_frag_video_home_type, false);
        }


        ImageView ivImg = baseViewHolder.getView(R.id.iv_item_frag_video_home_img);
        // The placeholder is the fill colour and failed loads show the error video image;
        // dontTransition avoids a fade when recycled rows rebind.
        Glide.with(mContext)
                .load(videoBean.getNeiRongImage())
                .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_video))
                .transition(new DrawableTransitionOptions().dontTransition())
                .into(ivImg);

        Log.e(TAG, "convert: charge=" + videoBean.isIscharge() + ", great=" + videoBean.isIsrefined() + ", price=" + videoBean.getChargeCount());
        // The great badge is set second, so a refined item shows it even when free. Charged items
        // that are not refined clear this image.
        if (!videoBean.isIscharge()) {
            baseViewHolder.setImageResource(R.id.iv_item_frag_video_home_free, R.drawable.ic_live_free);
        } else {
            ImageView ivBadge = baseViewHolder.getView(R.id.iv_item_frag_video_home_free);
            ivBadge.setImageDrawable(null);
        }
        if (videoBean.isIsrefined()) {
            baseViewHolder.setImageResource(R.id.iv_item_frag_video_home_free, R.drawable.ic_live_great);
        }

        if (videoBean.isIscharge()) {
            // Charged entries show "￥ " followed by chargeCount, so a count of 99 shows "￥ 99";
            // free entries show the literal 免费.
            baseViewHolder.setText(R.id.tv_frag_live_notice_detail_signup, "￥ " + videoBean.getChargeCount());
        } else {
            baseViewHolder.setText(R.id.tv_frag_live_notice_detail_signup, "免费");
        }

        // Each value is wrapped in fixed prefixes and suffixes, e.g. an allEpisode of 12 gives
        // 共12集.
        baseViewHolder.setText(R.id.tv_item_frag_video_home_speaker, "主讲: " + videoBean.getTeacher());
        baseViewHolder.setText(R.id.tv_item_frag_video_home_number, "共" + videoBean.getAllEpisode() + "集");
        baseViewHolder.setText(R.id.tv_item_frag_video_home_title, videoBean.getTitle());
        baseViewHolder.setText(R.id.tv_item_frag_video_home_play_count, "已播: " + videoBean.getPlayCount() + "次 ");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Scaling is done once per created holder, not on every bind.
        AutoUtils.autoSize(holder.getConvertView());//使用zhy的自动适配框架
        return holder;
    }
}
