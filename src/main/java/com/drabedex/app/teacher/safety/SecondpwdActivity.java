/*
 * Handles payment password entry in two modes, chosen by the boolean extra "setpwd". In set mode,
 * each completed code entry is compared with the "pwd" extra; on a match the button posts it to
 * SET_PWD. In change mode, the first completed entry is held as the new password and a later one
 * as its confirmation. If the two match, the button posts them to CHANGE_PWD with "pwd" as the
 * original. On a reply with code 200, either request clears the input, posts
 * PasswordClosePageEvent and finishes the activity.
 */
package com.drabedex.app.teacher.safety;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.bean.entity.PasswordClosePageEvent;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.safetybean.ForgetPwdBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;

public class SecondpwdActivity extends StatisticsActivity implements SecurityCodeView.InputCompleteListener{
    @BindView(R.id.eidt)
    EditText eidt;

    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    private Intent intent;
    private String pwd;
    /**
     * Both start empty. inputComplete and the button handler use emptiness to tell which entry
     * step has been reached.
     */
    private String firstinput="",secondinput="";
    @BindView(R.id.setpwd_secur)
    SecurityCodeView setpwdSecur;
    @BindView(R.id.setpwd_button)
    Button setpwdButton;
    @BindView(R.id.setpwd_msg)
    TextView setpwdmsg;
    /**
     * The value set here is always replaced in initView, which defaults to false (change mode)
     * when the extra is absent.
     */
    private Boolean issetpwd=true;
    private SecondpwdActivity context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpwd);
        ButterKnife.bind(this);
        PID = 146;
        infoStatistics.setActionsInfo(PID, 1);
        context=SecondpwdActivity.this;
        initView();
        initData();
        initlistener();
    }
    private void initView(){
        recruitImgUpclose.setVisibility(View.GONE);
        // In set mode this is the earlier entry to confirm against. In change mode it is sent as
        // originalPwd.
        pwd=getIntent().getStringExtra("pwd");
        issetpwd=getIntent().getBooleanExtra("setpwd",false);
        recruitTvTitle.setText("设置支付密码");
        if(issetpwd){
            setpwdmsg.setText("再次输入支付密码");
        }else {
            setpwdmsg.setText("请设置新的密码");
        }
        setpwdButton.setVisibility(View.VISIBLE);
    }
    private void initlistener(){
        setpwdSecur.setInputCompleteListener(this);
    }

    /**
     * Set mode overwrites firstinput on every completion. In change mode, the first completion
     * fills firstinput and every later completion overwrites secondinput. For example, entering
     * 111111 and then 222222 gives first=111111 and second=222222.
     */
    @Override
    public void inputComplete() {
        if (issetpwd){
            setpwdButton.setText("下一步");
            setpwdButton.setBackgroundResource(R.color.price);
            firstinput=setpwdSecur.getEditContent();
        }else {
            if (TextUtils.isEmpty(firstinput)){
                firstinput=setpwdSecur.getEditContent();
                setpwdButton.setBackgroundResource(R.color.price);
            }else {
                setpwdButton.setText("下一步");
                secondinput=setpwdSecur.getEditContent();
            }
        }

    }

    @OnClick({R.id.recruit_img_back, R.id.setpwd_button})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recruit_img_back:
                finish();
                utile.packUpKeyBoard(context,eidt);
                break;
            case R.id.setpwd_button:
                // Trace: with pwd=123456 and an entry of 123456, setPwd runs. Any other entry
                // clears the view and resets firstinput, so the next completion is compared fresh.
                if (issetpwd){
                    if (TextUtils.equals(firstinput,pwd)){
                        setPwd(firstinput);
                    }else {
                        ToastUtile.showText(context,"密码不一致,请重新输入");
                        setpwdSecur.clearEditText();
                        firstinput="";
                    }
                }else {
                    // A press before any confirmation clears only the view. firstinput is kept, so
                    // the next completion becomes the confirmation.
                    if (TextUtils.isEmpty(secondinput)){
                        setpwdSecur.clearEditText();
                    }else {
                        // On a mismatch both values are reset, so the next completion starts over
                        // as the first entry.
                        if (!TextUtils.isEmpty(firstinput) && TextUtils.equals(firstinput,secondinput)){
                            changePwd(firstinput);
                        }else {
                            firstinput="";
                            secondinput="";
                            setpwdSecur.clearEditText();
                            ToastUtile.showText(context,"密码不一致请重新输入");
                        }

                    }
                }
                break;

        }
    }
    /**
     * Sends userId and token from preferences along with the new and the original password.
     * tag(context) lets OkGo cancel the request by this activity's tag.
     */
    private void changePwd(final String newPwd){
        OkGo.<String>post(Urls2_0.CHANGE_PWD)
                .params("userId", MySPreferences.getLong("userId"),new boolean[0])
                .params("token", MySPreferences.getStringData("token"),new boolean[0])
                .params("payPwd",newPwd,new boolean[0])
                .params("originalPwd", pwd,new boolean[0])
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Returns the raw body text. Parsing happens in onSuccess so a malformed
                        // reply can be caught there.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The connectivity check runs only after a reply has arrived. If no
                        // network is reported then, the reply is ignored.
                        if(!utile.isNetworkConnected(context)){
                            ToastUtile.showText(context,"当前无网络");
                            return;
                        }
                        try {
                            // Malformed JSON raises JsonSyntaxException and shows the generic
                            // failure toast. Codes other than 200 show the server's message and
                            // keep the page open.
                            ForgetPwdBean bean = new Gson().fromJson(response.body(), ForgetPwdBean.class);
                            if (bean.getCode() == 200) {
                                ToastUtile.showText(context,bean.getMsg());
                                intent = new Intent(context, PaySafeActivity.class);
                                setpwdSecur.clearEditText();
                                // Any EventBus subscriber for PasswordClosePageEvent is notified
                                // before this page finishes.
                                EventBus.getDefault().post(new PasswordClosePageEvent());
                                utile.packUpKeyBoard(context,eidt);
                                firstinput="";
                                secondinput="";
                                finish();
                            } else {
                                ToastUtile.showText(context,bean.getMsg());
                            }
                        } catch (JsonSyntaxException e) {
                            ToastUtile.showText(context,"请求失败,请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network and HTTP errors get only the callback's default handling, with
                        // no message to the user.
                        super.onError(response);
                    }
                });
    }
    /**
     * The parameter shadows the field pwd. Only the new password is sent, with no original.
     */
    private void setPwd(String pwd) {
        OkGo.<String>post(Urls2_0.SET_PWD)
                .params("userId", MySPreferences.getLong("userId"),new boolean[0])
                .params("token", MySPreferences.getStringData("token"),new boolean[0])
                .params("payPwd",pwd,new boolean[0])
                .tag(context)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if(!utile.isNetworkConnected(context)){
                            ToastUtile.showText(context,"当前无网络");
                            return;
                        }
                        try {
                            ForgetPwdBean bean = new Gson().fromJson(response.body(), ForgetPwdBean.class);
                            // As in changePwd, only code 200 closes the page. On any other code
                            // the server message is shown and the page stays.
                            if (bean.getCode() != 200) {
                                ToastUtile.showText(context,bean.getMsg());
                                return;
                            }
                            ToastUtile.showText(context,bean.getMsg());
                            intent = new Intent(context, PaySafeActivity.class);
                            intent.putExtra("passwordMessage","1");
                            setpwdSecur.clearEditText();
                            firstinput="";
                            utile.packUpKeyBoard(context,eidt);
                            EventBus.getDefault().post(new PasswordClosePageEvent());
                            finish();
                        } catch (JsonSyntaxException e) {
                            ToastUtile.showText(context,"请求失败,请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
    private void initData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Action 0 pairs with the action 1 recorded in onCreate for the same PID.
        infoStatistics.setActionsInfo(PID, 0);
    }

    /**
     * 删除事件
     *
     * @param isDelete
     */
    @Override
    public void deleteContent(boolean isDelete) {

    }
}
