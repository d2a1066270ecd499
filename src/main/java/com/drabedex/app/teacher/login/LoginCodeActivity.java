/*
 * Signs a user in with a phone number and an SMS code. getCode checks the number, disables the
 * code button for a 60-second countdown, and posts the number with a locally generated six-digit
 * code. It keeps that number and code in mPhone and mCode. onCommit sends the login request only
 * if the typed number equals mPhone and the typed code equals mCode. On success it saves the
 * session to preferences, posts events and finishes. onDestroy stops the countdown and cancels
 * requests tagged with this activity.
 */
package com.drabedex.app.teacher.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.MessageCount;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
import com.drabedex.app.teacher.utilitys.LineEditText;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.RegularUtil;
import com.drabedex.app.teacher.utilitys.utile;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginCodeActivity extends StatisticsActivity implements View.OnClickListener {
    private static final String TAG = "LoginCodeActivity";
    @BindView(R.id.et_phone)
    LineEditText mEtPhone;
    @BindView(R.id.et_code)
    LineEditText mEtAuthCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Number the last code request was sent to; set to "" when that request is rejected or fails,
     * and null until getCode first runs.
     */
    private String mPhone;
    /**
     * Last code sent to the server; reset to -1 on failure. It stays 0 before any request, and "0"
     * fails onCommit's six-character check.
     */
    private int mCode;
    @BindView(R.id.tv_get_code)
    TextView authCode;
    private int time = 60; // 倒计时（s）
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.bar_left)
    ImageView back;

    private Timer timer;
    private TimerTask timerTask;
    private Disposable mCountDown;
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                time--;
                // 时间减一
                authCode.setText(time + "s");
                Log.e("1515", "handleMessage: " + time);
                if (time == 0) {
                    // 当时间减为0时
                    authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_login_tv_enable));
                    authCode.setText("验证码");
                    authCode.setEnabled(true);
                    if (timer != null && timerTask != null) {
                        timerTask.cancel();
                        time = 60;
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_code);
        ButterKnife.bind(this);
        // The same PID is passed to the statistics exit call in onDestroy, so entry and exit are
        // recorded against one screen.
        PID=88;
        infoStatistics.entranceAction(PID);
        initView();
        initLinstener();
    }

    private void initView() {
        title.setText("短信登录");
    }

    private void initLinstener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both buttons use this activity's onClick, which dispatches on the view id.
        authCode.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
     * 生成随机六位验证码
     */
    private int randomCode() {
        SecureRandom random = new SecureRandom();
        // nextInt(500000) returns 0..499999, and adding 100000 gives 100000..599999, which is
        // always six digits. For example, 23456 becomes 123456.
        int nextInt = random.nextInt(500000) + 100000;
        // Stored so onCommit can compare the user's input against it.
        mCode = nextInt;
        return nextInt;
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        //点击快点会重新回调
        if (!authCode.isEnabled()) {
            // The countdown disables the button, so taps during the countdown stop here and no
            // second request or timer starts.
            return;
        }

        String phone = mEtPhone.getText().toString().trim();
        // Assigned before validation, so an invalid number still replaces the previous value.
        mPhone = phone;
        boolean mobileNoPhone = RegularUtil.isMobileNoPhone(phone);
        if (!mobileNoPhone) {
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        // intervalRange(1, 60, 0, 1s) emits 1 to 60: the first at once, then one per second.
        // second = 60 - value counts 59 down to 0. The first tick shows "59s", and the button is
        // re-enabled about 59 seconds later when the value reaches 60. The handle is kept for
        // disposal in onDestroy.
        mCountDown = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Values arrive on the main thread because of observeOn, so the view can
                        // be updated directly.
                        long second = 60 - aLong;
                        if (second == 0) {
                            authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_login_tv_enable));
                            authCode.setText("验证码");
                            authCode.setEnabled(true);
                        } else {
                            authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_drawable_compile));
                            authCode.setText(second + "s");
                            authCode.setEnabled(false);
                        }
                    }
                });

        // randomCode() runs while the request is built, so each request overwrites mCode.
        // tag(this) lets onDestroy cancel the request with cancelTag.
        PostRequest<String> post = OkGo.<String>post(Urls.FORGET_PASSWORD_GET_CODE).params("mobile", mPhone)
                .params("VerificationCode", randomCode())
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        post.execute(new AbsCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "onSuccess: " + response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = jsonObject.getString("msg");
                    // The server reports success as the string "200" in the "msg" field. On
                    // failure, the message text is read from "success".
                    if (TextUtils.equals("200", code)) {
                        // Avoids showing a toast for a screen that is already closing.
                        if (!isFinishing()) {
                            Toast.makeText(LoginCodeActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Clearing both values means an old code cannot be used after a rejected
                        // request.
                        mPhone = "";
                        mCode = -1;
                        if (!isFinishing()) {
                            Toast.makeText(LoginCodeActivity.this, jsonObject.optString("success"), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // Returns the raw body text, which onSuccess parses as JSON.
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The countdown keeps running after a failure. Only the stored number and code are
                // cleared.
                mPhone = "";
                mCode = -1;
                Toast.makeText(LoginCodeActivity.this, "获取验证码失败，请重新获取", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 确认
     */
    private void onCommit() {
        String phone = mEtPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Numbers shorter than 11 characters get the format message before the regular-expression
        // check runs.
        if (phone.length() < 11) {
            Toast.makeText(this, "手机号格式不正确！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!RegularUtil.isMobileNoPhone(phone)) {
            Toast.makeText(this, "您输入的不是手机号！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Skipped when mPhone is empty or null. That is the case only when no request succeeded,
        // and mCode is then -1 or 0, so the code check below still blocks login.
        if (!TextUtils.isEmpty(mPhone) && !TextUtils.equals(phone, mPhone)) {
            Toast.makeText(this, "当前输入的手机号与接收验证码的手机号不一致！", Toast.LENGTH_SHORT).show();
            return;
        }

        String authCode = mEtAuthCode.getText().toString().trim();
        if (TextUtils.isEmpty(authCode)) {
            Toast.makeText(this, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (authCode.length() < 6) {
            Toast.makeText(this, "验证码至少6位！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Plain text comparison: with mCode 123456, only "123456" matches. Surrounding spaces have
        // already been trimmed.
        if (!TextUtils.equals(authCode, String.valueOf(mCode))) {
            Toast.makeText(LoginCodeActivity.this, "您输入的验证码有误，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }


        // By this point mPhone equals the typed number, because every path where it differs has
        // already returned.
        OkGo.<String>post(Urls.CODE_LOGIN)
                .params("mobile", mPhone)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess");
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("msg");
                            if (TextUtils.equals("200", code)) {
                                // The body is mapped to RegisterBean only after msg equals "200",
                                // so getSuccess() is read only from a successful response.
                                RegisterBean registerBean = new Gson().fromJson(response.body(), RegisterBean.class);
                                MySPreferences.putBoolean("login", true);
                                MySPreferences.putLong("userId", registerBean.getSuccess().getUserId());
                                MySPreferences.setStringData("userName", registerBean.getSuccess().getUserName());
                                MySPreferences.setStringData("phone", registerBean.getSuccess().getMobile());
                                MySPreferences.setStringData("token", registerBean.getSuccess().getToken());
                                EventBus.getDefault().post(new MessageCount(registerBean.getSuccess().getMessageCount()));
                                // The activity is finished before LoginSuccessEvent is posted, and
                                // the message count is posted first.
                                finish();
                                EventBus.getDefault().post(new LoginSuccessEvent());
                            } else {
                                Toast.makeText(LoginCodeActivity.this, jsonObject.optString("success"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Also reached when the body is not JSON or lacks "msg", because
                            // getString throws in that case.
                            if (!isFinishing()) {
                                Toast.makeText(LoginCodeActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors are only logged. The user sees no message for this
                        // request.
                        Log.e(TAG, "onError: ");
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (mCountDown != null) {
            // Stops further ticks from touching the button after the activity is gone.
            mCountDown.dispose();
        }
        // Drops pending code and login requests tagged with this activity, so their callbacks do
        // not run afterward.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }

}
