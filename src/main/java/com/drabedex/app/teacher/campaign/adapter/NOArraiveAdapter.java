/*
 * Lists check records, one row each, showing the row position, child name, guardian name, join
 * count and phone. The phone is drawn in the theme colour. Tapping it opens the dialer prefilled
 * with that number, without placing the call.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.CheckrecordEntity;

import java.util.List;

public class NOArraiveAdapter extends BaseQuickAdapter<CheckrecordEntity> {
    public NOArraiveAdapter(List<CheckrecordEntity> data) {
        super(R.layout.item_noarrive,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckrecordEntity item) {
        // The number shown is the holder's adapter position at bind time.
        helper.setText(R.id.nuarriv_num,String.valueOf(helper.getAdapterPosition()));
        helper.setText(R.id.nuarriv_name,item.getKidsName());
        helper.setText(R.id.nuarriv_phone,item.getMobile());
        helper.setText(R.id.sinup_name,item.getGuardianName());
        helper.setText(R.id.nuarriv_count,String.valueOf(item.getJoinNumber()));
        helper.setTextColor(R.id.nuarriv_phone,mContext.getResources().getColor(R.color.theme));
        helper.setOnClickListener(R.id.nuarriv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The mobile value is joined to the tel: scheme as it is; a null mobile gives the
                // text "tel:null".
                Uri data = Uri.parse("tel:" + item.getMobile());
                intent.setData(data);
                NOArraiveAdapter.this.mContext.startActivity(intent);
            }
        });

    }
}
