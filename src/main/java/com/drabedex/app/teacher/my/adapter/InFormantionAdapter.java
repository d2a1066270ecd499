package com.drabedex.app.teacher.my.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.InfromantionBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InFormantionAdapter extends BaseQuickAdapter<InfromantionBean.SuccessBean> {
    private long lastMessageTime;
    private Date lastMessageDate;
    private Date todayDate;
    String timeText;
    public InFormantionAdapter(int layoutResId, List<InfromantionBean.SuccessBean> data) {
        super(R.layout.adpater_informantion, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfromantionBean.SuccessBean item) {

        lastMessageTime = item.getLastMessageTime();
        String dE = new SimpleDateFormat("yyyy/MM/dd").format(lastMessageTime);
        SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd");
        try {
           lastMessageDate = s.parse(dE);
        } catch(ParseException eo) {
            eo.printStackTrace();
        }
        String dT = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        SimpleDateFormat S = new SimpleDateFormat("yyyy/MM/dd");
        try {
            todayDate = S.parse(dT);
        } catch(ParseException eo) {
            eo.printStackTrace();
        }
        //根据时间合法化规则，进行时间赋值
        if(lastMessageDate.getTime() == todayDate.getTime()) {
            timeText = new SimpleDateFormat("HH:mm").format(lastMessageTime);
        } else {
            // A message from the previous calendar day is labelled 昨天; older messages show their
            // full date.
            Calendar yesterday = Calendar.getInstance();
            yesterday.setTime(todayDate);
            yesterday.add(Calendar.DATE, -1);
            if(lastMessageDate.getTime() == yesterday.getTimeInMillis()) {
                timeText = "昨天";
            } else {
                timeText = new SimpleDateFormat("yyyy/MM/dd").format(lastMessageTime);
            }
        }
        // A time of 0 means there is no message; it is checked last so it blanks any text set
        // above.
        if(0 == lastMessageTime) {
            timeText = "";
        }

        helper.setText(R.id.infromantion_name,item.getMessageTypeName())
                .setText(R.id.informantion_timetextview,timeText);
        Glide.with(mContext).load(item.getMessageAvatar()).into((ImageView) helper.getView(R.id.informantion_imageview));
        // The unread dot shows only when the unread count is above zero.
        boolean isread = item.getUnreadMessageCount()>0;
        helper.setVisible(R.id.dian_informantion_textview,isread);
    }
    
}
