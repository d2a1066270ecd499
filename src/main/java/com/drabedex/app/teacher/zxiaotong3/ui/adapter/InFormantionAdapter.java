package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MessageTypeEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.MessageDetailsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 消息
 */
public class InFormantionAdapter extends BaseQuickAdapter<MessageTypeEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {

    /**
     * 最后一条消息的时间
     */
    private long lastMessageTime;
    private Date lastMessageDate; //最后一条消息的日期
    private Date todayDate;  //今天的日期
    String timeText;

    /**
     * The adapter registers itself as the row click listener, so a tap opens the message details.
     */
    public InFormantionAdapter(List<MessageTypeEntity> list) {
        super(R.layout.adpater_informantion, list);
        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageTypeEntity item) {
        // A null time gives a blank label; a time of exactly 0 is blanked further down.
        if (item.getLastMessageTime() != null) {
            lastMessageTime = item.getLastMessageTime();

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
                // On an earlier day: the previous calendar day shows 昨天, and older days show the
                // full date.
                Calendar yesterday = Calendar.getInstance();
                yesterday.setTime(todayDate);
                yesterday.add(Calendar.DATE, -1);
                if (lastMessageDate.getTime() == yesterday.getTimeInMillis()) {
                    timeText = "昨天";
                } else {
                    timeText = new SimpleDateFormat("yyyy/MM/dd").format(lastMessageTime);
                }
            }
            if (lastMessageTime == 0) {
                timeText = "";
            }
        } else {
            timeText = "";
        }
        // The unread dot is shown only when the count is non-null and above zero.
        helper.setText(R.id.infromantion_name, item.getMessageTypeName()).setText(
                R.id.informantion_timetextview, timeText
        ).
                setVisible(
                R.id.dian_informantion_textview, item.getUnreadMessageCount() != null && item.getUnreadMessageCount() > 0);
        Glide.with(mContext)
                .load(item.getMessageAvatar())
                .into((ImageView) helper.getView(R.id.informantion_imageview));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Passes name, id, avatar and page tag of the tapped row to the details screen.
        MessageDetailsActivity.startActivity(mContext, getData().get(position).getMessageTypeName(),
                getData().get(position).getId(), getData().get(position).getMessageAvatar(),
                getData().get(position).getPageTage());
    }

}
