/*
 * Formats message list rows, choosing a short or long timestamp by comparing the message's
 * calendar day with today's, and setting type name, content and image. The day values are stored
 * in instance fields rewritten on every bind, so they hold only the last row's state.
 * NoUnderLineSpan is a span that keeps UnderlineSpan's type but draws text without an underline.
 */
package com.drabedex.app.teacher.my.adapter;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.InformantiongListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InFormantionListAdapter extends BaseQuickAdapter<InformantiongListBean.SuccessBean.MessageUserBean> {
    private long lastMessageTime;
    private Date lastMessageDate;
    private Date todayDate;
    String timeText;


    public InFormantionListAdapter(int layoutResId, List<InformantiongListBean.SuccessBean.MessageUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformantiongListBean.SuccessBean.MessageUserBean item) {
        // Formatting to yyyy/MM/dd and parsing back truncates the creation time to local midnight,
        // so two instants compare equal exactly when they fall on the same day.
        lastMessageTime = item.getCreateTime();
        String dE = new SimpleDateFormat("yyyy/MM/dd").format(lastMessageTime);
        SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd");
        try {
            lastMessageDate = s.parse(dE);
        } catch(ParseException eo) {
            eo.printStackTrace();
        }
        // Today is truncated the same way; the string comes from the same pattern, so it parses
        // back.
        String dT = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        SimpleDateFormat S = new SimpleDateFormat("yyyy/MM/dd");
        try {
            todayDate = S.parse(dT);
        } catch(ParseException eo) {
            eo.printStackTrace();
        }
        if(lastMessageDate.getTime() == todayDate.getTime()) {
            // Same day shows only the clock: a message at 09:05 today shows "09:05".
            timeText = new SimpleDateFormat("HH:mm").format(lastMessageTime);
        } else {
            // A message from the previous calendar day shows 昨天 with the clock time; older messages
            // show date and time.
            Calendar yesterday = Calendar.getInstance();
            yesterday.setTime(todayDate);
            // Calendar.add steps back one calendar day across month and year ends, giving
            // yesterday's midnight to compare with.
            yesterday.add(Calendar.DATE, -1);
            if(lastMessageDate.getTime() == yesterday.getTimeInMillis()) {
                timeText = "昨天  " + new SimpleDateFormat("HH:mm").format(lastMessageTime);
            } else {
                // Anything older, or dated after today, shows full date and time.
                timeText = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(lastMessageTime);
            }
        }

        helper.setText(R.id.notification_time, timeText);
        helper.setText(R.id.xitong_list_informantiong_text, item.getMessageTypeName());
        item.getStationOutUrl();
        helper.setText(R.id.list_informantion_text, item.getContent());

        Glide.with(mContext).load(item.getMessageImage()).into((ImageView) helper.getView(R.id.notification_imageview));
        helper.setOnClickListener(R.id.list_informantion_textyi, new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Log.e("消息点击了","onClick: ---------");
            }
        });

    }

    public static class NoUnderLineSpan extends UnderlineSpan {
        public NoUnderLineSpan() {
        }

        public NoUnderLineSpan(Parcel parcel) {
            super(parcel);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // The base call applies underline and its other styling first; turning underline off
            // afterwards is what removes it.
            super.updateDrawState(tp);
            tp.setUnderlineText(false);
        }
    }

}
