/*
 * Binds signup rows to the item_refund layout for a refund list. Each row shows the guardian, join
 * count, phone number, total paid and an action label whose text depends on join status and
 * amount. Rows alternate grey and white by adapter position. A tap on the phone opens the dialer,
 * a tap on the name or count opens registration details for the order serial, a tap on the amount
 * opens refund details only for paid rows, and a tap on the action label goes to the adapter's
 * item-child click listener.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.RefundDetailsActivity;
import com.drabedex.app.teacher.campaign.bean.entity.SignUpNumEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.RegistrationDetailsActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class RefundAdapter extends PagingBaiscAdapter<SignUpNumEntity> {


    public RefundAdapter(List<SignUpNumEntity> data, Context context) {
        super(R.layout.item_refund, data, context);

    }


    @Override

    protected void convert(BaseViewHolder baseViewHolder, SignUpNumEntity signUpNumEntity) {
        // The params are fetched and set back without change, which asks the body for a new layout
        // pass; the cast assumes body sits directly inside an AutoRelativeLayout and throws
        // ClassCastException otherwise.
        AutoLinearLayout viewById = (AutoLinearLayout) baseViewHolder.getView(R.id.body);
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) viewById
                .getLayoutParams();
        viewById.setLayoutParams(layoutParams);

        // Odd adapter positions get light grey (248,248,248) and even ones white. Both branches
        // set a colour, so a recycled holder never keeps the shade of the row it showed before;
        // e.g. position 3 is grey and position 4 is white.
        if (baseViewHolder.getAdapterPosition() % 2 != 0) {
            baseViewHolder.setBackgroundColor(R.id.body, Color.rgb(248, 248, 248));
        } else {
            baseViewHolder.setBackgroundColor(R.id.body, Color.rgb(255, 255, 255));
        }
        baseViewHolder.setText(R.id.pay_name, signUpNumEntity.getGuardianName());

        baseViewHolder.setText(R.id.sign_up_name, signUpNumEntity.getJoinNumber()+"");

        baseViewHolder.setText(R.id.children_name, signUpNumEntity.getUserMobile());
        // The raw total is the starting value; the status checks below may replace it with "免费"
        // for free rows.
        baseViewHolder.setText(R.id.contact_information, signUpNumEntity.getJoinTotalMoney()+"");


        // The listener is replaced on each bind and captures this bind's entity, so a recycled
        // holder dials the number of the row it now shows.
        baseViewHolder.setOnClickListener(R.id.children_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 系统默认的action，用来打开默认的电话界面
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // 需要拨打的电话号码
                intent.setData(Uri.parse("tel:" + signUpNumEntity.getUserMobile()));
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                mContext.startActivity(intent);
            }
        });


        // Status 1 always reads "取消\n报名" and shows the total, or "免费" when the total is 0 or less.
        // Every other status first gets "退费" here; e.g. status 3 with a total of 0 keeps "退费" and
        // shows 0, not "免费".
        if (signUpNumEntity.getJoinStatus() == 1) {
            baseViewHolder.setText(R.id.l_message, "取消\n报名");
            if (signUpNumEntity.getJoinTotalMoney()>0){
                baseViewHolder.setText(R.id.contact_information, signUpNumEntity.getJoinTotalMoney()+"");
            }else {
                baseViewHolder.setText(R.id.contact_information, "免费");
            }

        } else {
            baseViewHolder.setText(R.id.l_message, "退费");
        }

        // Status 2 overrides the else branch above. A free row (total ≤ 0) ends as "取消\n报名" with
        // "免费", while a paid row ends as "退费" with its total, because the second total check
        // rewrites the label.
        if (signUpNumEntity.getJoinStatus() == 2) {
            baseViewHolder.setText(R.id.l_message, "取消\n报名");
            if (signUpNumEntity.getJoinTotalMoney()>0){
                baseViewHolder.setText(R.id.contact_information, signUpNumEntity.getJoinTotalMoney()+"");
            }else {
                baseViewHolder.setText(R.id.contact_information, "免费");
            }

            if (signUpNumEntity.getJoinTotalMoney()>0){
                baseViewHolder.setText(R.id.l_message, "退费");
            }
        }


        // The label's click is handed to the item-child click listener registered on this adapter,
        // so whoever sets that listener decides what a tap on the action label does.
        baseViewHolder.setOnClickListener(R.id.l_message, new BaseQuickAdapter.OnItemChildClickListener());

        baseViewHolder.setOnClickListener(R.id.pay_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guardian name and the join count both open registration details for this
                // order serial and pass 2, where SignupManagerAdapter's row tap passes 1.
                RegistrationDetailsActivity.startActivity(mContext, signUpNumEntity.getOrderSerial(),2);

            }
        });

        baseViewHolder.setOnClickListener(R.id.sign_up_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistrationDetailsActivity.startActivity(mContext, signUpNumEntity.getOrderSerial(),2);
            }
        });

        baseViewHolder.setOnClickListener(R.id.contact_information, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否免费
                if (signUpNumEntity.getJoinTotalMoney()>0){
                    // Free rows (total ≤ 0) ignore the tap; only paid rows open refund details,
                    // keyed by the entity id rather than the order serial.
                    RefundDetailsActivity.startActivity(mContext,signUpNumEntity.getId());
                }
            }
        });
    }

}
