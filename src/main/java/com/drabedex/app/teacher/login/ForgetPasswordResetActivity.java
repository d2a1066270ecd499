/*
 * Second step of the password reset: reads the mobile number passed through startActivity and
 * checks the new password and its confirmation. It then posts the number with the MD5 digest of
 * the password. ButterKnife binds the fields in onCreate, and they are null until bind runs. A
 * "200" msg closes the screen, and any other answer shows the server's text from success.
 * Unparsable JSON or a network error shows a fixed message. The request is tagged with the
 * activity and cancelled in onDestroy.
 */
package com.drabedex.app.teacher.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.MD5Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 忘记密码第二步：为验证过的手机号设置新密码（MD5 后提交）。
 */
public class ForgetPasswordResetActivity extends StatisticsActivity {

    /**
     * Written by startActivity and read back in onCommit; both must use this key, or the request
     * sends a null mobile.
     */
    private static final String EXTRA_MOBILE = "mobile";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;
    @BindView(R.id.et_forget_password_reset_activity_new_password)
    EditText mEtNewPwd;
    @BindView(R.id.et_forget_password_reset_activity_confirm_password)
    EditText mEtConfirmPwd;

    /**
     * Puts the number under EXTRA_MOBILE; an Intent built without that extra makes onCommit send
     * null as the mobile.
     */
    public static void startActivity(Context context, String mobile) {
        Intent intent = new Intent(context, ForgetPasswordResetActivity.class);
        intent.putExtra(EXTRA_MOBILE, mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_reset);
        // Must come after setContentView, because binding looks up views in the layout just set,
        // and mTvTitle and mToolbar are used on the next lines.
        ButterKnife.bind(this);
        mTvTitle.setText("重置密码");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_forget_password_reset_activity_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommit();
            }
        });
    }

    /**
     * Checks run in order: the password is not empty and has no space, then its length is 8 to 20
     * inclusive, then it equals the confirmation. "abc 12345" fails the first check, the
     * seven-character "abcdefg" fails the second, and any twenty-character password without a
     * space passes both. The text is not trimmed, and only the space character is rejected.
     */
    private void onCommit() {
        String newPassword = mEtNewPwd.getText().toString();
        if (TextUtils.isEmpty(newPassword) || newPassword.contains(" ")) {
            Toast.makeText(this, "密码为空或包含非法字符", Toast.LENGTH_SHORT).show();
            return;
        }
        if (newPassword.length() < 8 || newPassword.length() > 20) {
            Toast.makeText(this, "密码为8-20位", Toast.LENGTH_SHORT).show();
            return;
        }
        // The confirmation is compared raw as well, so an extra trailing character makes the two
        // differ.
        if (!TextUtils.equals(newPassword, mEtConfirmPwd.getText().toString())) {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only MD5Utils.getMD5 of the password is sent, never the typed text.
        OkGo.<String>post(Urls.FORGET_PASSWORD_RESET)
                .params("mobile", getIntent().getStringExtra(EXTRA_MOBILE))
                .params("password", MD5Utils.getMD5(newPassword))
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
                            if (TextUtils.equals("200", jsonObject.getString("msg"))) {
                                Toast.makeText(ForgetPasswordResetActivity.this, "密码重置成功，请重新登录", Toast.LENGTH_SHORT).show();
                                // ForgetPasswordActivity already finished itself before starting
                                // this screen, so closing here skips back past both steps.
                                finish();
                            } else {
                                Toast.makeText(ForgetPasswordResetActivity.this, jsonObject.optString("success"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that is not the expected JSON, or that lacks msg, ends here
                            // with a generic failure message.
                            Toast.makeText(ForgetPasswordResetActivity.this, "密码重置失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(ForgetPasswordResetActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the reset request if it is still pending, so its toasts and finish do not run
        // after the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
