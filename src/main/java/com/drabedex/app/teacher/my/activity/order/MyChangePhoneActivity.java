/*
 * Lets the user replace the account's phone number with a new one, confirmed by a six-digit code.
 * getCode checks the typed number, creates a random code in mCode and posts it with the number to
 * the code endpoint. On a "200" reply it starts a 60-second countdown on the code button, driven
 * by a Timer that sends ticks through the Handler. Two text watchers enable the submit button only
 * while the phone field has 11 characters and the code field has at least 4. They also reset mCode
 * when the number changes. bindGo compares the typed code with mCode on the device, then posts
 * userId, token and the new number; on success it posts a sticky UpdateUserInfo event and returns
 * the number as the activity result.
 */
package com.drabedex.app.teacher.my.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.drabedex.app.teacher.bean.MsgCodeBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.my.bean.UpdateUserInfo;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.RegularUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;

import de.greenrobot.event.EventBus;

import java.security.SecureRandom;
import java.util.Timer;
import java.util.TimerTask;

public class MyChangePhoneActivity extends StatisticsActivity implements View.OnClickListener {

    private static final String TAG = "MyChangePhoneActivity";
    @BindView(R.id.tv_bind_go)
    TextView tvBindGO;
    @BindView(R.id.et_new_phone)
    EditText etPhone;
    @BindView(R.id.et_auth_code)
    EditText etCode;
    @BindView(R.id.tv_auth_code)
    TextView authCode;
    @BindView(R.id.tv_old_phone)
    TextView oldPhone;
    @BindView(R.id.login_exit)
    TextView loginExit;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.iv_back)
    ImageView back;

    /**
     * True only while the phone field holds exactly 11 characters; the watcher on the phone field
     * sets it.
     */
    private boolean isPhoneTrue;
    /**
     * True while the code field holds at least 4 characters; together with isPhoneTrue it decides
     * whether the submit button is enabled.
     */
    private boolean isCodeTrue;
    /**
     * Last code made by randomCode, from 100000 to 599999. It is set to 0 when the typed number
     * changes and to -1 after a failed code request. bindGo accepts only a positive value equal to
     * the typed code.
     */
    private int mCode;
    /**
     * Number last read from the phone field by getCode or bindGo; the phone watcher compares new
     * text against it.
     */
    private String mPhone;
    private MsgCodeBean msgCodeBean;
    /**
     * Old number passed in the launching intent's "phone" extra; it is shown only when non-empty.
     */
    private String phone;
    /**
     * A single Timer serves the whole activity lifetime; each successful code request schedules a
     * fresh TimerTask on it.
     */
    private final Timer timer = new Timer();
    /**
     * Seconds left in the countdown; it is set back to 60 only when the countdown reaches zero.
     */
    private int time = 60;
    TimerTask timerTask;
    /**
     * The TimerTask runs on the Timer's own thread, so it only sends message 1 here. This Handler
     * is created with the activity and runs on the main thread, where views may be changed.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                time--;
                authCode.setText(time + "s");
                Log.e("1515", "handleMessage: " + time);
                // Starting from 60, each tick shows 59s, 58s and so on; after 60 ticks time is 0
                // and the button gets its normal look, text and enabled state back.
                if (time == 0) {
                    authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_btn_account));
                    authCode.setText("验证码");
                    authCode.setEnabled(true);
                    // Only the task is cancelled, not the timer, so a later code request can
                    // schedule a new task on the same timer.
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
        setContentView(R.layout.activity_my_bind_phone);
        // Fields must be bound before initView and addListener, because both use the bound views.
        ButterKnife.bind(this);
        initView();
        addListener();
    }

    private void initView() {
        ButterKnife.bind(this);
        setStatistics(this);

        title.setText("修改手机号");
        // When the extra is empty or missing, the layout's default visibility for login_exit and
        // the old-number view is kept.
        phone = getIntent().getStringExtra("phone");
        tvBindGO.setText("修改");
        if (!TextUtils.isEmpty(phone)) {
            loginExit.setVisibility(View.GONE);
            oldPhone.setVisibility(View.VISIBLE);
            oldPhone.setText("原手机号：" + phone);
        }
    }

    private void addListener() {
        back.setOnClickListener(this);
        authCode.setOnClickListener(this);
        tvBindGO.setOnClickListener(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing an 11th character after asking for a code for 13800000000 with a
                // different number gives mCode 0, so bindGo rejects any code until a new one is
                // requested.
                if (s.length() == 11) {
                    if (!TextUtils.equals(s.toString(), mPhone)) {
                        mCode = 0;
                    }
                    isPhoneTrue = true;
                } else {
                    isPhoneTrue = false;
                }
                // Both watchers apply the same rule from both flags, so typing in either field
                // updates the button.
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
                // Only the length is checked here; the value itself is compared in bindGo.
                isCodeTrue = s.length() >= 4;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_auth_code:
                getCode();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bind_go:
                bindGo();
                break;
            default:
                break;
        }
    }

    /**
     * 修改手机号
     */
    private void bindGo() {
        // The checks run in order, number format, network, then code, and no request is sent
        // unless all pass.
        mPhone = etPhone.getText().toString().trim();
        if (!RegularUtil.isMobileNo(mPhone)) {
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = etCode.getText().toString().trim();

        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // If mCode is 123456, only the text "123456" passes. mCode 0 or -1 fails whatever is
        // typed, because no valid code has been issued for the current number.
        if (mCode <= 0 || !TextUtils.equals(code, new Integer(mCode).toString())) {
            if (!isFinishing()) {
                Toast.makeText(this, "验证码不正确", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Only the user id and token from MySPreferences and the new number are posted; the code
        // is not sent.
        PostRequest<String> request = OkGo.<String>post(Urls.MY_CHANGE_PHONE)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .params("mobile", mPhone);
        request.tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // An empty body shows an error toast and stops before parsing.
                        if (TextUtils.isEmpty(response.body())) {
                            if (!isFinishing()) {
                                Toast.makeText(MyChangePhoneActivity.this, "请求错误！", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        try {
                            StartBean startBean = new Gson().fromJson(response.body(), StartBean.class);
                            // A "316" reply calls tokenUtilitys.ColseAPP and returns without any
                            // toast.
                            if (TextUtils.equals("316", startBean.getMsg())) {
                                tokenUtilitys.ColseAPP(MyChangePhoneActivity.this);
                                return;
                            }
                            // The event is posted as sticky, so a subscriber that registers later
                            // still gets it. Result code 0 carries the field's current text as
                            // "phone".
                            if (TextUtils.equals("200", startBean.getMsg())) {
                                EventBus.getDefault().postSticky(new UpdateUserInfo(true));
                                Intent intent = new Intent();
                                intent.putExtra("phone", etPhone.getText().toString());
                                setResult(0, intent);
                                if (!isFinishing()) {
                                    finish();
                                }
                            }
                            // After finish() has been called, isFinishing() is true, so on a "200"
                            // reply this toast is skipped; other replies show the server's success
                            // text.
                            if (!isFinishing()) {
                                Toast.makeText(MyChangePhoneActivity.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析错误");
                            if (!isFinishing()) {
                                Toast.makeText(MyChangePhoneActivity.this, "数据解析错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // OkGo calls this off the main thread to turn the raw response into the
                        // body string passed to onSuccess.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Any network or server failure shows one generic toast; mCode and mPhone
                        // stay as they were.
                        super.onError(response);
                        if (!isFinishing()) {
                            Toast.makeText(MyChangePhoneActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 绑定手机号 没绑定
     */
    private void noPhoneBindGo() {

        mPhone = etPhone.getText().toString().trim();
        if (!RegularUtil.isMobileNo(mPhone)) {
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = etCode.getText().toString().trim();

        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.equals(code, new Integer(mCode).toString())) {
            if (!isFinishing()) {
                Toast.makeText(this, "验证码不正确", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        PostRequest<String> request = OkGo.<String>post(Urls.MY_BIND_PHONE)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .params("mobile", mPhone);
        request.tag(this)
                .execute(new AbsCallback<String>() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        if (TextUtils.isEmpty(response.body())) {
                            if (!isFinishing()) {
                                Toast.makeText(MyChangePhoneActivity.this, "请求错误！", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        try {
                            StartBean startBean = new Gson().fromJson(response.body(), StartBean.class);
                            if (TextUtils.equals("316", startBean.getMsg())) {
                                tokenUtilitys.ColseAPP(MyChangePhoneActivity.this);
                                return;
                            }
                            if (TextUtils.equals("200", startBean.getMsg())) {
                                EventBus.getDefault().postSticky(new UpdateUserInfo(true));
                                Intent intent = new Intent();
                                intent.putExtra("phone", etPhone.getText().toString());
                                setResult(0, intent);
                                if (!isFinishing()) {
                                    finish();
                                }
                            }
                            if (!isFinishing()) {
                                Toast.makeText(MyChangePhoneActivity.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析错误");
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (!isFinishing()) {
                            Toast.makeText(MyChangePhoneActivity.this, "服务器异常", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取手机验证码
     */
    private void getCode() {
        mPhone = etPhone.getText().toString().trim();
        if (!RegularUtil.isMobileNo(mPhone)) {
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The button is disabled before the request so repeated taps send no second request; each
        // failure path enables it again.
        authCode.setEnabled(false);
        PostRequest<String> request = OkGo.<String>post(Urls.REGISTER_GET_CODE)
                .params("mobile", mPhone)
                .params("verificationCode", randomCode());
        // NO_CACHE makes OkGo always go to the network, so no cached reply is reused.
        request.tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        try {
                            // An unparsable or empty body leaves msgCodeBean null, which enables
                            // the button again without a toast.
                            msgCodeBean = new Gson().fromJson(response.body(), MsgCodeBean.class);
                        } catch (Exception e) {
                            msgCodeBean = null;
                        }
                        if (msgCodeBean == null) {
                            authCode.setEnabled(true);
                            return;
                        }
                        if (TextUtils.equals("200", msgCodeBean.getMsg())) {
                            authCode.setEnabled(false);
                            // A new task is made for each success because a cancelled TimerTask
                            // cannot be scheduled again; the first tick comes one second later.
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    handler.sendEmptyMessage(1);
                                }
                            };
                            timer.schedule(timerTask, 1000, 1000);
                            authCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.drawable_drawable_compile));
                            // Shows the starting value, for example "60s", before the first tick
                            // arrives.
                            authCode.setText(time + "s");

                            if (!isFinishing()) {
                                ToastUtile.showText(MyChangePhoneActivity.this, msgCodeBean.getSuccess().getData());
                            }
                            return;
                        }
                        // On a reply other than "200", clearing mPhone and setting mCode to -1
                        // makes bindGo reject until a new code is issued.
                        mPhone = "";
                        mCode = -1;
                        authCode.setEnabled(true);
                        if (!isFinishing()) {
                            ToastUtile.showText(MyChangePhoneActivity.this, msgCodeBean.getSuccess().getData());
                        }

                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Same reset as a non-"200" reply, so no earlier code can still be used.
                        mPhone = "";
                        mCode = -1;
                        authCode.setEnabled(true);
                        if (!isFinishing()) {
                            Toast.makeText(MyChangePhoneActivity.this, "获取验证码失败，请重新获取", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 随机六位数
     */
    private int randomCode() {
        SecureRandom random = new SecureRandom();
        // nextInt(500000) gives 0 to 499999, and adding 100000 gives 100000 to 599999. For
        // example, a draw of 23456 becomes 123456, always six digits.
        mCode = random.nextInt(500000) + 100000;
        return mCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests from getCode and bindGo that were tagged with this activity and are
        // still running.
        OkGo.getInstance().cancelTag(this);
        // Stops any countdown task; the timer cannot schedule again after this.
        timer.cancel();
        // Drops queued tick messages so handleMessage does not touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
