/*
 * Resets the payment password after verifying a code sent by text message to the phone number
 * passed in the launching intent. Requesting a code starts a 60-second countdown on the send
 * button, driven by a Timer that posts ticks to a main-thread Handler. Once six or more characters
 * are typed, the confirm button opens InputPasswordActivity to collect the new password. That
 * screen's result is sent to the server together with the typed code, and a 200 reply closes this
 * activity. Statistics are reported under PID 143, and onDestroy also stops the timer and any
 * pending handler messages.
 */
package com.drabedex.app.teacher.safety;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.response.CheckCodePwdResponse;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.safetybean.ForgetPwdBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.RegularUtil;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记支付密码
 */
public class ForgetpwdAcitivity extends StatisticsActivity {
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.tv_auth_code)
    TextView tvAuthCode;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.tv_bind_go)
    TextView tvBindGo;
    @BindView(R.id.activity_my_bind_phone)
    AutoLinearLayout activityMyBindPhone;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;

    private ForgetpwdAcitivity context;
    private int mCode;
    private String phoneNumber;
    private Intent intent;
    /**
     * Request code that onActivityResult matches to recognise the password screen's result.
     */
    private static final int INPUTPASSWORDACTIVITY = 1322;
    //验证码
    private final Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Seconds left on the countdown. It drops by one per handler tick and is reset to 60 when it
     * reaches zero.
     */
    private int time = 60;
    private boolean isCodeTrue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpwd);
        context = this;
        ButterKnife.bind(this);
        PID=143;
        infoStatistics.setActionsInfo(PID,1);
        // The phone extra is required. The mask keeps the first three characters and everything
        // from index 7 on, so an 11-digit number shows digits 1–3 and 8–11, and a shorter string
        // than 7 characters cannot be masked.
        phoneNumber = getIntent().getStringExtra("phone");
        tvOldPhone.setText("验证码将发送至" + phoneNumber.substring(0,3)+"****"+phoneNumber.substring(7));
        tvTitle.setText("忘记支付密码");
        // The confirm button starts disabled and stays so until the watcher sees six characters.
        tvBindGo.setEnabled(false);
        tvBindGo.setBackground(getResources().getDrawable(R.drawable.drawable_btn_charge));
        initListener();
    }

    private void initListener() {
        etAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputed on every edit. Typing "12345" keeps the button disabled, "123456"
                // enables it, and deleting back to five disables it again.
                isCodeTrue = charSequence.length() >= 6;

                if (isCodeTrue) {
                    tvBindGo.setEnabled(true);
                    tvBindGo.setBackground(getResources().getDrawable(R.drawable.drawable_btn_account));
                } else {
                    tvBindGo.setEnabled(false);
                    tvBindGo.setBackground(getResources().getDrawable(R.drawable.drawable_btn_charge));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_auth_code, R.id.tv_bind_go})
    @Optional
    public  void onViewClicked(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_auth_code:
                getCode();//获取验证码
                break;
            case R.id.tv_bind_go:
                // Hands the typed code to InputPasswordActivity and waits for that screen's result
                // under the request code.
                intent=new Intent(context, InputPasswordActivity.class);
                intent.putExtra("code",  etAuthCode.getText().toString());
                startActivityForResult(intent, INPUTPASSWORDACTIVITY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues whenever the password screen returns an intent for this request code.
        if (requestCode == INPUTPASSWORDACTIVITY&&null!=data) {
            String pwd = data.getStringExtra("COMPLATE_PASSWORD ");
            // Sends the stored userId and token, the code still in the edit text, and the new
            // password returned by InputPasswordActivity.
            OkGo.<String>post(Urls2_0.CHECK_CODE_PWD).params("userId",  MySPreferences.getLong("userId")).params("token",  MySPreferences.getStringData("token")).params("code",  etAuthCode.getText().toString()).params("newPwd",  pwd).execute(new AbsCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    CheckCodePwdResponse checkCodePwdResponse = new Gson().fromJson(response.body(),  CheckCodePwdResponse.class);
                    // The code is compared here as the string "200", while ForgetPwdBean's code is
                    // compared as a number.
                    if (checkCodePwdResponse.getCode().equals("200")) {
                        ToastUtile.showText(ForgetpwdAcitivity.this,  "修改成功");
                        finish();
                    } else {
                        ToastUtile.showText(ForgetpwdAcitivity.this,checkCodePwdResponse.getMsg());
                    }
                }

                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    return response.body().string();
                }
            });

        }
    }

    private void getCode() {
        // Checks the phone format first, then connectivity, and only then sends any request.
        if (!RegularUtil.isMobileNo(phoneNumber)) {
            Toast.makeText(this, "请输入合理的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        //无网
        if (!utile.isNetworkConnected(context)) {
            Toast.makeText(context, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        OkGo.<String>post(Urls2_0.FORGET_SENDCODE)
                .params("mobile", phoneNumber)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token",  MySPreferences.getStringData("token"))
                .tag(this).cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        msgCodeBean = new Gson().fromJson(response.body(), ForgetPwdBean.class);
                        // Gson gives null for an empty body, which is reported as a send failure.
                        if (null == msgCodeBean) {
                            ToastUtile.showText(context,  "发送失败请稍后重试");
                        } else {
                            if (msgCodeBean.getCode() != 200) {
                                ToastUtile.showText(context, msgCodeBean.getMsg());
                            } else {
                                if (TextUtils.equals("200", msgCodeBean.getCode() + "")) {
                                    // Disabling the send button blocks repeat requests while the
                                    // countdown runs.
                                    tvAuthCode.setEnabled(false);
                                    timerTask = new TimerTask() {
                                        @Override
                                        public void run() {
                                            handler.sendEmptyMessage(1);
                                        }
                                    };
                                    // The first tick comes after one second, then one every
                                    // second, on the Timer's background thread. The ticks go
                                    // through the handler because only the main thread may update
                                    // views.
                                    timer.schedule(timerTask, 1000, 1000);
                                    //开始计时
                                    tvAuthCode.setBackgroundDrawable(getResources().getDrawable((R.drawable.drawable_drawable_compile)));
                                    // Shows the starting count, for example "60s", right away
                                    // rather than waiting for the first tick.
                                    tvAuthCode.setText(time + "s");
                                    // Skips the toast if the activity is already finishing by the
                                    // time the reply arrives.
                                    if (!context.isFinishing()) {
                                        ToastUtile.showText(context, msgCodeBean.getMsg());
                                    }
                                } else {
                                    mCode = -1;
                                    if (!context.isFinishing()) {
                                        ToastUtile.showText(context, msgCodeBean.getMsg());
                                    }
                                }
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
                        // On a network or parse error the send button is left enabled, so the user
                        // can ask for a code again.
                        mCode = -1;
                        if (!context.isFinishing()) {
                            Toast.makeText(context, "获取验证码失败，请重新获取", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //验证码部分
    private  ForgetPwdBean msgCodeBean;
    /**
     * Created on the main thread, so handleMessage runs there and can update views. After 60 ticks
     * time reaches 0. The label and enabled state are then restored, the current task is
     * cancelled, and time goes back to 60 for the next send.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                time--;
                tvAuthCode.setText(time + "s");
                if (time == 0) {
                    tvAuthCode.setBackgroundDrawable(getResources().getDrawable((R.drawable.drawable_btn_account)));
                    tvAuthCode.setText("验证码");
                    tvAuthCode.setEnabled(true);
                    if (timer != null && timerTask != null) {
                        timerTask.cancel();
                        time = 60;
                    }
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.setActionsInfo(PID,0);
        // Cancelling the timer stops all scheduled tasks. Removing the handler's messages drops
        // ticks already queued, so none can touch views after destruction.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
    }

}
