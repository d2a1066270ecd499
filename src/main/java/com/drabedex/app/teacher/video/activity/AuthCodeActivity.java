/*
 * Screen where the user enters a passcode to unlock the video named by the "vodId" extra. initView
 * binds the views, reads the extras and installs the listeners; the submit button calls
 * requestAuthCode, which checks the input and posts it with the stored user id and token.
 * convertResponse parses the reply into a StartBean; a msg of "200" posts an EventBus event, opens
 * VideoActivity with the id and image path and finishes, while "316" hands off to
 * tokenUtilitys.ColseAPP. Requests tagged with this activity are cancelled in onDestroy.
 */
package com.drabedex.app.teacher.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.bean.EventBusBean;

import de.greenrobot.event.EventBus;

public class AuthCodeActivity extends AppCompatActivity {
    private static final String TAG = "AuthCodeActivity";
    @BindView(R.id.toolbar_iv_return)
    ImageView back;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView title;
    @BindView(R.id.et_pay_auth_code)
    EditText etPayAuthCode;
    @BindView(R.id.tv_go_auth_code)
    TextView tvGOAuthCode;
    /**
     * Required: when the extra is empty, initView returns before any listener is set, so the back
     * and submit views do nothing.
     */
    private String vodId;
    private String imgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_code);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        vodId = getIntent().getStringExtra("vodId");
        if (TextUtils.isEmpty(vodId)) {
            return;
        }
        imgPath = getIntent().getStringExtra("imgPath");
        title.setText("口令观看");
        initLinstener();
    }

    private void initLinstener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvGOAuthCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAuthCode();
            }
        });

        // Limits accepted keys to the characters of the login_only_can_input string and reports
        // the password text variation as the input type.
        etPayAuthCode.setKeyListener(new DigitsKeyListener() {//限制可输入的字符
            @Override
            protected char[] getAcceptedChars() {
                return getStringData(R.string.login_only_can_input).toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });
    }

    /**
     * 提交口令验证
     */
    private void requestAuthCode() {
        // Trimmed first, so input made only of spaces counts as empty.
        String authcode = etPayAuthCode.getText().toString().trim();
        if (TextUtils.isEmpty(authcode)) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // At least five characters are needed, for example "1234" is rejected and "12345" goes on;
        // no upper limit is checked here.
        if (authcode.length() < 5) {
            Toast.makeText(this, "请输入完整验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!utile.isNetworkConnected(this)) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        HttpParams params = new HttpParams();
        params.put("commodityId", vodId);
        params.put("zym", authcode);
        //上传服务器的用户ID
        params.put("userid", MySPreferences.getLong("userId"));
        params.put("token", MySPreferences.getStringData("token"));

        // Posts the passcode and parses the reply into a StartBean in convertResponse; tagged with
        // this activity so onDestroy can cancel it.
        OkGo.<StartBean>post(Urls.AUTH_CODE_FILL)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<StartBean>() {
                    @Override
                    public void onSuccess(Response<StartBean> response) {
                        try {
                            Log.e(TAG, "onSuccess: " + response.body());
                            StartBean startBean = response.body();
                            // Status "316" is checked first and returns, so it shows no toast and
                            // opens no page.
                            if (startBean != null && TextUtils.equals("316", startBean.getMsg())) {
                                tokenUtilitys.ColseAPP(AuthCodeActivity.this);
                                return;
                            }
                            if (startBean != null) {
                                if (TextUtils.equals("200", startBean.getMsg())) {
                                    // The "verify" event is posted before the player opens, and
                                    // this screen finishes after launching it.
                                    EventBus.getDefault().post(new EventBusBean("verify", -1));
                                    Intent intent = new Intent(AuthCodeActivity.this, VideoActivity.class);
                                    intent.putExtra("vodId", vodId);
                                    intent.putExtra("img", imgPath);
                                    startActivity(intent);
                                    finish();
                                }
                                // Shown for every non-null reply other than "316", including
                                // "200", using the success field as the message.
                                Toast.makeText(AuthCodeActivity.this, startBean.getSuccess(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public StartBean convertResponse(okhttp3.Response response) throws Throwable {
                        try {
                            Gson gson = new Gson();
                            return gson.fromJson(response.body().string(), StartBean.class);
                        } catch (Exception e) {
                            Log.e(TAG, "数据解析异常");
                            return null;
                        }
                    }

                    @Override
                    public void onError(Response<StartBean> response) {
                        super.onError(response);
                        Log.e(TAG, "onError: ");
                    }
                });
    }

    /***
     * 根据资源ID得到String
     */
    public String getStringData(int id) {
        return getResources().getString(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*
         * 清除该页面网络任务
         */
        OkGo.getInstance().cancelTag(this);
    }
}
