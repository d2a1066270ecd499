/*
 * Lists signups in the item_signup_manager layout with join number, guardian, phone and message on
 * alternating grey and white rows. A row tap opens registration details for the order serial and
 * passes 1. A phone tap opens the dialer, and a tap on a non-empty message shows it in one
 * LookingMessageDialog shared by all rows. The constructor also builds the two date formats used
 * by dateFormat, which turns a full timestamp into month/day hour:minute text.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.bean.entity.SignUpNumEntity;
import com.drabedex.app.teacher.campaign.dialog.LookingMessageDialog;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.RegistrationDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.List;

public class SignupManagerAdapter extends BaseQuickAdapter<SignUpNumEntity> implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * SimpleDateFormat instances are not thread-safe, so these shared ones only hold up when
     * called from a single thread such as the UI thread.
     */
    private final SimpleDateFormat simpleDateFormat1;
    private final SimpleDateFormat simpleDateFormat2;
    /**
     * Built once with the adapter's context and reused for every message tap, so it shows one
     * message at a time.
     */
    private final LookingMessageDialog lookingMessageDialog;

    public SignupManagerAdapter(List<SignUpNumEntity> data, Context mContext) {
        super(R.layout.item_signup_manager, data);
        this.mContext=mContext;
        simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat2 = new SimpleDateFormat("MM/dd HH:mm");
         lookingMessageDialog = new LookingMessageDialog(mContext);

        setOnRecyclerViewItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SignUpNumEntity item) {
        baseViewHolder.setText(R.id.children_name, item.getJoinNumber()+"");
        baseViewHolder.setText(R.id.sign_up_name, item.getGuardianName());
        baseViewHolder.setText(R.id.contact_information, item.getUserMobile());

        // Null and empty messages both clear the view, so a recycled row never keeps another row's
        // message.
        if (TextUtils.isEmpty(item.getMessage())){
            baseViewHolder.setText(R.id.l_message,"");

        }else {
            baseViewHolder.setText(R.id.l_message,item.getMessage());
        }
        baseViewHolder.setOnClickListener(R.id.l_message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again at tap time, so a tap on an empty message opens nothing.
                if (!TextUtils.isEmpty(item.getMessage())){
                    lookingMessageDialog.show(item.getMessage());
                }
            }
        });



        // Odd positions are light grey and even ones white; both branches run on every bind so
        // recycled rows are recoloured.
        if (baseViewHolder.getAdapterPosition()%2!=0){
            baseViewHolder.setBackgroundColor(R.id.body, Color.rgb(248, 248, 248));
        }else {
            baseViewHolder.setBackgroundColor(R.id.body, Color.rgb(255, 255, 255));
        }

        baseViewHolder.setOnClickListener(R.id.contact_information, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // 需要拨打的电话号码
                intent.setData(Uri.parse("tel:" + item.getUserMobile()));
                mContext.startActivity(intent);
            }
        });




    }





    /**
     * Parses text in the "yyyy-MM-dd HH:mm:ss" form and reformats it as "MM/dd HH:mm". Any
     * failure, null input included since parse then throws, prints the stack trace and returns the
     * input unchanged.
     */
    private String dateFormat(String oldDate) {

        String newDate = "";
        try {

            newDate = simpleDateFormat2.format(simpleDateFormat1.parse(oldDate));
        } catch (Exception ex) {

            ex.printStackTrace();
            newDate = oldDate;
        }
        return newDate;
    }

    @Override
    public void onItemClick(View view, int pos) {
        // The tapped position indexes getData directly; 1 is passed where RefundAdapter passes 2.
        RegistrationDetailsActivity.startActivity(mContext,getData().get(pos).getOrderSerial(),1);
    }
}
