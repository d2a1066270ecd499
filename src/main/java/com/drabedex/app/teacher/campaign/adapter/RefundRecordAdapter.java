/*
 * Binds refund-record rows into the same item_refund layout as RefundAdapter, as a finished record
 * rather than an action. The label reads "已取消" or "已退费", and the amount shows the paid money, "免费"
 * or "赠票". The choice comes from layered overrides on the item's isFree flag, its ticket status
 * and the list-wide tag. A tap on the phone opens the dialer, a tap on the label goes to the
 * adapter's item-child listener, and the text colours are set again on every bind.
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
import com.drabedex.app.teacher.campaign.bean.entity.SignupManagerEntity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class RefundRecordAdapter extends PagingBaiscAdapter<SignupManagerEntity> {
    /**
     * Fixed per list by the caller. 2 forces every label to "已退费", 3 forces "已取消" with "免费", and
     * any other value leaves each item's own result.
     */
    private final int tag;


    public RefundRecordAdapter(List<SignupManagerEntity> data, Context context, int tag) {
        super(R.layout.item_refund, data, context);

        this.tag = tag;
    }


    @Override

    protected void convert(BaseViewHolder baseViewHolder, SignupManagerEntity signUpNumEntity) {
        // The params are fetched and set back unchanged, which asks for a new layout pass; the
        // cast assumes body's parent is an AutoRelativeLayout.
        AutoLinearLayout viewById = (AutoLinearLayout) baseViewHolder.getView(R.id.body);
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) viewById
                .getLayoutParams();
        viewById.setLayoutParams(layoutParams);

        // Odd positions are light grey and even ones white, both set on every bind so recycled
        // rows are recoloured.
        if (baseViewHolder.getAdapterPosition() % 2 != 0) {
            baseViewHolder.setBackgroundColor(R.id.body, Color.rgb(248, 248, 248));
        } else {
            baseViewHolder.setBackgroundColor(R.id.body, Color.rgb(255, 255, 255));
        }
        baseViewHolder.setText(R.id.pay_name, signUpNumEntity.getGuardianName());

        // Unlike RefundAdapter, this column shows the kid's name instead of the join count.
        baseViewHolder.setText(R.id.sign_up_name, signUpNumEntity.getKidsName());

        baseViewHolder.setText(R.id.children_name, signUpNumEntity.getUserMobile());
        baseViewHolder.setText(R.id.contact_information, signUpNumEntity.getJoinMoney()+"");


        baseViewHolder.setOnClickListener(R.id.children_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 系统默认的action，用来打开默认的电话界面
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // 需要拨打的电话号码
                intent.setData(Uri.parse("tel:" + signUpNumEntity.getUserMobile()));
                mContext.startActivity(intent);
            }
        });


        // Order matters, because each later check overwrites the earlier ones: isFree, then ticket
        // status 2, then tag. E.g. isFree 0, ticket status 2 and tag 2 end with label "已退费" but
        // amount "赠票".
        if (signUpNumEntity.getIsFree() == 1) {
            baseViewHolder.setText(R.id.l_message, "已取消");
            baseViewHolder.setText(R.id.contact_information, "免费");


        } else {
            baseViewHolder.setText(R.id.l_message, "已退费");
        }

        if (signUpNumEntity.getTicketStatus() == 2) {
            baseViewHolder.setText(R.id.l_message, "已取消");
            baseViewHolder.setText(R.id.contact_information, "赠票");
        }

        if (tag == 2) {
            baseViewHolder.setText(R.id.l_message, "已退费");
        }

        if (tag == 3) {
            baseViewHolder.setText(R.id.l_message, "已取消");
            baseViewHolder.setText(R.id.contact_information, "免费");
        }

        // Label taps go to whatever item-child click listener is registered on this adapter.
        baseViewHolder.setOnClickListener(R.id.l_message, new BaseQuickAdapter.OnItemChildClickListener());

        // Colours are set on every bind, color_78 for all text except the phone number, which uses
        // the theme colour to mark it as tappable.
        baseViewHolder.setTextColor(R.id.pay_name, mContext.getResources().getColor(R.color.color_78));
        baseViewHolder.setTextColor(R.id.l_message, mContext.getResources().getColor(R.color.color_78));
        baseViewHolder.setTextColor(R.id.children_name, mContext.getResources().getColor(R.color.theme));
        baseViewHolder.setTextColor(R.id.sign_up_name, mContext.getResources().getColor(R.color.color_78));
        baseViewHolder.setTextColor(R.id.contact_information, mContext.getResources().getColor(R.color.color_78));


    }

}
