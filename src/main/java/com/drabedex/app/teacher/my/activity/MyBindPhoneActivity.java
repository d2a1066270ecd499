/*
 * Runs the screen where a signed-in user binds a new mobile number, showing the old number when
 * one is passed in and optionally blocking exit. Tapping the code button calls getCode, which
 * draws a six-digit code into mCode, posts it with the number to the code endpoint and, on a "200"
 * reply, starts a 60-second countdown that a Timer drives through handler. Two text watchers
 * enable the bind button once the number has 11 characters and the code has at least 4. bindGo
 * compares the typed code with mCode locally and only then posts the binding. A "200" reply logs
 * the user out and, depending on a stored value, either starts a WeChat login whose callbacks
 * close the screen or closes it directly.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.MsgCodeBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.my.bean.UpdateUserInfo;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.RegularUtil;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.UMengLoginUtil;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.utils.ActivityUtilsKt;

import de.greenrobot.event.EventBus;

import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements UMengLoginUtil.Callback so toLogoin can pass this screen as the login listener;
 * platformLoginSuccess and showError are those callbacks.
 */
public class MyBindPhoneActivity extends StatisticsActivity implements View.OnClickListener, UMengLoginUtil.Callback {
    @BindView(R.id.back)
    ImageView back;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView title;
    @BindView(R.id.tv_old_phone)
    TextView oldPhone;
    @BindView(R.id.tv_auth_code)
    TextView authCode;
    @BindView(R.id.tv_bind_go)
    TextView tvBindGO;
    @BindView(R.id.et_new_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_code)
    EditText etCode;
    @BindView(R.id.login_exit)
    TextView loginOut;


