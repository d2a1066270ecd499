/*
 * Shows the payment-security screen: it checks the network, fetches the user's real-name status
 * with the name masked, and routes taps to screens for setting, changing or recovering a payment
 * password or for real-name details. The extra passwordMessage decides, on every resume, whether
 * the set-password row shows; "0" means no password yet, and onNewIntent or a
 * PasswordClosePageEvent replace it. A code dialog built by showRecruit feeds entries through
 * inputComplete into pwd and pwd1. getpwd compares them, hashes a match with MD5 and passes it to
 * the NetControl call chosen by the tag.
 */
package com.drabedex.app.teacher.safety;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.RealNameShowActivity;
import com.drabedex.app.teacher.campaign.bean.entity.PasswordClosePageEvent;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.net.NetControl;
import com.drabedex.app.teacher.safety.safetybean.RealNameBean;
import com.drabedex.app.teacher.utilitys.MD5Utils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class PaySafeActivity extends StatisticsActivity implements View.OnClickListener, SecurityCodeView.InputCompleteListener {

    /**
     * Same object as this; kept so network callbacks and inner listeners can pass the activity as
     * a Context.
     */
    private PaySafeActivity context;

    private Dialog dialog = null;
    private Intent intent;
    private SharedPreferences pwddata;
    /**
     * Tags passed to showRecruit and getpwd; SETPWD and FORGETPWD ask for name and ID card first,
     * then lead to SETSHOW and FORGETSHOW, which take the password entries.
     */
    private final int SETPWD = 0;
    private final int FORGETPWD = 1;
    private final int CHANGEPWD = 2;
    private final int FORGETSHOW = 3;
    private final int SETSHOW = 4;
    /**
     * pwd holds the first completed code entry and pwd1 the confirmation; both are cleared after a
     * match or when the dialog is cancelled.
     */
    String pwd;
    private String pwd1;
    /**
     * Screen size in pixels, read at the end of onCreate and used to size the dialog.
     */
    private int widthPixels;
    private int heightPixels;
    private EditText name;
    private EditText idcard;
    private TextView dialogtitle;
    private TextView textno;
    private String editidcard;
    private String editname;
    /**
     * Keeps the plain password after a successful match in getpwd.
     */
    private String sppwd;
    private SecurityCodeView secur;
    /**
     * MD5 digest of the matched password; this, not the plain text, is what goes to NetControl.
     */
    private String rsapwd;

    @BindView(R.id.textView4)
    TextView textView4;
    private TextView textyes;//按钮

    @BindView(R.id.tv_load_error_back)
    TextView tvLoadErrorBack;
    @BindView(R.id.tv_load_error_refresh)
    TextView tvLoadErrorRefresh;


    @BindView(R.id.view_line_one)
    View viewLineOne;
    @BindView(R.id.paysafe_amendpwd)
    AutoLinearLayout paysafeAmendpwd;
    @BindView(R.id.paysafe_forgetpwd)
    AutoLinearLayout paysafeForgetpwd;
    @BindView(R.id.text_real_name)
    TextView textRealName;
    @BindView(R.id.ic_real_name)
    ImageView icRealName;
    @BindView(R.id.icon_more_x)
    ImageView iconMoreX;
    @BindView(R.id.real_name_rz)
    AutoRelativeLayout realNameRz;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.paysafe_setpwd)
    AutoLinearLayout paysafeSetpwd;
    @BindView(R.id.paysafe_lin)
    AutoLinearLayout paysafeLin;
    @BindView(R.id.recruit_img_back)
    ImageView imgBack;
    @BindView(R.id.paysafe_error)
    AutoLinearLayout errorlayout;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;

    /**
     * Raw intent extras: passwordMessage is "0" when no payment password is set, and phone is
     * forwarded to the forgot-password screen.
     */
    private String passwordMessage;
    private String realMessage;
    private String oldPassword;
    private RealNameBean realNameBean;
    /**
     * Holds whatever askSetInternet returns; starts at "0".
     */
    private String safeState = "0";
    private boolean ischangepwd = false;  //是否更改支付密码 默认为false
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paysafe);
        // Must run after setContentView, since the binding looks the annotated views up in the
        // window's view tree, and every init call below uses those fields.
        ButterKnife.bind(this);
        PID = 134;
        // Reported with 1 here and with 0 in onDestroy for the same PID.
        infoStatistics.setActionsInfo(PID, 1);
        // Paired with unregister in onDestroy so the bus stops delivering events to a finished
        // activity.
        EventBus.getDefault().register(this);
        context = this;
        passwordMessage = getIntent().getStringExtra("passwordMessage");
        realMessage = getIntent().getStringExtra("realMessage");
        phone = getIntent().getStringExtra("phone");
        initView();
        initData();
        initLinesten();
        //获取当前的屏幕宽度
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        widthPixels = displayMetrics.widthPixels;
        heightPixels = displayMetrics.heightPixels;
    }

    @Subscribe
    public void onEvent(PasswordClosePageEvent passwordClosePageEvent) {
        // Records that a password now exists and hides the set-password row and its divider; the
        // test below compares two constant strings, so only the else branch runs.
        passwordMessage = "1";
        if (TextUtils.equals("0", "1")) {
            paysafeSetpwd.setVisibility(View.VISIBLE);
            viewLineOne.setVisibility(View.VISIBLE);
        } else {
            paysafeSetpwd.setVisibility(View.GONE);
            viewLineOne.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Posts the stored user id and token, then parses the body as a RealNameBean; a code other
        // than 200 shows the server's message.
        OkGo.<String>post(Urls2_0.CLICK_CERTIFIED)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        realNameBean = new Gson().fromJson(response.body(), RealNameBean.class);
                        if (realNameBean.getCode() == 200) {
                            if (realNameBean.getData().getStatus() == 1) {
                                String one = realNameBean.getData().getName();
                                // Keeps only the last character of the name, so "ABC" is shown as
                                // "**C"; the label and icon become visible only for status 1.
                                String two = one.substring(one.length() - 1);
                                textRealName.setText("**" + two);

                                textRealName.setVisibility(View.VISIBLE);
                                icRealName.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtile.showText(context, realNameBean.getMsg());
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the raw body text so onSuccess can parse it with Gson.
                        return response.body().string();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only passwordMessage is refreshed; onResume, which follows, reapplies the row visibility
        // from it.
        passwordMessage = intent.getStringExtra("passwordMessage");
    }

    //初始化视图
    private void initView() {
        recruitTvTitle.setText(getResources().getString(R.string.spay_safe));
        recruitImgUpclose.setVisibility(View.INVISIBLE);
        //判断网络
        if (!utile.isNetworkConnected(context)) {
            ToastUtile.showText(context, "当前无网络");
            errorlayout.setVisibility(View.VISIBLE);
            paysafeLin.setVisibility(View.GONE);
        } else {
            paysafeLin.setVisibility(View.VISIBLE);
            errorlayout.setVisibility(View.GONE);
        }

    }

    //初始化监听器
    private void initLinesten() {

        // Both back controls and the refresh control share onClick with the menu rows, which
        // dispatches by view id.
        tvLoadErrorBack.setOnClickListener(this);
        tvLoadErrorRefresh.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        paysafeSetpwd.setOnClickListener(this);
        paysafeAmendpwd.setOnClickListener(this);
        paysafeForgetpwd.setOnClickListener(this);
        realNameRz.setOnClickListener(this);
    }

    @Override

    protected void onResume() {

        super.onResume();
        // Evaluated on every resume so the row reflects the latest passwordMessage when the user
        // returns from another screen.
        if (TextUtils.equals("0", passwordMessage)) {
            paysafeSetpwd.setVisibility(View.VISIBLE);
            viewLineOne.setVisibility(View.VISIBLE);
        } else {
            paysafeSetpwd.setVisibility(View.GONE);
            viewLineOne.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recruit_img_back:
            case R.id.tv_load_error_back:
                finish();
                break;
            case R.id.paysafe_setpwd:
                //设置密码
                intent = new Intent(context, SetpwdActivity.class);
                // The "setpwd" flag is the only difference from the amend branch below, which
                // opens the same screen without it.
                intent.putExtra("setpwd",true);
                startActivity(intent);
                break;
            case R.id.paysafe_amendpwd:
                //修改密码
                //判断是否设置过支付密码
                if (TextUtils.equals("0", passwordMessage)) {
                    ToastUtile.showText(this, "请先设置支付密码");
                    intent = new Intent(context, SetpwdActivity.class);
                    intent.putExtra("setpwd",true);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, SetpwdActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.paysafe_forgetpwd:
                //忘记密码
                //判断是否设置过支付密码
                if (TextUtils.equals("0", passwordMessage)) {
                    ToastUtile.showText(this, "请先设置支付密码");
                    intent = new Intent(context, SetpwdActivity.class);
                    intent.putExtra("setpwd",true);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, ForgetpwdAcitivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }
                break;
            case R.id.real_name_rz:
                intent = new Intent(context, RealNameShowActivity.class);
                // Name and ID card are passed only when the earlier request returned verified
                // data; otherwise, including while initData is still pending, the screen opens
                // without them.
                if (realNameBean != null && realNameBean.getData() != null
                        && realNameBean.getData().getStatus() == 1) {
                    intent.putExtra("name", realNameBean.getData().getName());
                    intent.putExtra("idcard", realNameBean.getData().getIdCard());
                }
                startActivity(intent);
                break;
            case R.id.tv_load_error_refresh:
                // Rechecks the network and re-requests the real-name status.
                initView();
                initData();
                break;
        }
    }


    private void showRecruit(int tag) {
        // Builds a new dialog on each call and overwrites the shared view fields, so the listeners
        // below act on the latest dialog.
        dialog = new Dialog(this, R.style.dialog_custom);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog, null);
        dialogtitle = (TextView) v.findViewById(R.id.dialog_title);
        dialogtitle.setText("请输入密码");
        AutoLinearLayout dialog_forget = (AutoLinearLayout) v.findViewById(R.id.dialog_forget);
        name = (EditText) v.findViewById(R.id.dialog_name);
        secur = (SecurityCodeView) v.findViewById(R.id.secur);
        textyes = (TextView) v.findViewById(R.id.textyes);
        textno = (TextView) v.findViewById(R.id.textno);
        idcard = (EditText) v.findViewById(R.id.dialog_idcard);
        // TYPE_CLASS_PHONE gives a numeric-style keyboard for the ID card field.
        idcard.setInputType(InputType.TYPE_CLASS_PHONE);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 0.9166666667 of the screen width, for example 990 px on a 1080 px wide screen;
        // height wraps the content.
        lp.width = (int) (widthPixels * 0.9166666667f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(v);
        // Completed entries reach this activity through inputComplete.
        secur.setInputCompleteListener(this);
        // SETPWD and FORGETPWD show the name and ID card fields and hide the code view; the other
        // tags keep the code view for password entry.
        if (tag == SETPWD) {
            //设置密码
            dialog_forget.setVisibility(View.VISIBLE);
            secur.setVisibility(View.GONE);
            dialogtitle.setText("请输入用户信息");
            dialog.show();
        } else if (tag == FORGETPWD) {
            //忘记密码
            dialogtitle.setText("请输入用户信息");
            dialog_forget.setVisibility(View.VISIBLE);
            secur.setVisibility(View.GONE);
            dialog.show();
        } else if (tag == CHANGEPWD) {
            //修改密码   1. 首先输入旧密码   2.输入新密码
            if (ischangepwd) {
                dialogtitle.setText("请输入原始密码");
            } else {
                dialogtitle.setText("请输入新密码");
            }

            dialog.show();
        } else if (tag == FORGETSHOW) {
            dialog.show();
        } else if (tag == SETSHOW) {
            dialog.show();
        }


        textyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag == SETPWD) {
                    //设置密码
                    if (name.getText() != null && idcard.getText() != null) {
                        Toast.makeText(context, "身份验证成功", Toast.LENGTH_SHORT).show();
                        editidcard = idcard.getText().toString();
                        editname = name.getText().toString();
                        dialog.dismiss();
                        showRecruit(SETSHOW);
                    } else {
                        ToastUtile.showText(context, "输入信息有误");
                    }
                } else if (tag == FORGETPWD) {
                    if (idcard.getText() != null && name.getText() != null) {
                        editidcard = idcard.getText().toString();
                        editname = name.getText().toString();
                        // Unlike SETPWD, this path also validates the ID card with utile.isIDCard
                        // before moving on.
                        if (utile.isIDCard(editidcard)) {
                            dialog.dismiss();
                            showRecruit(FORGETSHOW);
                        } else {
                            ToastUtile.showText(context, "身份证号不正确");
                        }
                    } else {
                        ToastUtile.showText(context, "输入信息有误");
                    }

                } else if (tag == CHANGEPWD) {
                    //更改密码：先输入旧密码，再输入新密码
                    if (ischangepwd && secur.getEditContent() != null && secur.getEditContent().length() == 6) {
                        ischangepwd = false;
                        dialog.dismiss();
                        secur.clearEditText();
                        dialogtitle.setText("请输入新密码");
                    } else {
                        ToastUtile.showText(context, "请输入密码");
                    }
                    dialog.show();
                    getpwd(CHANGEPWD);
                } else if (tag == FORGETSHOW) {
                    getpwd(FORGETSHOW);
                } else if (tag == SETSHOW) {
                    getpwd(SETSHOW);
                }

            }
        });
        textno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ischangepwd = false;
                // Closes the keyboard and drops any partial entries so the next dialog starts with
                // an empty pwd.
                utile.packUpKeyBoard(context, idcard);
                pwd = null;
                pwd1 = null;
                secur.clearEditText();
                dialog.dismiss();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.setActionsInfo(PID, 0);
        EventBus.getDefault().unregister(this);
    }

    private void getpwd(int tag) {
        //接受密码的时候，查看两次密码，一样的话加密成功设置
        if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(pwd1)) {
            if (TextUtils.equals(pwd, pwd1)) {
                Toast.makeText(context, "密码设置成功", Toast.LENGTH_SHORT).show();
                rsapwd = MD5Utils.getMD5(pwd);
                //关闭键盘
                utile.packUpKeyBoard(context, idcard);
                if (tag == SETSHOW) {
                    safeState = NetControl.askSetInternet(context, rsapwd, editname, editidcard);
                } else if (tag == CHANGEPWD) {
                    NetControl.changepwd(context, oldPassword, rsapwd);
                } else if (tag == FORGETSHOW) {
                    NetControl.askForgetInternet(context, editname, editidcard, rsapwd);
                }
                dialog.dismiss();

                sppwd = pwd;
                secur.clearEditText();
                pwd = null;
                pwd1 = null;
            } else {
                dialogtitle.setText("请重新输入提现密码");
                Toast.makeText(context, "密码不一致", Toast.LENGTH_SHORT).show();
                secur.clearEditText();
            }

        } else {
            // Only the first entry exists yet, so the user is asked to type it again.
            if (!TextUtils.isEmpty(pwd)) {
                ToastUtile.showText(context, "再次输入");
                dialogtitle.setText("再次输入");
                secur.clearEditText();
            }

        }


    }


    @Override
    public void inputComplete() {
        //pwd为空时输入的是第一次密码，pwd不为空时输入的是确认密码pwd1

        if (ischangepwd) {   //更改密码时的第一次输入为旧密码
            oldPassword = secur.getEditContent().trim();
        } else {
            //判断是否已输入pwd
            if (TextUtils.isEmpty(pwd)) {
                pwd1 = null;
                pwd = secur.getEditContent().trim();
            } else {
                pwd1 = secur.getEditContent().trim();
            }
        }


    }

    /**
     * Deletions need no handling here.
     */
    @Override
    public void deleteContent(boolean isDelete) {

    }

}
