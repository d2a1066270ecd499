/*
 * Renders a list of bought items in three layouts, chosen by the tag string of each SuccessBean:
 * tag 1 is a live class card, 2.0 or 2.1 a course card and 3 an audio card. The constructor
 * registers a layout for each item type, and convert branches on the tag parsed as a double. For
 * live cards, dbDateSimple compares the start time with the device clock to pick the status icon
 * and to decide whether a tap opens LiveActivity or ApplyActivity. onCreateViewHolder scales each
 * newly created row with AutoUtils.
 */
package com.drabedex.app.teacher.my.orderfrom.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.activity.classroom.LiveActivity;
import com.drabedex.app.teacher.my.orderfrom.bean.VirtualGoodsNumberResponse;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class HaveBuyListAdapter extends BaseMultiItemQuickAdapter<VirtualGoodsNumberResponse.SuccessBean> {

    public HaveBuyListAdapter(List<VirtualGoodsNumberResponse.SuccessBean> data) {
        super(data);
        // The view ids that each convert branch looks up must exist in the layout registered for
        // that branch's type.
        addItemType(1, R.layout.item_rv_frag_classroom);
        addItemType(2, R.layout.item_yk_fragment);
        addItemType(3, R.layout.item_tpye_hear);
    }

    @Override
    protected void convert(BaseViewHolder helper, VirtualGoodsNumberResponse.SuccessBean recommendItem) {
        // Parsing the tag as a number lets "1" and "1.0" both match the first branch while keeping
        // "2.1" apart from "2". A null or non-numeric tag throws here. A tag that matches no
        // branch, such as 4, leaves the row's views unbound.
        double type = Double.parseDouble(recommendItem.getTag());
        if (type == 1.0) {
            Glide.with(mContext).load(recommendItem.getImage())
                    .into((ImageView) helper.getView(R.id.iv_item_frag_classroom_img));
            // Hides the sign-up label on every live card in this list.
            helper.setVisible(R.id.tv_item_frag_classroom_signup, false);
            helper.setText(R.id.tv_item_frag_classroom_title, recommendItem.getTitle());
            // The same string is passed to dbDateSimple, which only accepts the "yyyy-MM-dd
            // HH:mm:ss" form.
            helper.setText(R.id.tv_item_frag_classroom_time, recommendItem.getDate().toString());
            helper.setText(R.id.tv_item_frag_classroom_count, "0");
            // A start time at or before now gives the in-progress icon and a tap that opens
            // LiveActivity. A future time, or one that cannot be parsed, gives the preview icon
            // and opens ApplyActivity.
            if (dbDateSimple(recommendItem.getDate().toString())) {
                helper.setImageResource(R.id.img_item_frag_classroom_status, R.drawable.ic_home_live_fag_doing);
                // The listener is set again on every bind, so a recycled row never keeps the
                // previous item's target. It is attached only to the cover image.
                helper.setOnClickListener(R.id.iv_item_frag_classroom_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LiveActivity.class);
                        intent.putExtra("id", recommendItem.getId());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                helper.setImageResource(R.id.img_item_frag_classroom_status, R.drawable.ic_home_live_fag_foreshow);
                helper.setOnClickListener(R.id.iv_item_frag_classroom_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ApplyActivity.class);
                        intent.putExtra("id", recommendItem.getId());
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if (type == 2.1 || type == 2.0) {
            // The numeric check accepts 2.0 and 2.1, but this exact text comparison shows the
            // album label only for the literal "2.1". A tag of "2.10" takes this branch and hides
            // the label.
            if (TextUtils.equals("2.1", recommendItem.getTag())) {
                helper.setVisible(R.id.tv_flag_yk_item, true);
                helper.setText(R.id.tv_flag_yk_item, "专辑");
            } else {
                // The label is hidden explicitly because a recycled row may still show it from an
                // earlier 2.1 item.
                helper.setVisible(R.id.tv_flag_yk_item, false);
            }
            ImageView image = helper.getView(R.id.img_card_item);
            // The colorFill placeholder shows while loading, and dontTransition makes the image
            // appear without a fade.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.color.colorFill);
            RequestBuilder<Drawable> transition = Glide.with(mContext).load(recommendItem.getImage())
                    .apply(requestOptions)
                    .transition(new DrawableTransitionOptions().dontTransition());
            transition.into(image);
            helper.setText(R.id.tv_title_yk_item, recommendItem.getTitle());
            helper.setText(R.id.tv_price_yk_item, "¥ " + recommendItem.getMoney());
        } else if (type == 3.0) {
            helper.setText(R.id.tv_item_frag_recommend_hear_title, recommendItem.getTitle());
            helper.setText(R.id.tv_item_frag_recommend_hear_speaker, "主讲: " + recommendItem.getTeacher());
            // Audio cards hide the play count and always show the price prefixed with "¥ ".
            helper.setVisible(R.id.tv_item_frag_recommend_hear_play_count, false);
            helper.setVisible(R.id.tv_item_frag_recommend_hear_price, true);
            helper.setText(R.id.tv_item_frag_recommend_hear_price, "¥ " + recommendItem.getMoney());
            // Unlike the course card, a failed load here falls back to ic_error_hear rather than
            // keeping the placeholder.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.colorFill)//占位图
                    .error(R.drawable.ic_error_hear);//失败图

            RequestBuilder<Drawable> transition = Glide.with(mContext).load(recommendItem.getImage())
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .apply(options);
            transition.into((ImageView) helper.getView(R.id.iv_item_frag_recommend_hear_img));
        }
    }

    /**
     * Parses the date with the pattern below in the device's default time zone and returns true
     * once that instant is at or before System.currentTimeMillis(). Text that does not match
     * throws ParseException, which is caught and printed, so the result stays false. A new
     * formatter is created on each call, so no SimpleDateFormat state is shared between calls.
     */
    public boolean dbDateSimple(String date) {
        SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date1 = null;
        boolean emp = false;
        try {
            date1 = simpl.parse(date);

            Long time = date1.getTime();

            if (time <= System.currentTimeMillis()) {
                emp = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return emp;
    }

    /**
     * AutoUtils.autoSize rescales the inflated row once, when the holder is created. Rebinding
     * through convert therefore does not scale the same views again.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将加载布局转换成holder对象(helper)
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(helper.getConvertView());    // AutoSize使用自动填充
        return helper;
    }
}