    /**
     * Holds the last parsed reply of the code request and is read only inside getCode's success
     * callback.
     */
    private MsgCodeBean msgCodeBean;
    /**
     * isPhoneTrue and isCodeTrue are written by the two text watchers, and both must be true for
     * the bind button to be enabled; istchange becomes true when the binding succeeds and goes
     * back to false in either login callback.
     */
    private boolean isPhoneTrue, isCodeTrue, istchange;
    /**
     * Number trimmed from the input at the last getCode or bindGo call; the phone watcher compares
     * against it, and a failed code request clears it to empty.
     */
    private String mPhone;
    /**
     * 0 means no code yet or the number has changed, -1 means the last code request failed, and
     * 100000 to 599999 is a code drawn by randomCode; bindGo accepts only a positive value.
     */
    private int mCode;
    /**
     * Value of the "bind" intent extra, 0 when absent; 1 hides the back arrow and bypasses
     * back-key handling, so the user must bind or log out.
     */
    private int bindStart;
    private static final String TAG = "MyBindPhoneActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bind_phone);
        ButterKnife.bind(this);
        // PID is assigned before entranceAction so the visit is recorded under this screen's id.
        PID = 54;
        infoStatistics.entranceAction(PID);
        initView();
        addListener();
    }

    private void loginOut() {
        // Clears the stored session: the login flag becomes false, userId becomes -1, and name,
        // token and phone become empty.
        MySPreferences.putBoolean("login", false);
        MySPreferences.putLong("userId", -1L);//重置id
        MySPreferences.setStringData("userName", "");
        MySPreferences.setStringData("token", "");
        MySPreferences.setStringData("phone", "");
        // Sticky post, so subscribers that register after this call still receive the logged-out
        // state.
        EventBus.getDefault().postSticky(new UpdateUserInfo(false));
        JPushInterface.stopPush(getApplicationContext());

    }

    private void initView() {
        ButterKnife.bind(this);
        setStatistics(this);
        title.setText("绑定手机号");
        // A non-empty "phone" extra is shown as the old number; otherwise the label keeps its
        // layout visibility.
        String phone = getIntent().getStringExtra("phone");
        bindStart = getIntent().getIntExtra("bind", 0);
        if (bindStart == 1) {
            back.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(phone)) {
            oldPhone.setVisibility(View.VISIBLE);
            oldPhone.setText("原手机号：" + phone);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With bindStart 1 the back key returns false without reaching the base class handling,
        // matching the hidden back arrow.
        if (bindStart == 1 && keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void addListener() {
        loginOut.setOnClickListener(this);
        back.setOnClickListener(this);
        authCode.setOnClickListener(this);
        tvBindGO.setOnClickListener(this);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked here; the full format check is done through
                // RegularUtil in bindGo and getCode. Example: a code was sent for 13800000000 and
                // mCode is 234567; typing 13900000000 differs from mPhone, so mCode drops to 0 and
                // bindGo rejects 234567.
                if (s.length() == 11) {
                    if (!TextUtils.equals(s.toString(), mPhone)){
                        mCode = 0;
                    }
                    isPhoneTrue = true;

                } else {
                    isPhoneTrue = false;
                }
                // The code watcher repeats this rule, so whichever field changed last sets the
                // button state; the two drawables mark the enabled and disabled looks.
                if (isPhoneTrue && isCodeTrue) {
                    tvBindGO.setEnabled(true);
                    tvBindGO.setBackground(getResources().getDrawable(R.drawable.drawable_btn_account));
                } else {
                    tvBindGO.setEnabled(false);
                    tvBindGO.setBackground(getResources().getDrawable(R.drawable.drawable_drawable_compile));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Four or more characters count as a code here; the exact match against mCode is
                // checked in bindGo.
                if (s.length() >= 4) {
                    isCodeTrue = true;
                } else {
                    isCodeTrue = false;
                }
                if (isPhoneTrue && isCodeTrue) {
                    tvBindGO.setEnabled(true);
                    tvBindGO.setBackground(getResources().getDrawable(R.drawable.drawable_btn_account));
                } else {
                    tvBindGO.setEnabled(false);
                    tvBindGO.setBackground(getResources().getDrawable(R.drawable.drawable_drawable_compile));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * One Timer serves every countdown; each successful code request schedules a new timerTask on
     * it, and onDestroy cancels it.
     */
    private final Timer timer = new Timer();
    TimerTask timerTask;
    /**
     * Seconds left in the countdown; it is shown on authCode and set back to 60 when it reaches 0.
     */
    private int time = 60;
    /**
     * Receives the what=1 messages that timerTask sends each second from the Timer thread, so
     * authCode is changed on the thread that created the activity.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // 验证码倒计时
            if (msg.what == 1) {
                --time;
                authCode.setText(time + "s");
                Log.e("1515", "handleMessage: " + time);
                // At 0 the button is re-enabled with its label restored, the task is cancelled so
                // no further ticks arrive, and time returns to 60 for the next request. Example:
                // scheduled at 0 s, the first tick at 1 s shows 59s and the sixtieth tick at 60 s
                // reaches 0.
                if (time == 0) {
                    authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_btn_account));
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_exit:
                // The dialog is handed to fixShow; only its 退出 button logs out and closes the
                // screen, while 取消 has no listener.
                ActivityUtilsKt.fixShow(new AlertDialog.Builder(this).setTitle("是否退出登录？").setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loginOut();
                                finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create());
                break;
            case R.id.tv_auth_code:
                // Disabled before the request so repeated taps cannot send several codes; getCode
                // re-enables it when the number is invalid, when there is no network, and when the
                // server rejects or fails the request.
                authCode.setEnabled(false);
                getCode();
                break;
            case R.id.tv_bind_go:
                bindGo();
                break;
        }
    }

    /**
     * Acts only when istChage is true, which bindGo passes after a "200" reply. The session is
     * cleared first; a stored value of "WEIXIN" then starts a WeChat login, and any other value
     * closes the screen with a prompt to log in again.
     */
    private void toLogoin(boolean istChage) {
        if (istChage) {
            loginOut();
            if (TextUtils.equals("WEIXIN", MySPreferences.getStringData(""))) {
                // This activity is passed as the UMengLoginUtil.Callback, whose methods here are
                // platformLoginSuccess and showError.
                UMengLoginUtil log = new UMengLoginUtil(this, true, this);
                log.platformLogin(SHARE_MEDIA.WEIXIN);

            } else if (TextUtils.equals("QQ", MySPreferences.getStringData(""))) {
                if (!isFinishing()) {
                    finish();
                }
                ToastUtile.showText(MyBindPhoneActivity.this, "注册成功请重新登录");
            } else {
                if (!isFinishing()) {
                    finish();
                }
                ToastUtile.showText(MyBindPhoneActivity.this, "注册成功请重新登录");
            }

        }
    }

    private void bindGo() {
        // Trims the input and checks the full number format, since the watcher only counted
        // characters.
        mPhone = etPhone.getText().toString().trim();
        if (!RegularUtil.isMobileNo(mPhone)) {
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String phoneCode = etCode.getText().toString().trim();
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        // The typed code must equal mCode's decimal string exactly, so mCode 234567 needs
        // "234567"; a mCode of 0 or -1 always fails. The request sends only userId, token and
        // mobile.
        if (mCode > 0 && TextUtils.equals(phoneCode, new Integer(mCode).toString())) {
            // Tagged with this activity so onDestroy can cancel it.
            OkGo.<String>post(Urls.MY_BIND_PHONE)
                    .params("userId", MySPreferences.getLong("userId"))
                    .params("token", MySPreferences.getStringData("token"))
                    .params("mobile", mPhone)
                    .tag(this)
                    .execute(new AbsCallback<String>() {
                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return response.body().string();
                        }

                        @Override
                        public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                            Log.e(TAG, "onSuccess: " + response.body());
                            // An empty body shows the generic error and stops before parsing.
                            if (TextUtils.isEmpty(response.body())) {
                                if (!isFinishing()) {
                                    Toast.makeText(MyBindPhoneActivity.this, "请求错误！", Toast.LENGTH_SHORT).show();
                                }
                                return;
                            }
                            try {
                                Gson gson = new Gson();
                                StartBean startBean = gson.fromJson(response.body(), StartBean.class);
                                // "316" hands control to tokenUtilitys.ColseAPP and skips the
                                // toast. "200" runs toLogoin, and afterwards getSuccess is shown
                                // unless the screen is already finishing, which toLogoin causes
                                // outside the WeChat case.
                                if (TextUtils.equals("316", startBean.getMsg())) {
                                    tokenUtilitys.ColseAPP(MyBindPhoneActivity.this);
                                    return;
                                }
                                if (TextUtils.equals("200", startBean.getMsg())) {
                                    istchange = true;
                                    toLogoin(istchange);
                                }
                                if (!isFinishing()) {
                                    Toast.makeText(MyBindPhoneActivity.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "数据解析异常");
                                if (!isFinishing()) {
                                    Toast.makeText(MyBindPhoneActivity.this, "请求错误！", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            super.onError(response);
                            // The isFinishing checks stop toasts once the screen has started
                            // closing.
                            if (!isFinishing()) {
                                Toast.makeText(MyBindPhoneActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });
        } else {
            if (!isFinishing()) {
                Toast.makeText(this, "验证码不正确", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void getCode() {
        // Uses the same checks as bindGo; each early return re-enables authCode, because onClick
        // disabled it.
        mPhone = etPhone.getText().toString().trim();
        if (!RegularUtil.isMobileNo(mPhone)) {
            authCode.setEnabled(true);
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!utile.isNetworkConnected(this)) {
            authCode.setEnabled(true);
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        OkGo.<String>post(Urls.REGISTER_GET_CODE)
                .params("mobile", mPhone)
                .params("verificationCode", randomCode())
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        Gson gson = new Gson();
                        // Gson returns null for an empty body, and the method then returns without
                        // changing anything.
                        msgCodeBean = gson.fromJson(response.body(), MsgCodeBean.class);
                        if (msgCodeBean == null) {
                            return;
                        }
                        if (TextUtils.equals("200", msgCodeBean.getMsg())) {
                            authCode.setEnabled(false);
                            // The first tick comes after 1 s and one follows every 1 s; the label
                            // shows the starting value right away, 60s for a first request.
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    handler.sendEmptyMessage(1);
                                }
                            };
                            timer.schedule(timerTask, 1000, 1000);

                            authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_drawable_compile));
                            authCode.setText(time + "s");
                            if (!isFinishing()) {
                                ToastUtile.showText(MyBindPhoneActivity.this, msgCodeBean.getSuccess().getData());
                            }
                        } else {
                            // A rejected request clears mPhone and sets mCode to -1, so no earlier
                            // code can pass bindGo; the button is re-enabled and the server's
                            // message is shown.
                            mPhone = "";
                            mCode = -1;
                            authCode.setEnabled(true);
                            if (!isFinishing()) {
                                ToastUtile.showText( MyBindPhoneActivity.this, msgCodeBean.getSuccess().getData());
                            }
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        mPhone = "";
                        mCode = -1;
                        authCode.setEnabled(true);

                        if (!isFinishing()) {
                            Toast.makeText(MyBindPhoneActivity.this, "获取验证码失败，请重新获取", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private int randomCode() {
        // nextInt(500000) yields 0 to 499999, so adding 100000 gives 100000 to 599999, always six
        // digits; 0 gives 100000 and 499999 gives 599999.
        mCode = new SecureRandom().nextInt(500000) + 100000;
        return mCode;
    }

    //取消网络请求
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both tagged requests so their callbacks do not run against a destroyed screen;
        // timer.cancel stops new ticks, and removeCallbacksAndMessages(null) drops ticks already
        // queued.
        OkGo.getInstance().cancelTag(this);
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void platformLoginSuccess() {
        // Result code 111 reports the completed re-login to the caller before the screen closes.
        setResult(111);
        istchange = false;
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void showError() {
        istchange = false;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the base class and then to ShareUtile.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }
}
