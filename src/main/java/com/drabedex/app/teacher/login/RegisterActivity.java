/*
 * Registers a new account by phone number. The user asks for a six-digit code, which the activity
 * generates, sends to the server with the phone number and keeps in mCode, and then enters it
 * along with a password. contentVerify posts the registration only when the typed phone and code
 * match the pair remembered by getCode, so a code request must come first and the phone field must
 * not change afterwards. A Timer drives the handler once a second to run a 60-second countdown on
 * the code button. On success the login data is stored in MySPreferences and SelectRolesActivity
 * is started; UMengLoginUtil offers third-party login instead.
 */
package com.drabedex.app.teacher.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.MsgCodeBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.LineEditText;
import com.drabedex.app.teacher.utilitys.MD5Utils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.RegularUtil;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.UMengLoginUtil;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.zxiaotong3.event.LoginActivityFinishEvent;
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent;

import de.greenrobot.event.EventBus;

import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends StatisticsActivity implements UMengLoginUtil.Callback {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvTitle;

    @BindView(R.id.tv_register_activity_get_code)
    TextView authCode;

    @BindView(R.id.et_register_activity_password)
    LineEditText mEtPassword;
    @BindView(R.id.et_register_activity_phone_number)
    LineEditText mEtPhone;
    @BindView(R.id.et_register_activity_code)
    LineEditText mEtAuthCode;

    private static final String TAG = "RegisterActivity";

    /**
     * Phone number the current code was requested for; cleared to "" when a request fails, so the
     * next step cannot match it.
     */
    private String mPhone;
    /**
     * Last generated code; 0 before any request and -1 after a failed one, and neither can equal a
     * six-digit input.
     */
    private int mCode;
    /**
     * Set while the registration request is in flight to block repeated taps; cleared in both its
     * success and error callbacks.
     */
    private boolean isFrist;

    private MsgCodeBean msgCodeBean;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Read after registration to decide whether MainPageEvent is posted; set only by
     * startActivityMy.
     */
    public static final String IS_MY = "IS_MY";//是否从我的界面启动


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setStatistics(this);
        MyApplication.addActivity(this);

        // PID is set before entranceAction so that onDestroy reports the exit for the same page
        // id.
        PID = 50;
        infoStatistics.entranceAction(PID);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("注册");

        // In the password hint, the first seven characters keep full size and the bracketed length
        // rule, from index 7 to the end, is drawn at 0.7 scale.
        SpannableString span = new SpannableString("请设置登录密码（8-20位字母数字组合）");
        RelativeSizeSpan size = new RelativeSizeSpan(1.0f);
        RelativeSizeSpan size2 = new RelativeSizeSpan(0.7f);
        span.setSpan(size, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(size2, 7, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mEtPassword.setHint(span);

    }

    /**
     * Seconds left in the code countdown; reset to 60 when it reaches zero.
     */
    private int time = 60;
    /**
     * Receives the timer's tick messages on the thread that created the activity, so the views are
     * updated there and not on the Timer thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                // Each tick takes one second off. The button reads "59s" after the first tick;
                // after 60 ticks time hits 0, so the button is re-enabled and relabelled, time is
                // reset to 60 and the timer is stopped.
                time -= 1;

                authCode.setText(time + "s");
                Log.e("1515", "handleMessage: " + time);
                if(time==0){
                    authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_login_tv_enable));
                    authCode.setText("验证码");
                    authCode.setEnabled(true);
                    time = 60;
                    timer.cancel();
                }
            }
        }
    };

    /**
     * Dispatches each click by view id; each of the three social buttons creates a fresh
     * UMengLoginUtil with this activity as its callback.
     */
    public void onClickInRegister(View view) {
        switch (view.getId()) {
            case R.id.tv_register_activity_get_code: // 获取验证码
                getCode();
                break;
            case R.id.iv_register_activity_weichat: // 微信登录
                new UMengLoginUtil(this, true, this).platformLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_register_activity_qq: // qq登录
                new UMengLoginUtil(this, true, this).platformLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.iv_register_activity_sina: // 微博登录
                new UMengLoginUtil(this, true, this).platformLogin(SHARE_MEDIA.SINA);
                break;
            case R.id.tv_register_activity_next_step: // 下一步
                contentVerify();
                break;
            case R.id.tv_register_activity_go_login: // 登录
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * 生成验证码
     *
     * @return 返回验证码值
     */
    private int randomCode() {
        SecureRandom random = new SecureRandom();
        // nextInt(500000) yields 0..499999, so the code lies in 100000..599999 and always has six
        // digits.
        mCode = random.nextInt(500000) + 100000; // 随机成一个6位数
        Log.e(TAG, "randomCode");
        return mCode;
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        // The trimmed phone is remembered so that contentVerify can check that registration uses
        // the same number the code was sent to.
        mPhone = mEtPhone.getText().toString().trim();

        if (!RegularUtil.isMobileNoPhone(mPhone)) {
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // randomCode() runs while the params are built, so mCode is replaced before the request is
        // sent, even if the request later fails.
        PostRequest postRequest = OkGo.<String>post(Urls.REGISTER_GET_CODE)
                .params("mobile", mPhone)
                .params("verificationCode", randomCode())
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE);
        postRequest.execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e(TAG, "onSuccess: " + response.body());
                msgCodeBean = new Gson().fromJson(response.body(), MsgCodeBean.class);
                // Success is signalled by the string "200" in msg; any other value is treated as a
                // refusal and the server's text is shown.
                if (TextUtils.equals("200", msgCodeBean.getMsg())) {
                    authCode.setEnabled(false);
                    // Cancelling an earlier timer keeps two countdowns from decrementing the
                    // shared time field at once.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();

                    // The first tick comes after one second, then one every second; the task only
                    // posts a message, leaving view work to the handler.
                    timer.schedule(timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessage(1);
                        }
                    }, 1000, 1000);
                    authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_drawable_compile));
                    // Shows the starting value, "60s", at once, before the first tick.
                    authCode.setText(time + "s");
                    // Skipped when the activity is finishing, since the response can arrive after
                    // the user has left.
                    if (!isFinishing()) {
                        ToastUtile.showText(RegisterActivity.this, msgCodeBean.getSuccess().getData());
                    }
                } else {
                    // Clearing the remembered phone and code makes any code typed from this
                    // attempt fail the check in contentVerify.
                    mPhone = "";
                    mCode = -1;
                    if (!isFinishing()) {
                        ToastUtile.showText(RegisterActivity.this, msgCodeBean.getSuccess().getData());
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Same reset as for a refused request, here for transport or server errors.
                mPhone = "";
                mCode = -1;
                Toast.makeText(RegisterActivity.this, "获取验证码失败，请重新获取", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 从我的界面启动注册
     */
    public static void startActivityMy(Context mContext) {
        // The IS_MY flag makes a successful registration also post MainPageEvent(0).
        Intent intent = new Intent(mContext, RegisterActivity.class);
        intent.putExtra(IS_MY, true);
        mContext.startActivity(intent);
    }


    /**
     * 验证数据是否全面
     */
    private void contentVerify() {

        // Checks run in this order and stop at the first failure with a toast: phone present, at
        // least 11 characters, phone pattern, code present, at least 6 characters, code and phone
        // match, password present and at least 8 characters, network, no request pending.
        String mPhoneNumber = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhoneNumber)) {
            Toast.makeText(this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (mPhoneNumber.length() < 11) {
                Toast.makeText(this, "手机号不是11位", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!RegularUtil.isMobileNoPhone(mPhoneNumber)) {
            Toast.makeText(this, "您输入的不是手机号！", Toast.LENGTH_SHORT).show();
            return;
        }

        String mAuthCoed = mEtAuthCode.getText().toString().trim(); // 验证码
        if (TextUtils.isEmpty(mAuthCoed)) {
            Toast.makeText(this, "验证码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mAuthCoed.length() < 6) {
            Toast.makeText(this, "验证码为6位", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both must hold. The code must equal String.valueOf(mCode) and the phone must equal
        // mPhone; for example, a correct code is still rejected if the phone field was edited to
        // another number after the code was requested.
        if (!TextUtils.equals(mAuthCoed, String.valueOf(mCode)) || !TextUtils.equals(mPhoneNumber, mPhone)) {
            Toast.makeText(this, "您输入的验证码有误，请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }
        // The password is not trimmed, so spaces count toward the eight-character minimum.
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (password.length() < 8) {
                Toast.makeText(this, "密码不能少于8位", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        // Checked after all validation, so failing validation never leaves the flag set.
        if (isFrist) {
            Toast.makeText(RegisterActivity.this, "动作慢一点", Toast.LENGTH_SHORT).show();
            return;
        }
        isFrist = true;

        //注册并且登陆

        HttpParams params = new HttpParams();
        // mPhone is sent, which the check above has shown equals the typed number.
        params.put("mobile", mPhone);
        // The password goes through MD5Utils.getMD5 before it is sent.
        params.put("password", MD5Utils.getMD5(password));

        OkGo.<String>post(Urls.REGISTER)
                .params(params)
                .params("versionNum", "NATIONWIDE_COMPETITION_VERSION")//接口版本
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Reset first so that a parse failure below still allows another attempt.
                        isFrist = false;
                        Log.e("55555", "onSuccess");
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (TextUtils.equals("200", jsonObject.optString("msg"))) {
                                // userId and token from the response are saved for later requests;
                                // SelectRolesActivity reads userId from MySPreferences.
                                RegisterBean bean = new Gson().fromJson(response.body(), RegisterBean.class);
                                MySPreferences.putBoolean("login", true);
                                MySPreferences.putLong("userId", bean.getSuccess().getUserId());
                                MySPreferences.setStringData("phone", mPhone);
                                MySPreferences.putBoolean("login", true);
                                MySPreferences.setStringData("token", bean.getSuccess().getToken());

                                Intent intent = new Intent(RegisterActivity.this, SelectRolesActivity.class);
                                // Only a launch through startActivityMy posts MainPageEvent(0);
                                // LoginActivityFinishEvent is posted in every case before
                                // SelectRolesActivity opens and this screen closes.
                                if (getIntent().getBooleanExtra(IS_MY, false)) {
                                    EventBus.getDefault().post(new MainPageEvent(0));
                                }
                                EventBus.getDefault().post(new LoginActivityFinishEvent());
                                startActivity(intent);
                                finish();

                            } else {
                                if (!isFinishing()) {
                                    // On refusal the message text is read from the success field.
                                    Toast.makeText(RegisterActivity.this, jsonObject.optString("success"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON ends here with a generic network toast.
                            e.printStackTrace();
                            if (!isFinishing()) {
                                Toast.makeText(RegisterActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the in-flight flag is reset; no message is shown for a failed
                        // registration request.
                        super.onError(response);

                        isFrist = false;
                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);  //umeng登陆需要
    }

    @Override
    public void platformLoginSuccess() {
        Log.e(TAG, "platformLoginSuccess: ");
        // A finished third-party login closes the registration screen without going through
        // SelectRolesActivity.
        finish();
    }

    @Override
    public void showError() {
        Log.e(TAG, "showError: ");
        Toast.makeText(this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity();
        // Cancelling requests tagged with this activity keeps their callbacks from running on a
        // destroyed screen; the timer is cancelled so the countdown stops too.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
        if (timer != null) {
            timer.cancel();
        }
    }
}
