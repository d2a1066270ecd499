/*
 * Shows a withdrawal-completion screen built from intent extras: the amount, the deducted fee, the
 * last four card digits, a bank-specific background and an instruction text. onCreate reads the
 * extras and normalizes the instruction strings, then initView fills the views and initListener
 * wires the back button. Pressing the complete button posts a WithdrawOkEvent with value 1 on the
 * default EventBus before closing. The back button closes without posting. The inherited PID is
 * reported with 1 in onCreate and 0 in onDestroy.
 */
package com.drabedex.app.teacher.safety;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.utilitys.BankUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

public class AcshCompletActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.acsh_img_back)
    ImageView acshImgBack;
    @BindView(R.id.acsh_con_monry)
    TextView acshConMonry;
    @BindView(R.id.acsh_bank_num)
    TextView acshBankNum;
    @BindView(R.id.acsh_bank_bg)
    AutoRelativeLayout acshBankBg;
    @BindView(R.id.zhuyi_shixiang)
    TextView zhuyiShixiang;
    /**
     * Withdrawn amount from the "money" extra, or -1 when that extra is absent.
     */
    private double noney;
    private double zongheadmone;
    private String bankname;
    private String bankcard;
    private String withdrawalInstructions;
    private String largeWithdrawalInstructions;
    private TextView loose_change_text;
    private TextView deduct_cost;
    private TextView btn_complete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tixian_succeed_item);
        // Binding must come before initView, which reads annotated fields such as zhuyiShixiang
        // and acshBankNum.
        ButterKnife.bind(this);
        PID = 147;
        infoStatistics.setActionsInfo(PID, 1);
        bankname = getIntent().getStringExtra("bankname");
        bankcard = getIntent().getStringExtra("bankcard");
        withdrawalInstructions = getIntent().getStringExtra("withdrawalInstructions");
        largeWithdrawalInstructions = getIntent().getStringExtra("largeWithdrawalInstructions");
        noney = getIntent().getDoubleExtra("money", -1);
        zongheadmone = getIntent().getDoubleExtra("zongheadmone", -1);
        // After this branch withdrawalInstructions is never null, which the equals call in
        // initView relies on.
        if (withdrawalInstructions == null) {
            withdrawalInstructions = "";
        } else if (largeWithdrawalInstructions == null) {
            largeWithdrawalInstructions = "";
        }
        initView();
        initListener();
    }

    private void initView() {
        loose_change_text = (TextView) findViewById(R.id.loose_change_text);
        deduct_cost = (TextView) findViewById(R.id.deduct_cost);
        if (TextUtils.isEmpty(withdrawalInstructions)) {
            zhuyiShixiang.setVisibility(View.GONE);
        }
        // An empty general instruction falls back to the large-withdrawal text; otherwise the
        // general text is shown.
        if (withdrawalInstructions.equals("")) {
            loose_change_text.setText(largeWithdrawalInstructions);
        } else {
            loose_change_text.setText(withdrawalInstructions);
        }

        // Concatenation prints the double in Java's default form, so 100 shows as "100.0" and a
        // missing extra as "-1.0".
        acshConMonry.setText(noney + "");
        deduct_cost.setText("已扣除手续费¥" + zongheadmone);
        // Only the last four digits of the card are shown
        String substring;
        if (TextUtils.isEmpty(bankcard)) {
            substring = "****";
        } else {
            // For "6222021234567890" this yields "7890".
            substring = bankcard.substring(bankcard.length() - 4);
        }
        btn_complete = (TextView) findViewById(R.id.btn_complete);
        btn_complete.setOnClickListener(this);
        acshBankNum.setText(substring);
        // Without a bank name the layout's own background stays in place.
        if (!TextUtils.isEmpty(bankname)) {
            acshBankBg.setBackgroundResource(BankUtil.getBankbg(bankname));
        }
    }

    private void initListener() {
        acshImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * As an inner, non-static class, each instance holds a reference to the activity that created
     * it.
     */
    public class WithdrawOkEvent {
        private int withdrawok;

        public WithdrawOkEvent(int withdrawok) {
            this.withdrawok = withdrawok;
        }

        public int getWithdrawok() {
            return withdrawok;
        }

        public void setWithdrawok(int withdrawok) {
            this.withdrawok = withdrawok;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.setActionsInfo(PID, 0);
    }

    @Override
    public void onClick(View v) {
        // Only btn_complete is given this listener, but the id check keeps any other view from
        // triggering the post.
        if (v.getId() == R.id.btn_complete) {
            EventBus.getDefault().post(new WithdrawOkEvent(1));
            finish();
        }

    }
}
