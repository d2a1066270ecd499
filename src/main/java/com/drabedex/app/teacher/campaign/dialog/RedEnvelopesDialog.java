/*
 * Shows a dialog where the user taps to open a red envelope, which reveals an integral amount and
 * two follow-up buttons. The constructor inflates the layout and routes three click targets to
 * onClick. show(integral, activityId) stores the amount and activity and writes the amount text
 * before the dialog appears. The first tap on the open area swaps the visible views and reports
 * the amount through NetController.addIntegral. Both revealed buttons dismiss the dialog, and one
 * of them also opens the integral shopping web page.
 */
package com.drabedex.app.teacher.campaign.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RedEnvelopesDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.text_open)
        ImageView textOpen;
    @BindView(R.id.open_red_page)
        AutoRelativeLayout openRedPage;
    @BindView(R.id.item_body)
        AutoLinearLayout itemBody;
    @BindView(R.id.integral_text)
        TextView integralText;
    @BindView(R.id.text_inte_text)
        TextView textInteText;
    @BindView(R.id.bg_draw_btn_red_continu)
        TextView bgDrawBtnRedContinu;
    @BindView(R.id.bg_draw_btn_red_go)
        TextView bgDrawBtnRedGo;
    @BindView(R.id.text_f_one)
    TextView textFOne;
    @BindView(R.id.text_f_tow)
    TextView textFTow;
    /**
     * Kept so the go button can start the web activity from it.
     */
    private final Activity activity;
    private OnTabClick onTabClick;
    /**
     * Values from the last show call, sent with addIntegral; both stay 0 if the plain show is used
     * instead.
     */
    private int integral = 0;
    private int activityId = 0;
    /**
     * Set by the first tap on the open area and never cleared, so one instance reports its amount
     * at most once, even if it is shown again.
     */
    private boolean isReceive = false;

    /**
     * This constructor sets the content view and looks up the views through the one-argument
     * constructor, then keeps the tab callback.
     */
    public RedEnvelopesDialog(Activity activity, OnTabClick onTabClick) {
        this(activity);
        this.onTabClick = onTabClick;
    }

    /**
     * Views are found with findViewById on the inflated root right after setContentView, so every
     * field is usable as soon as construction ends, before show or onCreate.
     */
    public RedEnvelopesDialog(Activity activity) {
        super(activity, R.style.blastDialog);
        this.activity = activity;
        this.onTabClick = onTabClick;
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_envelopes, null);
        setContentView(v);
        textOpen = v.findViewById(R.id.text_open);
        openRedPage = v.findViewById(R.id.open_red_page);
        itemBody = v.findViewById(R.id.item_body);
        integralText = v.findViewById(R.id.integral_text);
        textInteText = v.findViewById(R.id.text_inte_text);
        bgDrawBtnRedContinu = v.findViewById(R.id.bg_draw_btn_red_continu);
        bgDrawBtnRedGo = v.findViewById(R.id.bg_draw_btn_red_go);
        textFOne = v.findViewById(R.id.text_f_one);
        textFTow = v.findViewById(R.id.text_f_tow);
        openRedPage.setOnClickListener(this);
        bgDrawBtnRedContinu.setOnClickListener(this);
        bgDrawBtnRedGo.setOnClickListener(this);
    }

    /**
     * Call this rather than the plain show, so the amount and activity id are in place before a
     * tap sends them; e.g. show(50, 7) displays "50" and later reports 50 for activity 7.
     */
    public void show(int integral,int activityId) {
        this.activityId = activityId;
        this.integral = integral;
        integralText.setText(String.valueOf(integral));
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bg_draw_btn_red_continu:
                dismiss();
                break;
            case R.id.bg_draw_btn_red_go:
                dismiss();
                MultipurposeWebActivity.startActivity(activity).openIntegralShopping();
                break;
            case R.id.open_red_page:
                // Repeat taps after opening do nothing, which keeps addIntegral from being sent
                // twice.
                if (isReceive) {
                    return;
                }
                isReceive = !isReceive;
                // Hide the unopened state and reveal the amount, its label and the two follow-up
                // buttons in one step, so the user sees the result as the amount is reported.
                textOpen.setVisibility(View.GONE);
                textFOne.setVisibility(View.GONE);
                textFTow.setVisibility(View.GONE);
                integralText.setVisibility(View.VISIBLE);
                textInteText.setVisibility(View.VISIBLE);
                bgDrawBtnRedContinu.setVisibility(View.VISIBLE);
                bgDrawBtnRedGo.setVisibility(View.VISIBLE);
                NetController.addIntegral(getContext(), integral, activityId);
                break;
        }
    }

    private void initView() {
    }

    public interface OnTabClick {
        void onClick(int position);
    }
}
