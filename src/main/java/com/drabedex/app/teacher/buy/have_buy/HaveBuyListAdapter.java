/*
 * Renders purchased items in three layouts chosen by item type: live sessions, videos and audio.
 * Every item is cast to HaveBuyBean.SuccessBean, so the list must hold only that class. Live rows
 * parse the item's date string with string2LongDate and compare it with the current time to choose
 * the live or preview status. Video and audio rows show the title, price and a cover image that
 * Glide loads without a transition.
 */
package com.drabedex.app.teacher.buy.have_buy;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.wangqing.huipai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HaveBuyListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity> {

    public HaveBuyListAdapter(List<MultiItemEntity> data) {
        // Each item's getItemType must be 1, 2 or 3 to match one of the registered layouts.
        super(data);
        // 1 直播, 2 视频, 3 音频
        addItemType(1, R.layout.item_rv_frag_classroom);
        addItemType(2, R.layout.item_yk_fragment);
        addItemType(3, R.layout.item_tpye_hear);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        HaveBuyBean.SuccessBean mBean = (HaveBuyBean.SuccessBean) item;
        switch (item.getItemType()) {
            case 1:
                // A start time earlier than now counts as live. A date that fails to parse becomes
                // 0 and so also shows as live.
                if (string2LongDate(mBean.getDate()) < System.currentTimeMillis()) {
                    helper.setText(R.id.tv_item_frag_classroom_status, "直播中");
                    helper.setText(R.id.tv_item_frag_classroom_signup, "进入");
                    helper.setVisible(R.id.tv_item_frag_classroom_count, true);
                    helper.setVisible(R.id.tv_item_frag_classroom_count, false);
                    helper.setImageResource(R.id.img_item_frag_classroom_status, R.drawable.ic_home_live_fag_doing);
                } else if (string2LongDate(mBean.getDate()) > System.currentTimeMillis()) {
                    helper.setText(R.id.tv_item_frag_classroom_status, "直播预告");
                    helper.setText(R.id.tv_item_frag_classroom_signup, "报名");
                    helper.setVisible(R.id.tv_item_frag_classroom_count, false);
                    helper.setImageResource(R.id.img_item_frag_classroom_status, R.drawable.ic_home_live_fag_foreshow);
                }
                helper.setText(R.id.tv_item_frag_classroom_title, mBean.getTitle());
                helper.setText(R.id.tv_item_frag_classroom_time, mBean.getDate());
                // The live cover shows a fill colour while it loads and ic_error_live if loading
                // fails.
                Glide.with(mContext).load(mBean.getImage())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_live))
                        .into((ImageView) helper.getView(R.id.iv_item_frag_classroom_img));
                break;
            case 2:
                // Tag "2.1" marks an album and shows the badge. Any other tag hides it, which also
                // resets a recycled row.
                if (TextUtils.equals("2.1", mBean.getTag())) {
                    helper.setVisible(R.id.tv_flag_yk_item, true);
                    helper.setText(R.id.tv_flag_yk_item, "专辑");
                } else {
                    helper.setVisible(R.id.tv_flag_yk_item, false);
                }
                ImageView mImgCard = helper.getView(R.id.img_card_item);
                Glide.with(mContext).load(mBean.getImage())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill))
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .into(mImgCard);
                helper.setText(R.id.tv_title_yk_item, mBean.getTitle());
                // The money value is shown as the bean returns it, after a yen sign and a space.
                helper.setText(R.id.tv_price_yk_item, "¥ " + mBean.getMoney());
                break;
            case 3:
                helper.setText(R.id.tv_item_frag_recommend_hear_title, mBean.getTitle());
                helper.setText(R.id.tv_item_frag_recommend_hear_speaker, "主讲: " + mBean.getTeacher());
                helper.setVisible(R.id.tv_item_frag_recommend_hear_play_count, false);//价格下面的播放量去掉
                // The price view is set visible on every bind, so a recycled row always shows it.
                helper.setVisible(R.id.tv_item_frag_recommend_hear_price, true);
                helper.setText(R.id.tv_item_frag_recommend_hear_price, "¥ " + mBean.getMoney());
                Glide.with(mContext).load(mBean.getImage())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_hear))
                        .into((ImageView) helper.getView(R.id.iv_item_frag_recommend_hear_img));
                break;
        }
    }

    /**
     * Parses the pattern "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch
     * milliseconds. A new formatter is built on each call. On a ParseException it prints the trace
     * and returns 0.
     */
    private long string2LongDate(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateNew = null;
        try {
            dateNew = format.parse(dateString);
            long l = dateNew.getTime();
            // Logs at error level on every successful parse, which happens twice per bound live
            // row.
            Log.e(TAG, "string2LongDate: date = " + dateString + ", time=" + l + ", curr time = " + System.currentTimeMillis());
            return l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base class creates the holder for the registered layout, and AutoUtils.autoSize then
        // scales that view once per holder, not on each bind.
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(viewHolder.getConvertView());
        return viewHolder;
    }

}
