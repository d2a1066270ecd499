/*
 * Lists notification messages, labels each with a time text relative to today, and opens the
 * linked content when a row is tapped. convert cuts both the message time and the current time
 * down to midnight of their day, then picks one of three formats. Every row shows the title given
 * to the constructor and the cover image set through setImageCover. The adapter registers itself
 * as its own item click listener and turns the tapped entity into a JPushEvent for navigation.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.GetMessageFormEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 消息
 */
public class InFormantionListAdapter extends BaseQuickAdapter<GetMessageFormEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * 最后一条消息的时间
     */
    private long lastMessageTime;
    private Date lastMessageDate; //最后一条消息的日期
    private Date todayDate;  //今天的日期
    String timeText;
    private final String titleName;
    private String imageCover;

    public InFormantionListAdapter(List<GetMessageFormEntity> list,String title) {
        super(R.layout.system_notificationnn, list);
        setOnRecyclerViewItemClickListener(this);
        this.titleName=title;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMessageFormEntity item) {

        // The message creation time drives the label.
        lastMessageTime = item.getMessageCreationTime();

        // Formatting to yyyy/MM/dd and parsing back drops the time of day, so two instants on the
        // same calendar day give equal millisecond values. These fields are overwritten on each
        // bind; if parsing failed, the value from the row bound before would remain.
        String lastDate = new SimpleDateFormat("yyyy/MM/dd").format(lastMessageTime);
        SimpleDateFormat simpleDateFormatq = new SimpleDateFormat("yyyy/MM/dd");
        try {
            lastMessageDate = simpleDateFormatq.parse(lastDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String todayTime = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        SimpleDateFormat simpleDateFormata = new SimpleDateFormat("yyyy/MM/dd");
        try {
            todayDate = simpleDateFormata.parse(todayTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //比较所给的时间和今天是否是同一天
        if (lastMessageDate.getTime() == todayDate.getTime()) {
            timeText = new SimpleDateFormat("HH:mm").format(lastMessageTime);
        } else {
            // The previous calendar day shows 昨天 followed by two spaces and HH:mm; older days
            // show date and minute.
            Calendar yesterday = Calendar.getInstance();
            // Subtracting one DATE from today's midnight gives yesterday's midnight, also across
            // month and year boundaries. A message from two days back at 09:05 matches neither day
            // and gets the full date followed by 09:05.
            yesterday.setTime(todayDate);
            yesterday.add(Calendar.DATE, -1);
            if (lastMessageDate.getTime() == yesterday.getTimeInMillis()) {
                timeText = "昨天  " + new SimpleDateFormat("HH:mm").format(lastMessageTime);
            } else {
                timeText = new SimpleDateFormat("yyyy/MM/dd HH:mm").format(lastMessageTime);
            }
        }

        // Only switch type 0.1 shows the secondary text view, filled with the resource father id;
        // other types hide it so a recycled row does not keep an old value.
        if (item.getSwitchType().equals("0.1")) {
            helper.setText(R.id.list_informantion_textyi, item.getResourceFatherId());
            helper.setVisible(R.id.list_informantion_textyi, true);
        } else {
            helper.setVisible(R.id.list_informantion_textyi, false);
        }
        helper.setText(R.id.xitong_list_informantiong_text,titleName);
        helper.setText(R.id.notification_time, timeText).
                setText(R.id.list_informantion_text, item.getMessageContent());

        // imageCover is read at bind time, and setImageCover does not refresh, so rows already on
        // screen keep the old cover until they are bound again.
        Glide.with(mContext)
                .load(imageCover)
                .into((ImageView) helper.getView(R.id.notification_imageview));
    }

    public void setImageCover(String imageCover){
        this.imageCover=imageCover;
    }

    @Override
    public void onItemClick(View view, int position) {
        GetMessageFormEntity getMessageFormEntity=getData().get(position);

        // The event carries the entity's resource ids and uses its switch type as the tag, with
        // the art contest flag off, and is started as a local message.
        JPushEvent jPushEvent =new JPushEvent();
        JPushEvent.Notion Mnotin=new JPushEvent.Notion();
        Mnotin.setResourceFatherId(getMessageFormEntity.getResourceFatherId());
        Mnotin.setResourceId(getMessageFormEntity.getResourceId());
        Mnotin.setIsArtContest(false);
        jPushEvent.setNotion(Mnotin);
        jPushEvent.setTag(getMessageFormEntity.getSwitchType());
        try {
            jPushEvent.startActivity(mContext, JPushEvent.FromType.LOCAL_MESSAGE);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static class NoUnderLineSpan extends UnderlineSpan {

        public NoUnderLineSpan() {
            super();
        }

        public NoUnderLineSpan(Parcel src) {
            super(src);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the rest of the span's drawing behaviour and then turns the underline off, so
            // text under this span draws without one.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }

    }
}
