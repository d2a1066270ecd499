/*
 * Collects the card number, bank, reserved mobile, expiry and CVV2, checks the first three, and
 * posts all of them with the stored userId and token in one OkGo request. A reply with code 200
 * opens GetCodeActivity with the same card, mobile, expiry and CVV2 as extras. Any other reply, or
 * a failed call, keeps the user here with a toast. The page stays registered on the default
 * EventBus from onCreate to onDestroy, so an event can still close it while another page is on
 * top.
 */
package com.drabedex.app.teacher.safety;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.CloseBankPageEvent;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.safetybean.ForgetPwdBean;
import com.drabedex.app.teacher.utilitys.BankUtil;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 添加银行卡: first step of binding a card. The card, its bank (chosen from the supported banks, which the card
 * list and the withdrawal read as bankName) and its reserved mobile go to the server
 * (setBankCard), which sends an SMS code; GetCodeActivity takes the code and finishes the binding,
 * then posts CloseBankPageEvent, which closes this page too.
 */
public class AddMyBankActivity extends StatisticsActivity implements View.OnClickListener {
    /**
     * Read only in submit(), once per tap of the next button.
     */
    private EditText cardEdit, mobileEdit, expireEdit, cvv2Edit;
    /**
     * Its text is both the test that a bank was picked and the bankName that is sent.
     */
    private TextView bankText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_bank);
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.tv_title)).setText("添加银行卡");
        // A missing extra shows an empty name after the label instead of the word null.
        String cardholder = getIntent().getStringExtra("cardholder");
        ((TextView) findViewById(R.id.add_bank_holder)).setText("持卡人：" + (cardholder == null ? "" : cardholder));
        bankText = findViewById(R.id.add_bank_name);
        bankText.setOnClickListener(this);
        cardEdit = findViewById(R.id.add_bank_card);
        mobileEdit = findViewById(R.id.add_bank_mobile);
        expireEdit = findViewById(R.id.add_bank_expire);
        cvv2Edit = findViewById(R.id.add_bank_cvv2);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.add_bank_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.add_bank_name:
                // The index which points into BANK_NAMES, so the label always holds one entry of
                // that array.
                new AlertDialog.Builder(this).setTitle("所属银行").setItems(BankUtil.BANK_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        bankText.setText(BankUtil.BANK_NAMES[which]);
                    }
                }).show();
                break;
            case R.id.add_bank_next:
                submit();
                break;
        }
    }

    private void submit() {
        // Every space is stripped, so a grouped entry such as 6222 0200 1234 is sent as
        // 622202001234.
        final String card = cardEdit.getText().toString().replaceAll(" ", "");
        final String mobile = mobileEdit.getText().toString().trim();
        final String expire = expireEdit.getText().toString().trim();
        final String cvv2 = cvv2Edit.getText().toString().trim();
        // Checks run in the order bank, card, mobile; the first that fails shows its toast and
        // returns before any request is made.
        if (TextUtils.isEmpty(bankText.getText())) {
            ToastUtile.showText(this, "请选择所属银行");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            ToastUtile.showText(this, "请输入银行卡号");
            return;
        }
        // The trimmed length must be exactly 11. Inner spaces count, so 138 0013 8000 is 13
        // characters long and is rejected.
        if (mobile.length() != 11) {
            ToastUtile.showText(this, "请输入正确的手机号");
            return;
        }
        // The request is tagged with this activity so it can be cancelled by tag. The whole reply
        // body is read as a string and parsed in onSuccess.
        OkGo.<String>post(Urls2_0.SETBANKCARD_FIRST)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .params("banIdCard", card)
                .params("bankName", bankText.getText().toString())
                .params("mobile", mobile)
                .params("BankCardExpire", expire)
                .params("cvv2", cvv2)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson returns null for an empty body, which falls into the else branch
                        // with the fixed failure text.
                        ForgetPwdBean bean = new Gson().fromJson(response.body(), ForgetPwdBean.class);
                        if (bean != null && bean.getCode() == 200) {
                            // The extras come from the final locals, so the next page gets the
                            // values that passed the checks even if the fields were edited while
                            // the call ran.
                            Intent intent = new Intent(AddMyBankActivity.this, GetCodeActivity.class);
                            intent.putExtra("banIdCard", card);
                            intent.putExtra("mobile", mobile);
                            intent.putExtra("bankCardExpire", expire);
                            intent.putExtra("cvv2", cvv2);
                            startActivity(intent);
                        } else {
                            ToastUtile.showText(AddMyBankActivity.this, bean == null ? "绑卡失败" : bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first to keep the base handling, then one fixed toast
                        // is shown whatever the cause.
                        super.onError(response);
                        ToastUtile.showText(AddMyBankActivity.this, "无法连接服务器");
                    }
                });
    }

    @Subscribe
    public void onEvent(CloseBankPageEvent event) {
        // Removes this page from the back stack, so leaving the code page does not return to this
        // form.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, so the bus does not keep holding this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
