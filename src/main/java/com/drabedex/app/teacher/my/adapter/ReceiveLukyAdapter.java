/*
 * Binds paged rows that announce prize claims. Each row shows the claimer's avatar and a line of
 * text made of the user name, the claim time and the prize name. Rows whose item has no user are
 * cleared rather than filled, so a recycled view shows no stale content.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.widget.RoundImageView;
import com.drabedex.app.teacher.my.bean.ReceiveLukyBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReceiveLukyAdapter extends PagingBaiscAdapter<ReceiveLukyBean.DataBean> {
    public ReceiveLukyAdapter(List<ReceiveLukyBean.DataBean> data, Context context) {
        super(R.layout.activity_item_receive, data, context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveLukyBean.DataBean item) {
        // Rows whose item has no user are shown with an empty avatar and text.
        if (item.getUser() != null) {
            RoundImageView view = helper.getView(R.id.im_phone);
            // Done before the load so the avatar view's corner settings are set before Glide fills
            // it.
            view.setmBorderRadius(999,999);

            // The avatar is circle-cropped, and both Glide's disk cache and memory cache are
            // bypassed, so each bind fetches the image again.
            RequestOptions options = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            // An empty or null image string falls back to the app logo.
            if (item.getUser().getUserImage() == null || item.getUser().getUserImage().equals("")) {
                Glide.with(mContext).
                        load(R.drawable.ic_app_logo)
                        .apply(options)
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .into(view);
            } else {
                Glide.with(mContext).
                        load(item.getUser().getUserImage())
                        .apply(options)
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .into(view);
            }
            // The creation time is read as milliseconds since the epoch and formatted in the
            // device's default time zone as month.day hour:minute:second.
            long lou = item.getCreateTime();
            //把时间戳转换为时间格式
            Date date1 = new Date(lou);
            SimpleDateFormat formatter1 = new SimpleDateFormat("MM.dd HH:mm:ss");
            String format1 = formatter1.format(date1);
            // The row reads: user name, two spaces, time, "received one", then the prize name.
            helper.setText(R.id.tv_cont, item.getUser().getUserName() + "  " + format1 + "领取了一份" + item.getName());

        } else {
            // Clearing cancels any pending load for this view and empties it, so an avatar that
            // arrives late for a previous item cannot appear here.
            Glide.with(mContext).clear((RoundImageView) helper.getView(R.id.im_phone));
            helper.setText(R.id.tv_cont, "");
        }
    }

}
