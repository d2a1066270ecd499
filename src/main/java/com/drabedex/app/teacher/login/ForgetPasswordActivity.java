/*
 * First step of the password reset: the user enters a mobile number, requests a code, then types
 * the code back. getCode makes a six-digit number on the device and sends it to the server with
 * the number. It keeps both values in mPhone and mCode. onCommit checks the values on screen
 * against those two fields and, on a match, opens ForgetPasswordResetActivity with the number and
 * closes this screen. A failed request or a non-200 answer clears mPhone and mCode. Requests are
 * tagged with the activity and cancelled in onDestroy.
 */
package com.drabedex.app.teacher.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.LineEditText;
import com.drabedex.app.teacher.utilitys.RegularUtil;
import com.drabedex.app.teacher.utilitys.utile;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

/**
 * 忘记密码：手机号获取验证码（客户端生成，随请求发给服务器下发短信），核对后进入重置密码。
 */
public class ForgetPasswordActivity extends StatisticsActivity implements View.OnClickListener {

    private LineEditText mEtPhone;
    private LineEditText mEtAuthCode;
    private TextView authCode;
    /** 接收验证码的手机号 */
    private String mPhone;
    /**
     * -1 means no code has been issued; randomCode only yields 100000 to 599999, so -1 never
     * equals a generated value.
     */
    private int mCode = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ((TextView) findViewById(R.id.tv_title)).setText("忘记密码");
        mEtPhone = findViewById(R.id.et_phone);
        mEtAuthCode = findViewById(R.id.et_code);
        authCode = findViewById(R.id.tv_get_code);
        findViewById(R.id.bar_left).setOnClickListener(this);
        authCode.setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_left:
                onBackPressed();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_commit:
                onCommit();
                break;
            default:
                break;
        }
    }

    /**
     * nextInt(500000) gives 0 to 499999, so the result is always 100000 to 599999 and always six
     * digits; a draw of 23456 gives 123456. The value is stored in mCode as well as returned, and
     * mCode is what onCommit compares against.
     */
    private int randomCode() {
        mCode = new SecureRandom().nextInt(500000) + 100000;
        return mCode;
    }

    private void getCode() {
        String phone = mEtPhone.getText().toString().trim();
        // Both checks run before any field changes, so a rejected tap leaves the earlier mPhone
        // and mCode as they were.
        if (!RegularUtil.isMobileNoPhone(phone)) {
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the server answers; onCommit later requires the number on screen to equal
        // this one.
        mPhone = phone;
        // randomCode runs while the request is being built, so mCode is replaced at once, and
        // every tap replaces the previous code.
        OkGo.<String>post(Urls.FORGET_PASSWORD_GET_CODE)
                .params("mobile", mPhone)
                .params("VerificationCode", randomCode())
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // Success means msg is the string "200". If msg is missing, getString
                            // throws and the catch only logs the error, so mPhone and mCode stay
                            // set.
                            if (TextUtils.equals("200", jsonObject.getString("msg"))) {
                                Toast.makeText(ForgetPasswordActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                            } else {
                                // Clearing mPhone makes onCommit reject any non-empty number until
                                // a new code request succeeds.
                                mPhone = "";
                                mCode = -1;
                                // On a non-200 answer, the text shown comes from the success
                                // field; if that field is absent, the toast is empty.
                                Toast.makeText(ForgetPasswordActivity.this, jsonObject.optString("success"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same reset as a non-200 answer, so a request that never reached the
                        // server cannot be completed with the code made for it.
                        mPhone = "";
                        mCode = -1;
                        Toast.makeText(ForgetPasswordActivity.this, "获取验证码失败，请重新获取", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Checks in a fixed order: the number is not empty, the number equals mPhone, the code is not
     * empty, then the code equals String.valueOf(mCode). The code check compares strings, so with
     * mCode 123456, "123456" passes and "0123456" fails.
     */
    private void onCommit() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Catches a number edited after the code was sent; also fails when no code was requested,
        // because mPhone is then null or empty while phone is not.
        if (!TextUtils.equals(phone, mPhone)) {
            Toast.makeText(this, "当前输入的手机号与接收验证码的手机号不一致！", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = mEtAuthCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.equals(code, String.valueOf(mCode))) {
            Toast.makeText(this, "您输入的验证码有误，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        // mPhone equals the typed number at this point. finish removes this step, so going back
        // from the reset screen does not return here.
        ForgetPasswordResetActivity.startActivity(this, mPhone);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the code request if it is still pending, so its callbacks do not touch the
        // closed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
