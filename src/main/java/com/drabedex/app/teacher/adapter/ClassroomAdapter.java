/*
 * Fills each row of the classroom video list from a LiveBean and sorts each row into live, preview
 * or ended by comparing its begin and end times with the device clock. Preview rows get a sign-up
 * button: it opens LoginActivity for a logged-out user and otherwise goes straight to
 * ApplyActivity with the cast id, without asking the server first. string2LongDate turns the
 * server's time strings into epoch milliseconds for these comparisons.
 */
package com.drabedex.app.teacher.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.classroom.ApplyActivity;
import com.drabedex.app.teacher.bean.LiveBean;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * @description 课堂视频列表 适配器
 */
public class ClassroomAdapter extends BaseQuickAdapter<LiveBean> {

    public ClassroomAdapter(List<LiveBean> data) {
        super(R.layout.item_rv_frag_classroom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBean item) {
        // State comes from the device clock. A row is live when now is strictly between begin and
        // end, and a preview when begin is still ahead. Ended rows match neither, so their status and
        // button text are cleared and the count is hidden. An unparseable time counts as 0, so a bad
        // begin time is never upcoming and a bad end time is never live.
        if (string2LongDate(item.getBeginTime()) < System.currentTimeMillis() && string2LongDate(item.getEndTime()) > System.currentTimeMillis()) {
            helper.setText(R.id.tv_item_frag_classroom_status, "直播中");
            helper.setText(R.id.tv_item_frag_classroom_signup, "进入");
            helper.setVisible(R.id.tv_item_frag_classroom_count, true);
            helper.setText(R.id.tv_item_frag_classroom_count, String.valueOf(item.getOnlineNum()));
            // The listener is dropped because a recycled holder may still carry a preview row's
            // sign-up handler.
            helper.setOnClickListener(R.id.tv_item_frag_classroom_signup, (View.OnClickListener) null);
            helper.getView(R.id.tv_item_frag_classroom_signup).setClickable(false);
        } else if (string2LongDate(item.getBeginTime()) > System.currentTimeMillis()) {
            helper.setText(R.id.tv_item_frag_classroom_status, "直播预告");
            helper.setText(R.id.tv_item_frag_classroom_signup, "报名");
            helper.setOnClickListener(R.id.tv_item_frag_classroom_signup, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击 直播预告报名按钮
                    if (MySPreferences.getLong("userId") <= 0) {
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    } else {

                        // For a logged-in user, the tap shows a "报名" toast and opens ApplyActivity
                        // with the row's cast id as the "id" extra.
                        Toast.makeText(mContext, "报名", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, ApplyActivity.class);
                        intent.putExtra("id",item.getVidCastId());
                        mContext.startActivity(intent);
                    }


                }
            });
            helper.setVisible(R.id.tv_item_frag_classroom_count, false);
        } else {
            // Ended rows reset every field the other branches set, so a recycled holder keeps no
            // old status, button text, listener or count.
            helper.setText(R.id.tv_item_frag_classroom_status, "");
            helper.setText(R.id.tv_item_frag_classroom_signup, "");
            helper.setOnClickListener(R.id.tv_item_frag_classroom_signup, (View.OnClickListener) null);
            helper.getView(R.id.tv_item_frag_classroom_signup).setClickable(false);
            helper.setVisible(R.id.tv_item_frag_classroom_count, false);
        }

        helper.setText(R.id.tv_item_frag_classroom_title, item.getVidName());
        // The raw begin string is shown, not the parsed value.
        helper.setText(R.id.tv_item_frag_classroom_time, item.getBeginTime());
        Glide.with(mContext)
                .load(item.getImage())
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions()
                        .placeholder(R.color.colorFill)
                        .error(R.drawable.ic_error_live))
                .into((ImageView) helper.getView(R.id.iv_item_frag_classroom_img));
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the device's default time zone into epoch
     * milliseconds, with 24-hour hours so afternoon starts compare correctly. A string that cannot
     * be parsed returns 0, which the callers treat as long past. Each call builds its own
     * formatter, so rows share no formatter state.
     */
    private long string2LongDate(String dateString) {
        //字符串转日期
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = simpleDateFormat.parse(dateString).getTime();
            // On every successful parse, logs the input, the result and the current time at error
            // level.
            Log.e(TAG, "string2LongDate: date = " + dateString + ", time=" + time + ", curr time = " + System.currentTimeMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Scales each newly inflated row once through AutoUtils before it is bound.
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
