/*
 * Runs the change-login-password screen: it shows the stored phone number masked, asks the server
 * to send a locally generated six-digit code to that phone, and checks what the user types against
 * that code before posting the new password. The code lives in the field mCode, which randomCode
 * sets and onCommit reads. After a successful send, a Timer ticks once a second into the
 * main-thread handler, which counts the field time down on the button and re-enables it at zero.
 * onDestroy stops the timer and cancels both requests through their shared activity tag.
 */
package com.drabedex.app.teacher.my.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.MD5Utils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.utile;

import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MyChangePWCordActivity extends StatisticsActivity {
    private final String TAG = MyChangePWCordActivity.class.getSimpleName();
    /**
     * Seconds left on the resend countdown; the handler puts it back to 60 when it reaches 0.
     */
    private int time = 60;
    private String mPhone;
    /**
     * The code last sent with a request, or -1 after a failed send, so no six-character entry can
     * match it.
     */
    private int mCode;
    private TimerTask timerTask;
    private Timer timer;
    @BindView(R.id.tv_go)
    TextView tvGO;
    @BindView(R.id.tv_get_code)
    TextView authCode;
    @BindView(R.id.tv_phone_number)
    TextView tvPN;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_new_psd)
    EditText mEtNewPwd;

    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_change_pwcord);
        ButterKnife.bind(this);

        // The same page id is passed to exitAction in onDestroy, so entry and exit are recorded
        // under one id.
        PID = 89;// 页面标示
        infoStatistics.entranceAction(PID);

        initView();
        initListener();
    }

    private void initView() {
        tvTitle.setText("修改登录密码");
        mPhone = MySPreferences.getStringData("phone");
        if (mPhone != null) {
            // Masks the middle digits, for example "13812345678" becomes "138****5678"; this
            // assumes the stored number has at least 7 characters, or substring throws.
            tvPN.setText("验证码已发送至手机" + mPhone.substring(0, 3) + "****" + mPhone.substring(7));
        }
    }

    private void initListener() {
        //点击返回键
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击获取验证码
        authCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPN.setVisibility(View.VISIBLE);
                getCode();
            }
        });

        //点击提交
        tvGO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommit();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Returning here, before randomCode runs, leaves mCode as it was.
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<String>post(Urls.FORGET_PASSWORD_GET_CODE)
                .params("mobile", mPhone)
                .params("VerificationCode", randomCode())
                .cacheMode(CacheMode.NO_CACHE)
                .tag(MyChangePWCordActivity.this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // The server reports success by a "msg" field equal to "200"; on
                            // failure its "success" field holds the message to show.
                            if (TextUtils.equals("200", jsonObject.getString("msg"))) {
                                // Disabling the button stops a second send while the countdown
                                // runs; the handler re-enables it at zero.
                                authCode.setEnabled(false);
                                timer = new Timer();
                                timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        handler.sendEmptyMessage(1);
                                    }
                                };
                                // First tick after one second, then one per second, so from 60 the
                                // button reaches 0 after 60 ticks.
                                timer.schedule(timerTask, 1 * 1000, 1 * 1000);
                                authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_drawable_compile));
                                authCode.setText(time + "s");
                                if (!isFinishing()) {
                                    Toast.makeText(MyChangePWCordActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                mCode = -1;
                                if (!isFinishing()) {
                                    Toast.makeText(MyChangePWCordActivity.this, jsonObject.optString("success"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands the raw body text to onSuccess, which parses it as JSON itself.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mCode = -1;
                        Toast.makeText(MyChangePWCordActivity.this, "获取验证码失败，请重新获取", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The Timer thread cannot touch views, so each tick is posted here and handled on the main
     * thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                time--;
                authCode.setText(time + "s");
                Log.e("1515", "handleMessage: " + time);
                if (time == 0) {
                    authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_login_tv_enable));
                    authCode.setText("验证码");
                    authCode.setEnabled(true);
                    // time goes back to 60 only inside this check; the Timer is cancelled, so the
                    // next send makes a new one.
                    if (timer != null && timerTask != null) {
                        timer.cancel();
                        time = 60;
                    }
                }
            }
        }
    };

    /**
     * 随机生成验证码
     */
    private int randomCode() {
        SecureRandom random = new SecureRandom();
        // nextInt(500000) gives 0 to 499999, so the code ranges from 100000 to 599999, always six
        // digits.
        mCode = random.nextInt(500000) + 100000;
        return mCode;
    }

    /**
     * 提交
     */
    private void onCommit() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(MyChangePWCordActivity.this, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Entries shorter than six characters stop here, before the exact compare below.
        if (code.length() < 6) {
            Toast.makeText(MyChangePWCordActivity.this, "验证码至少6位！", Toast.LENGTH_SHORT).show();
            return;
        }

        // The compare is on text, so code "123456" matches mCode 123456, while mCode -1 gives
        // "-1", which can never match a six-character entry.
        if (!TextUtils.equals(code, String.valueOf(mCode))) {
            Toast.makeText(MyChangePWCordActivity.this, "您输入的验证码有误，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        String newPassword = mEtNewPwd.getText().toString();
        // Any single space rejects the password, which already covers the double-space check.
        if (newPassword == null || newPassword.contains(" ") || newPassword.contains("  ")) {
            Toast.makeText(MyChangePWCordActivity.this, "密码为空或包含非法字符", Toast.LENGTH_SHORT).show();
            return;
        }
        if (newPassword.length() < 8) {
            Toast.makeText(MyChangePWCordActivity.this, "密码不能少于8位", Toast.LENGTH_SHORT).show();
            return;
        }

        OkGo.<String>post(Urls.FORGET_PASSWORD_RESET)
                .params("mobile", mPhone)
                .params("password", MD5Utils.getMD5(newPassword))
                .tag(MyChangePWCordActivity.this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (TextUtils.equals("200", jsonObject.getString("msg"))) {
                                if (!isFinishing()) {
                                    Toast.makeText(MyChangePWCordActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                                    // The screen closes only when it is still active, so the
                                    // success toast and finish happen together.
                                    finish();
                                }
                            } else {
                                if (!isFinishing()) {
                                    Toast.makeText(MyChangePWCordActivity.this, jsonObject.getString("success"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        // Both requests use this activity as their tag, so this cancels any still pending and
        // their callbacks never reach a destroyed screen.
        OkGo.getInstance().cancelTag(this);

        infoStatistics.exitAction(PID);
    }
}
