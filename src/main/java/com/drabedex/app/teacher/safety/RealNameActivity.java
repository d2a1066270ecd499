/*
 * Collects a real name and an ID card number, checks the number locally, then posts both with the
 * stored user id and token to the certification endpoint. If the caller passes both name and
 * idcard extras, the form opens read-only and the submit button is hidden. A reply with code 200
 * opens RealNameShowActivity with the entered values and closes this screen; any other reply only
 * shows the server message. Each field's clear icon is visible only while that field has text, and
 * the statistics tracker is told when the screen opens and closes.
 */
package com.drabedex.app.teacher.safety;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.RealNameShowActivity;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.safetybean.ForgetPwdBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.view.ContentWithSpaceEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

//实名认证页面
//提交实名认证的信息（userId，IDCard：身份证,userRealname真实姓名）
public class RealNameActivity extends StatisticsActivity {



    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.top_bg)
    AutoRelativeLayout topBg;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.title_hint)
    AutoLinearLayout titleHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.real_name)
    EditText realName;
    @BindView(R.id.delete_x_one)
    ImageView deleteXOne;
    @BindView(R.id.real_idcard)
    ContentWithSpaceEditText realIdcard;
    @BindView(R.id.delete_x_tow)
    ImageView deleteXTow;
    @BindView(R.id.real_name_sure)
    TextView realNameSure;
    @BindView(R.id.body_bg)
    AutoLinearLayout bodyBg;
    /**
     * This activity, used as the Context for toasts and as the request tag.
     */
    private RealNameActivity context;
    @BindView(R.id.real_name_notice)
    TextView realNameNotice;
    /**
     * Extras from the launching intent. When both are non-empty, the form switches to read-only
     * display.
     */
    private String name;
    private String idcard;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        ButterKnife.bind(this);
        PID=135;
        infoStatistics.setActionsInfo(PID,1);
        context = this;
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        initView();
        initListener();
    }

    private void initView() {
        // Both extras must be non-empty. If only one is present, the form stays editable and
        // empty.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idcard)) {
            //进入页面之前已经实名认证
            titleHint.setVisibility(View.GONE);
            realName.setText(name);
            realIdcard.setText(idcard);
            realNameSure.setVisibility(View.GONE);
            // Disabling both fields and hiding the submit button means a verified identity can be
            // viewed but not edited or sent again.
            realIdcard.setEnabled(false);
            realName.setEnabled(false);
            realNameNotice.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(getResources().getString(R.string.real_name_r));
        realName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // deleteXOne shows while the name has any character and hides once it is empty.
                // This also happens when the field is cleared through that icon.
                if (s.length() > 0) {
                    deleteXOne.setVisibility(View.VISIBLE);
                } else {
                    deleteXOne.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        realIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the ID field and its clear icon, deleteXTow.
                if (s.length() > 0) {
                    deleteXTow.setVisibility(View.VISIBLE);
                } else {
                    deleteXTow.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initListener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        realNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realName();
            }
        });
    }

    private void realName() {
        // The card field can hold spaces, and they are removed before both the validation and the
        // request.
        String s = realIdcard.getText().toString().replace(" ", "");
        // Only this local format check decides here. An invalid number ends with a toast, and no
        // request is sent.
        boolean realIDCard = utile.isRealIDCard(s);
        if (!realIDCard) {
            ToastUtile.showText(context, "身份证号码有误,请重新输入");
        } else {
            // userId and token are read from MySPreferences. The request is tagged with this
            // activity, and NO_CACHE sends every submit to the network.
            PostRequest<String> stringPostRequest = OkGo.<String>post(Urls2_0.CERTIFIDE_IDCARD)
                    .params("userId", MySPreferences.getLong("userId"))
                    .params("token", MySPreferences.getStringData("token"))
                    .params("IDCard", s)
                    .params("userRealname", realName.getText().toString())
                    .tag(context)
                    .cacheMode(CacheMode.NO_CACHE);
            stringPostRequest.execute(new AbsCallback<String>() {
                @Override
                public void onSuccess(Response<String> response) {
                    // The server's msg is shown; only code 200 opens the result screen and closes
                    // this one, any other answer leaves the form as it is.
                    String body = response.body();
                    Gson gson = new Gson();
                    // Gson returns null for an empty body; the null checks below turn that into
                    // the failure toast.
                    ForgetPwdBean forgetPwdBean = gson.fromJson(body, ForgetPwdBean.class);
                    ToastUtile.showText(context, forgetPwdBean == null ? "认证失败" : forgetPwdBean.getMsg());
                    if (forgetPwdBean == null || forgetPwdBean.getCode() != 200) {
                        return;
                    }
                    Intent intent = new Intent(RealNameActivity.this, RealNameShowActivity.class);
                    intent.putExtra("name",realName.getText().toString());
                    // Passes the field text as displayed, spaces included, while the request above
                    // sent the stripped number.
                    intent.putExtra("idcard",realIdcard.getText().toString());
                    startActivity(intent);
                    finish();
                }

                @Override
                public String convertResponse(okhttp3.Response response) throws Throwable {
                    // Reads the whole response body as text; that string becomes response.body()
                    // in onSuccess.
                    return response.body().string();
                }

                @Override
                public void onError(Response<String> response) {
                    // Only the library's default handling runs here. This class shows nothing of
                    // its own, and the form stays as it is.
                    super.onError(response);
                }
            });
        }
    }

    /**
     * Clears the matching field; its text watcher then hides that clear icon.
     */
    @OnClick({R.id.delete_x_one, R.id.delete_x_tow})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_x_one:
                realName.setText("");
                break;
            case R.id.delete_x_tow:
                realIdcard.setText("");
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reports the same PID as onCreate, with 0 marking the screen as closed.
        infoStatistics.setActionsInfo(PID,0);
    }
}
