/*
 * Runs the phone-and-password login screen. onCreate binds views, registers with EventBus, sets up
 * the title, the register button and a clickable agreement link, and hides the third-party login
 * rows for one channel. Taps reach onClickInLogin, which requires the agreement checkbox for
 * password, WeChat and QQ login, then either validates and posts credentials in login() or hands
 * off to UMengLoginUtil. A successful password login stores the session in MySPreferences, posts
 * events and closes the screen. onDestroy unregisters from EventBus, cancels this screen's pending
 * requests and reports exit statistics.
 */
package com.drabedex.app.teacher.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.library.app.utils.input.KeyBoardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.MyApplication;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.bean.MessageCount;
import com.drabedex.app.teacher.shopping.LoginSuccessEvent;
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
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UMengLoginUtil.Callback lets third-party login report back through platformLoginSuccess and
 * showError.
 */
public class LoginActivity extends StatisticsActivity implements UMengLoginUtil.Callback {

    /**
     * Intent extra set by startActivityMy. When true, the register button forwards through
     * RegisterActivity.startActivityMy, and a successful login also posts MainPageEvent(0).
     */
    public static final String IS_MY = "IS_MY";


    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_compile)
    TextView mTvCompile;
    @BindView(R.id.tv_hint)
    CheckBox mTvHint;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.et_login_activity_phone_number)
    LineEditText mEtPhone;
    @BindView(R.id.et_login_activity_password)
    LineEditText mEtPassword;

    @BindView(R.id.more_login_text)
    LinearLayout moreLoginText;
    @BindView(R.id.layout_login_bottom)
    LinearLayout layoutLoginBottom;

    private static final String TAG = "LoginActivity";
    /**
     * In-flight flag for the password login request. It is set just before the post and cleared in
     * both onSuccess and onError, so a second tap while a request is pending only shows a toast.
     */
    private boolean isFrist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Views must be bound before the listeners and texts below touch them. The EventBus
        // registration here is paired with the unregister in onDestroy; it is what lets onEvent
        // receive LoginActivityFinishEvent.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setStatistics(this);
        MyApplication.addActivity(this);
        // PID is the id passed to both entranceAction here and exitAction in onDestroy, so the two
        // statistics calls match.
        PID = 49;
        infoStatistics.entranceAction(PID);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText("账号密码登录");
        mTvCompile.setVisibility(View.VISIBLE);
        mTvCompile.setText("注册");
        mTvCompile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is read at click time from the launching intent. Either way this
                // screen finishes, so back from register does not return here.
                boolean boo = getIntent().getBooleanExtra(IS_MY, false);
                if (boo) {
                    RegisterActivity.startActivityMy(LoginActivity.this);
                } else {
                    startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                }
                finish();
            }
        });
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("注册即视为您已同意");
        SpannableString valueSpannable = new SpannableString("《慧拍使用协议》");
        // The span covers indexes 0 to 8, which is the whole eight-character agreement string
        // including its brackets, so a tap anywhere on it opens the agreement page.
        valueSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                HtmlWebActivity.Companion.startActivity(LoginActivity.this, "用户协议", Urls2_0.USE_SALES);
            }
        }, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(valueSpannable);

        mTvHint.setText(builder);
        // Without LinkMovementMethod the ClickableSpan never receives taps; the checkbox text
        // would only toggle the box.
        mTvHint.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs after setContentView and binding, because it hides views that must already be
        // bound.
        initVivoNoThreeLogin();
    }

    /**
     * Reads the UMENG_CHANNEL manifest meta-data and hides both third-party login rows when it
     * equals "vivo". Any exception, such as absent meta-data, is printed and leaves the rows
     * visible.
     */
    private void initVivoNoThreeLogin() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channel) && channel.equals("vivo")) {
                moreLoginText.setVisibility(View.GONE);
                layoutLoginBottom.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches taps by view id. Switching to code login or opening register ends this screen,
     * while forgot-password keeps it on the back stack.
     */
    public void onClickInLogin(View view) {
        switch (view.getId()) {
            case R.id.tv_login_activity_code_login:
                startActivity(new Intent(this, LoginCodeActivity.class));
                finish();
                break;
            case R.id.tv_login_activity_login:
                KeyBoardUtils.closeKeyboardIfNeed(this);
                // Password login and both platform logins only proceed when the agreement checkbox
                // is ticked; otherwise a toast asks the user to agree.
                if (mTvHint.isChecked()) {
                    login();
                } else {
                    Toast.makeText(this, "请同意《慧拍使用协议》", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login_activity_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.iv_login_activity_weichat:
                KeyBoardUtils.closeKeyboardIfNeed(this);
                if (mTvHint.isChecked()) {
                    MySPreferences.setStringData("", "WEIXIN");
                    new UMengLoginUtil(this, true, this).platformLogin(SHARE_MEDIA.WEIXIN);
                } else {
                    Toast.makeText(this, "请同意《慧拍使用协议》", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_login_activity_qq:
                KeyBoardUtils.closeKeyboardIfNeed(this);
                if (mTvHint.isChecked()) {
                    MySPreferences.setStringData("", "QQ");
                    new UMengLoginUtil(this, true, this).platformLogin(SHARE_MEDIA.QQ);
                } else {
                    Toast.makeText(this, "请同意《慧拍使用协议》", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 登录
     */
    private void login() {
        //判断手机号
        String phoneNumber = mEtPhone.getText().toString();
        // Checks run in a fixed order and stop at the first failure: empty phone, length, number
        // pattern, password length, network, then the in-flight flag. The flag is checked last, so
        // invalid input is reported even while a request is pending.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only exactly 11 characters pass; for example, "1381234567" has 10 and gets the format
        // toast here.
        if (phoneNumber.length() != 11) {
            ToastUtile.showText(this, "账号格式不正确");
            return;
        }
        if (phoneNumber.length() < 11) {
            Toast.makeText(this, "您输入的手机号长度不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean mobileNoPhone = RegularUtil.isMobileNoPhone(phoneNumber);
        if (!mobileNoPhone) {
            Toast.makeText(this, "您输入的手机号格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        String password = mEtPassword.getText().toString();
        // Accepted passwords are 8 to 20 characters inclusive; 7 or 21 characters are both
        // rejected with the same toast.
        if (password.length() < 8 || password.length() > 20) {
            Toast.makeText(this, "密码至少8位", Toast.LENGTH_SHORT).show();
            return;
        }
        final boolean isNetworkConnected = utile.isNetworkConnected(this);
        if (!isNetworkConnected) {
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isFrist) {
            Toast.makeText(this, "动作慢一点", Toast.LENGTH_SHORT).show();
            return;
        }
        isFrist = true;
        // The password is sent as its MD5 digest. Tagging with this activity lets onDestroy cancel
        // the request, and NO_CACHE forces a fresh server answer.
        OkGo.<String>post(Urls.LOGIN)
                .params("mobile", phoneNumber)
                .params("password", MD5Utils.getMD5(password))
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Cleared first so every server reply, success or not, allows another
                        // attempt.
                        isFrist = false;
                        Log.e(TAG, "onSuccess");
                        try {
                            JSONObject object = new JSONObject(response.body());
                            String msg = object.getString("msg");
                            // Success is signalled by the string "200" in the msg field, not by
                            // the HTTP status. The same body is then parsed a second time into
                            // RegisterBean.
                            if (TextUtils.equals("200", msg)) {
                                RegisterBean registerBean = new Gson().fromJson(response.body(), RegisterBean.class);
                                // Session values are written before any event is posted or the
                                // screen closes.
                                MySPreferences.putBoolean("login", true);
                                MySPreferences.putLong("userId", registerBean.getSuccess().getUserId());
                                MySPreferences.setStringData("userName", registerBean.getSuccess().getUserName());
                                MySPreferences.setStringData("phone", registerBean.getSuccess().getMobile());
                                MySPreferences.setStringData("token", registerBean.getSuccess().getToken());

                                EventBus.getDefault().post(new MessageCount(registerBean.getSuccess().getMessageCount()));
                                utile.packUpKeyBoard(LoginActivity.this, mEtPhone);
                                utile.packUpKeyBoard(LoginActivity.this, mEtPassword);

                                boolean boo = getIntent().getBooleanExtra(IS_MY, false);
                                if (boo) {
                                    EventBus.getDefault().post(new MainPageEvent(0));
                                }
                                // The screen is finished before LoginSuccessEvent is posted.
                                finish();
                                EventBus.getDefault().post(new LoginSuccessEvent());
                            } else {
                                // For a non-success reply the text shown comes from the "success"
                                // field; optString yields an empty string if it is absent.
                                Toast.makeText(LoginActivity.this, object.optString("success"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The toast is skipped when the activity is already finishing.
                            if (!isFinishing()) {
                                Toast.makeText(LoginActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Clearing the flag on failure too keeps the button usable after a network
                        // error.
                        isFrist = false;
                        super.onError(response);
                        Log.e(TAG, "showError: " + response.message());
                        if (!isFinishing()) {
                            Toast.makeText(LoginActivity.this, "无法连接服务器", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Turns the raw OkHttp body into the String that onSuccess parses.
                        return response.body().string();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to ShareUtile after the framework handling.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Entry point that sets IS_MY to true; other callers start the screen with a plain intent,
     * where the flag reads as false.
     */
    public static void startActivityMy(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(IS_MY, true);
        context.startActivity(intent);
    }


    @Override
    public void platformLoginSuccess() {
        Log.e(TAG, "platformLoginSuccess: ");
        // Third-party login only closes this screen; nothing is stored here.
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
        // Unregistering matches the registration in onCreate. cancelTag stops a pending login so
        // its callbacks do not run against a destroyed activity.
        EventBus.getDefault().unregister(this);
        MyApplication.removeActivity();
        OkGo.getInstance().cancelTag(this);

        infoStatistics.exitAction(PID);
    }


    private void setTagAndAlias() {
        Set<String> set = new HashSet<>();
        String userId = String.valueOf(MySPreferences.getLong("userId"));
        if (null == userId) {
            userId = "";
        }

        Integer sequence = Integer.valueOf(userId);
        set.add(userId);
        JPushInterface.setTags(getApplicationContext(), sequence, set);
        JPushInterface.setAlias(getApplicationContext(), sequence, userId);
    }


    @Subscribe
    public void onEvent(LoginActivityFinishEvent event) {
        // Lets another screen close this one through EventBus; it works only while registered
        // between onCreate and onDestroy.
        finish();
    }


    /**
     * 删除Tag和Alias
     */
    private void deletetat() {
        Set<String> set = new HashSet<>();
        String userId = String.valueOf(MySPreferences.getLong("userId"));
        if (null == userId) {
            userId = "";
        }
        set.add(userId);
        Integer sequence = Integer.valueOf(userId);
        JPushInterface.deleteTags(this, sequence, set);
        JPushInterface.deleteAlias(this, sequence);
    }


}
