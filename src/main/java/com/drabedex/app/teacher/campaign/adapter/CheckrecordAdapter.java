/*
 * Lists ticket-check records as a striped table. The constructor inflates a copy of the row layout
 * with a different background as a header. convert fills each record row with its index, check
 * time, child name, phone, join count and guardian name. Tapping the phone number opens the dialer
 * with that number filled in.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.CheckrecordEntity;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 活动名单
 * 验票记录
 */

public class CheckrecordAdapter extends PagingBaiscAdapter<CheckrecordEntity> {

    public CheckrecordAdapter(List<CheckrecordEntity> data, Context context) {
        super(R.layout.item_checkrecord, data, context);
        // The header takes adapter position 0, so record rows start at position 1.
        View view = View.inflate(context, R.layout.item_checkrecord, null);
        AutoLinearLayout item_layout = view.findViewById(R.id.item_layout);
        item_layout.setBackgroundResource(R.color.search_bg);
        addHeaderView(view);
    }

    protected void convert(BaseViewHolder helper, final CheckrecordEntity s) {
        // The index counts the header, so the first record shows 1. Odd and even positions get
        // different backgrounds, and both are set because rows are recycled.
        helper.setText(R.id.checkitem_num, String.valueOf(helper.getAdapterPosition()));
        if (helper.getAdapterPosition() % 2 != 0) {

            helper.setBackgroundRes(R.id.item_layout, R.color.colorf8);
        } else {
            helper.setBackgroundRes(R.id.item_layout, R.color.white);
        }
        // checkitem_time is cleared first, so a recycled view does not keep its earlier text when
        // the row has no usable update time.
        helper.setText(R.id.checkitem_time, "");
        if (s.getUpdateTime() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM-dd HH:mm:ss");

            Date dt1 = null;
            try {
                dt1 = sdf.parse(s.getUpdateTime());
                // Only the hour and minute are shown, without zero padding, so 09:05 appears as
                // "9:5".
                helper.setText(R.id.checkitem_time, dt1.getHours() + ":" + dt1.getMinutes());
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        helper.setTextColor(R.id.checkitem_phone, mContext.getResources().getColor(R.color.theme));
        helper.setText(R.id.checkitem_name, s.getKidsName());
        helper.setText(R.id.checkitem_phone, s.getMobile());
        helper.setText(R.id.checkitem_count, String.valueOf(s.getJoinNumber()));

        // 拨打电话
        helper.setOnClickListener(R.id.checkitem_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + s.getMobile());
                intent.setData(data);
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.checkitem_way, s.getGuardianName());


    }

}
