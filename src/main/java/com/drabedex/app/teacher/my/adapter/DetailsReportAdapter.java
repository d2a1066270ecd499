/*
 * Renders per-month report rows in a paging adapter, where signed change values pass through
 * zfText and a button per row opens MonthlyDetailsArePositiveActivity for that row's month.
 */
package com.drabedex.app.teacher.my.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.response.GetYearResponse;
import com.drabedex.app.teacher.my.ai.MonthlyDetailsArePositiveActivity;

import java.util.List;

public class DetailsReportAdapter extends PagingBaiscAdapter<GetYearResponse.DataBean> {
    public DetailsReportAdapter(List<GetYearResponse.DataBean> data, Context context) {
        super(R.layout.activity_details_report, data, context);
        setEmptyView(null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetYearResponse.DataBean s) {
        helper.setText(R.id.month, s.getDate());
        helper.setText(R.id.class_room_num, s.getClassRoomNum());
        helper.setText(R.id.service_time, s.getServiceTime());
        helper.setText(R.id.z_text, String.valueOf(s.getZ()));
        helper.setText(R.id.z_add_text, zfText(s.getzAdd()));

        helper.setText(R.id.f_text, String.valueOf(s.getF()));
        helper.setText(R.id.f_add_text,zfText(s.getfAdd()));

        helper.setText(R.id.month_text,zfText(s.getMonth()));

        // Joins both changes with a slash, so zAdd 3 and fAdd -1 give "+3/-1".
        helper.setText(R.id.zf_add_text,zfText(s.getzAdd())+"/"+zfText(s.getfAdd()));


        helper.setOnClickListener(R.id.details_btn, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A date of the form <year>年<month>月 becomes <year>-<month>-1, the first day of
                // that month; text without those characters is passed on with only "1" appended.
                MonthlyDetailsArePositiveActivity.startActivity(mContext,s.getDate().replace("年", "-").replace("月", "-")+"1");

            }
        });
    }

    /**
     * Adds a plus sign to positive values only: 5 gives "+5", -2 stays "-2" and zero gives "0".
     */
    private String zfText(int i) {
        if(i>0){
            return "+"+i;
        }else if(i<0){
            return String.valueOf(i);
        }else {
            return "0";
        }
    }
}
