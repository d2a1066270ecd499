/*
 * Ticket-check result dialog with two panels in one layout: a status panel (image, prompt and an
 * optional phone-check button) and a scrollable details panel. Each show overload picks which
 * panel is visible, fills it, then displays the dialog; show(int) covers the already-used and
 * no-result cases, while the two response overloads fill the details from a QR-code check or a
 * phone lookup. The phone button opens PhoneCheckActivity for the activityId given at
 * construction, and the go button closes the dialog.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.PhoneCheckActivity;
import com.drabedex.app.teacher.campaign.bean.response.PhoneFindResponse;
import com.drabedex.app.teacher.campaign.bean.response.QrcodeyanzResponse;
import com.zhy.autolayout.AutoRelativeLayout;

public class InspectTicketDialog extends Dialog {
    @BindView(R.id.ic_already_checked)
    AutoRelativeLayout icAlreadyChecked;
    @BindView(R.id.tv_phonecheck_go)
    TextView tvPhonecheckGo;
    @BindView(R.id.phone_btn)
    TextView phoneBtn;
    @BindView(R.id.ic_already_checked_ticket)
    ImageView icAlreadyCheckedTicket;
    @BindView(R.id.prompt_text)
    TextView promptText;
    @BindView(R.id.registration_number)
    TextView registrationNumber;
    @BindView(R.id.name_of_a_friend)
    TextView nameOfAFriend;
    @BindView(R.id.activity_name_m)
    TextView activityNameM;
    @BindView(R.id.activity_date_m)
    TextView activityDateM;
    @BindView(R.id.enrolment_m)
    TextView enrolmentM;
    @BindView(R.id.checking_info)
    ScrollView checkingInfo;
    /**
     * Passed to PhoneCheckActivity when the phone button is tapped.
     */
    private int activityId;
    /**
     * Status codes for show(int); any other value shows the status panel with whatever image, text
     * and button state it last held.
     */
    public static final int ALREADY = 2;
    public static final int RESULT_EMPTY = 3;

    public InspectTicketDialog(Context context, int activityId) {
        super(context, R.style.custom_stop_dialog);
        this.activityId = activityId;
        View view = LayoutInflater.from(context).inflate(R.layout.item_checkdialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.phone_btn, R.id.tv_phonecheck_go})
    @Optional
    public void onViewClicked(View view) {
        // Only these two ids are routed here; @Optional lets binding go ahead if one of them is
        // absent from the layout.
        switch (view.getId()) {
            case R.id.phone_btn:
                PhoneCheckActivity.startActivity(getContext(), activityId, "活动_手机号验票");
                break;
            case R.id.tv_phonecheck_go:
                dismiss();
                break;
        }
    }


    /**
     * The status and details panels are shown one at a time: this overload shows the status panel
     * and hides the details. ALREADY hides the phone button, while RESULT_EMPTY shows it, offering
     * the phone-number check.
     */
    public void show(int type) {
        icAlreadyChecked.setVisibility(View.VISIBLE);//展示核验弹出框
        checkingInfo.setVisibility(View.GONE);//隐藏核验信息
        switch (type) {
            case ALREADY:
                icAlreadyCheckedTicket.setBackgroundResource(R.drawable.ic_already_checked__ticket);
                promptText.setText(getContext().getResources().getString(R.string.qrcode_already_used));
                phoneBtn.setVisibility(View.GONE);
                break;
            case RESULT_EMPTY:
//               无相关信息
                icAlreadyCheckedTicket.setBackgroundResource(R.drawable.ic_qrcode_null_bg);
                promptText.setText(getContext().getResources().getString(R.string.no_relevant_information));
                phoneBtn.setVisibility(View.VISIBLE);
                break;
        }
        super.show();
    }

    public void show(QrcodeyanzResponse qrcodeyanzResponse) {
        icAlreadyChecked.setVisibility(View.GONE);
        phoneBtn.setVisibility(View.GONE);
        checkingInfo.setVisibility(View.VISIBLE);
        // getData(), its join record and its activity must all be non-null, since every field
        // reads through them before the dialog shows.
        registrationNumber.setText(qrcodeyanzResponse.getData().getActivityJoinDTO().getOrderSerial());
        nameOfAFriend.setText(qrcodeyanzResponse.getData().getActivityJoinDTO().getKidsName());
        activityNameM.setText(qrcodeyanzResponse.getData().getActivity().getActivityName());
        activityDateM.setText(qrcodeyanzResponse.getData().getActivity().getStartTime());
        // Enrolment here is the join record's own count followed by "人".
        enrolmentM.setText(qrcodeyanzResponse.getData().getActivityJoinDTO().getJoinNumber() + "人");
        super.show();
    }

    public void show(PhoneFindResponse phoneFindResponse) {
        icAlreadyChecked.setVisibility(View.GONE);
        phoneBtn.setVisibility(View.GONE);
        checkingInfo.setVisibility(View.VISIBLE);
        // Enrolment here is the number of matching entries, not a stored count.
        int size = phoneFindResponse.getData().getList().size();
        String order = "";
        String name = "";

        // The registration number ends up as the last entry's serial, while every name is joined
        // with a trailing space; e.g. entries (A, s1) and (B, s2) give "s2", "A B " and "2人", and
        // an empty list gives "", "" and "0人".
        for (PhoneFindResponse.DataBean.ListBean listBean : phoneFindResponse.getData().getList()) {
            order = listBean.getOrderSerial();
            name += listBean.getKidsName() + " ";
        }
        registrationNumber.setText(order);
        nameOfAFriend.setText(name);
        activityNameM.setText(phoneFindResponse.getData().getActivity().getActivityName());
        activityDateM.setText(phoneFindResponse.getData().getActivity().getStartTime());
        enrolmentM.setText(size + "人");
        super.show();
    }
}
