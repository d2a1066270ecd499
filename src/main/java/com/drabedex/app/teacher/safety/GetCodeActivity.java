/*
 * Shows the phone number passed in by the previous screen and, when the user confirms, posts the
 * card number, phone, typed code, expiry and CVV2 together with the stored user id and token to
 * the second card-binding endpoint. onCreate sets up the title and progress HUD, reads the four
 * intent extras, then wires the back and confirm clicks. It also records a statistics action for
 * PID 140, and onDestroy records the matching end. A reply with code 200 posts a
 * CloseBankPageEvent on the default EventBus and finishes. Any other code opens
 * BankCardFailActivity and finishes.
 */
package com.drabedex.app.teacher.safety;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.CloseBankPageEvent;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.safetybean.ForgetPwdBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;

import de.greenrobot.event.EventBus;

public class GetCodeActivity extends StatisticsActivity implements View.OnClickListener {
    @BindView(R.id.img_back)
     ImageView imgBack;
    @BindView(R.id.tv_title)
     TextView tvTitle;
    @BindView(R.id.code_mobile_num)
    TextView codeMobileNum;
    @BindView(R.id.code_confirm)
    TextView codeConfirm;
    @BindView(R.id.code_num)
    EditText codeNum;

    /**
     * initData fills these from intent extras, and an absent extra leaves a field null. netWork
     * needs banIdCard to be non-null because it calls replaceAll on it.
     */
    private String banIdCard, mobile,bankCardExpire,cvv2;
    //用户可见的提示信息
    protected KProgressHUD kProgressHUD;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_code);
        // Must run before initData and initListener, because both touch the bound view fields.
        ButterKnife.bind(this);
        //请求统计需要所加的***************
        PID = 140;
        infoStatistics.setActionsInfo(PID, 1);
        //先初始化视图
        initView();
        //获取传递过来的值
        initData();
        //初始化监听器
        initListener();
    }

    /**
     * 获取传递过来的值
     */
    private void initData() {
        banIdCard = getIntent().getStringExtra("banIdCard");
        mobile = getIntent().getStringExtra("mobile");
        bankCardExpire = getIntent().getStringExtra("bankCardExpire");
        cvv2 = getIntent().getStringExtra("cvv2");
        codeMobileNum.setText(mobile);
    }

    private void initView () {
        tvTitle.setText("获取验证码");
        // The HUD cannot be cancelled by the user while a request is running. It is closed only by
        // the dismiss calls in onError and onFinish.
        kProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    private void initListener () {
        imgBack.setOnClickListener(this);
        codeConfirm.setOnClickListener(this);
    }

    /**
     * 二次添加银行卡
     */
    private void netWork(){
        // Shown before the request is queued. OkGo's onFinish dismisses it after either success or
        // error.
        kProgressHUD.show();

        OkGo.<String>post(Urls2_0.SETBANKCARD_SECOND)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .params("banIdCard", banIdCard.replaceAll(" ",""))
                .params("mobile", mobile)
                .params("code", codeNum.getText().toString())
                .params("BankCardExpire", bankCardExpire)
                .params("cvv2", cvv2)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse (okhttp3.Response response) throws Throwable {
                        // Reads the raw body as text so onSuccess can parse it with Gson.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess (Response<String> response) {
                        Gson gson = new Gson();
                        // Only the code field of the parsed reply is read to choose between the
                        // success and failure paths.
                        ForgetPwdBean forgetPwdBean = gson.fromJson(response.body(), ForgetPwdBean.class);
                        if(forgetPwdBean.getCode()==200){
                            //隐藏软键盘隐藏
                            utile.packUpKeyBoard(GetCodeActivity.this, codeNum);
                            ToastUtile.showText(GetCodeActivity.this, "绑卡成功");
                            //关闭添加银行卡页面
                            EventBus.getDefault().post(new CloseBankPageEvent());
                            finish();
                        }else{
                            ToastUtile.showText(GetCodeActivity.this, "绑卡失败");
                            // On failure this screen is replaced by the failure page rather than
                            // left open for a retry.
                            GetCodeActivity.this.startActivity(new Intent(GetCodeActivity.this, BankCardFailActivity.class));
                            finish();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        kProgressHUD.dismiss();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        kProgressHUD.dismiss();
                    }

                });
    }

    @Override
    public void onClick (View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.code_confirm:
               netWork();
                break;
        }
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Sends state 0 for the same PID that onCreate recorded with state 1.
        infoStatistics.setActionsInfo(PID, 0);

    }

}
