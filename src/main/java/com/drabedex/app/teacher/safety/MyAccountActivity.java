/*
 * Shows the signed-in user's account balance and locked amount, and routes taps to the withdrawal,
 * payment-safety, bank-card, change-detail and instructions screens. Each onResume re-reads the
 * login flag and posts the user id and token to the account endpoint. The parsed reply is kept in
 * bean, money, safeState and realMessage, which the click handlers then read to choose the next
 * screen. The pay-safety, cash, bank-card and change-detail entries first pass toSetPwd, which
 * sends users without real-name verification to that screen instead. Withdrawal by the cash entry
 * also needs a password and at least one bound card, which findAllBankList checks before
 * AccountCashActivity opens.
 */
package com.drabedex.app.teacher.safety;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.safety.safetybean.BanklistBean;
import com.drabedex.app.teacher.safety.safetybean.MyAcountBean;
import com.drabedex.app.teacher.safety.safetybean.OperatinBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

/**
 * 我的账户
 */
public class MyAccountActivity extends StatisticsActivity implements View.OnClickListener {

    @BindView(R.id.money_list)
    RecyclerView moneyList;
    @BindView(R.id.my_account_money)
    TextView myAccountMoney;
    @BindView(R.id.my_account_safety)
    TextView myAccountSafety;
    @BindView(R.id.my_account_taket)
    TextView myAccountTaket;
    @BindView(R.id.activity_saferel)
    AutoRelativeLayout activitySaferel;
    @BindView(R.id.actsafe_tv_title)
    TextView actsafeTvTitle;
    @BindView(R.id.actsafe_img_back)
    ImageView imgBack;
    @BindView(R.id.my_account_cash)
    AutoLinearLayout myAccountCash;
    @BindView(R.id.my_bank_card)
    AutoLinearLayout myBankCard;
    @BindView(R.id.my_small_change)
    AutoLinearLayout mySmallChange;
    @BindView(R.id.my_locking_money)
    TextView myLockingMoney;
    @BindView(R.id.account_instructions)
    TextView accountInstructions;
    @BindView(R.id.my_pay_safe)
    AutoLinearLayout myPaySafe;
    @BindView(R.id.activity_saferel_card)
    CardView activitySaferelCard;
    /**
     * Balance from the last account reply or from a withdrawal result. It starts at 0.0, so the
     * balance checks in onClick refuse withdrawal before any reply arrives.
     */
    private Double money = 0.0;
    /**
     * Shared by several click branches and the bank-list callback, and each assignment replaces
     * the previous one.
     */
    private Intent intent;
    /**
     * Last reply that parsed as JSON, assigned even when its code is not 200. It is null until
     * then, and the guards in onClick and toSetPwd check for that.
     */
    private MyAcountBean bean;
    private OperatinBean operatin;
    private List<OperatinBean.DataBean> data;
    private MyAccountActivity context;
    /**
     * When this is false, the withdrawal and safety entries open LoginActivity instead.
     */
    private boolean isLoginOnResume = false;
    /**
     * Password status as text, copied from the account reply. It stays null until a reply with
     * account data arrives, so the "0" comparison in onClick is false before then.
     */
    private String safeState;
    private String realMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe);
        context = this;
        // Read on creation and again in onResume, so a login made on another screen is picked up.
        isLoginOnResume = MySPreferences.getBoolean("login");
        // Binding fills the @BindView fields, and initLinesten below dereferences them, so it must
        // run after this.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so homered receives withdrawal events for
        // the whole lifetime of the screen.
        EventBus.getDefault().register(this);
        // Page id reported to infoStatistics with 1 here and with 0 in onDestroy.
        PID = 133;
        infoStatistics.setActionsInfo(PID, 1);
        initLinesten();

    }

    /**
     * Called from every onResume. It stops with a toast when offline; otherwise it posts the user
     * id and token with caching off, tagged with this activity so onDestroy can cancel it.
     */
    private void initData() {
        if (!utile.isNetworkConnected(context)) {
            ToastUtile.showText(context, "当前无网络");
            return;
        }
        OkGo.<String>post(Urls2_0.Myaccount)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Connectivity is checked again when the reply arrives, and a reply that
                        // comes after the network dropped is discarded.
                        if (!utile.isNetworkConnected(context))
                        {
                            ToastUtile.showText(context, "当前无网络");
                            return;
                        }
                        try {
                            Gson gson = new Gson();
                            // bean is replaced before the code check, so a non-200 reply still
                            // becomes the object the click handlers and toSetPwd read.
                            bean = gson.fromJson(response.body(), MyAcountBean.class);
                            if (bean.getCode() != 200) {
                                ToastUtile.showText(context, bean.getMsg());
                                return;
                            }
                            // A reply without a data or account section stops here silently,
                            // leaving the previous balance and labels on screen.
                            if (null == bean.getData()) {
                                return;
                            }
                            if (null == bean.getData().getAccountMessage()) {
                                return;
                            }
                            // This balance feeds the withdrawal checks and is passed on to
                            // GetMoneyActivity and AccountCashActivity.
                            money = bean.getData().getAccountMessage().getAccountMoney();
                            if (TextUtils.isEmpty("" + bean.getData().getPasswordMessage())) {
                                return;
                            }
                            // Both statuses are stored as strings; safeState is later compared
                            // with "0" in onClick.
                            safeState = "" + bean.getData().getPasswordMessage();
                            realMessage = "" + bean.getData().getRealMessage();
                            // The balance shows as the Double's default text; for example, 12.5
                            // shows as "12.5".
                            myAccountMoney.setText("" + money);
                            myLockingMoney.setText("" + bean.getData().getAccountMessage().getLockMoney());
                        } catch (JsonSyntaxException e) {
                            ToastUtile.showText(context, "数据异常,请稍候重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole body as text; OkGo then hands that text to onSuccess as
                        // response.body().
                        return response.body().string();
                    }
                });
    }

    /**
     * Points all eight clickable views at onClick; it runs once from onCreate after binding.
     */
    private void initLinesten() {
        imgBack.setOnClickListener(this);
        myAccountTaket.setOnClickListener(this);
        myAccountSafety.setOnClickListener(this);
        myPaySafe.setOnClickListener(this);
        myAccountCash.setOnClickListener(this);
        myBankCard.setOnClickListener(this);
        mySmallChange.setOnClickListener(this);
        accountInstructions.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the flag and reloading the data here refreshes the screen after returning
        // from login, withdrawal or verification screens.
        isLoginOnResume = MySPreferences.getBoolean("login");
        initData();

    }

    @Override
    public void onClick(View v) {
        // Each case checks its own preconditions and returns early with a toast or a redirect.
        switch (v.getId()) {
            case R.id.actsafe_img_back:
                finish();
                break;
            case R.id.my_account_taket:
                // The order of checks is network, then login, then password status, then balance.
                if (!utile.isNetworkConnected(context)) {
                    ToastUtile.showText(context, "当前无网络");
                    return;
                }

                if (isLoginOnResume) {
                    // A status of "0" opens PaySafeActivity with setpwd set and stops. A null
                    // status, meaning no reply yet, skips this and falls through to the balance
                    // check.
                    if (TextUtils.equals("0", safeState)) {
                        Intent intent = new Intent(context, PaySafeActivity.class);
                        intent.putExtra("setpwd", true);
                        context.startActivity(intent);
                        Toast.makeText(context, "跳转设置安全", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A zero or negative balance blocks withdrawal.
                    if (money <= 0) {
                        ToastUtile.showText(context, "账户余额不足");
                        return;
                    }
                    intent = new Intent(context, GetMoneyActivity.class);
                    intent.putExtra("money", money);
                    // Request code 0 is the one onActivityResult matches to read back the changed
                    // balance.
                    startActivityForResult(intent, 0);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.my_account_safety:
                // Here the balance is checked before login, so a logged-out user with a zero
                // balance sees the balance toast rather than the login screen.
                if (money <= 0) {
                    ToastUtile.showText(context, "账户余额不足");
                    return;
                }

                if (isLoginOnResume) {
                    intent = new Intent(this, PaySafeActivity.class);
                    context.startActivity(intent);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.my_pay_safe:
                MobclickAgent.onEvent(context, "我的账户_支付安全入口");
                // toSetPwd shows its own toast or redirect on failure, so this branch only handles
                // the verified case.
                if (toSetPwd()) {
                    intent = new Intent(this, PaySafeActivity.class);
                    // Both statuses are sent in their string form, read from bean at tap time.
                    intent.putExtra("realMessage", "" + bean.getData().getRealMessage());
                    intent.putExtra("passwordMessage", "" + bean.getData().getPasswordMessage());
                    intent.putExtra("phone", MySPreferences.getStringData("phone"));
                    startActivity(intent);
                }
                break;
            case R.id.my_account_cash:
                MobclickAgent.onEvent(context, "我的账户_提现申请入口");
                if (bean == null || bean.getData() == null) {
                    ToastUtile.showText(context, "数据异常,请稍候重试");
                    return;
                }
                if (toSetPwd()) {
                    // Password status 0 sends the user to SetpwdActivity. Any other value fetches
                    // the card list, whose reply decides the next screen asynchronously.
                    if (bean.getData().getPasswordMessage() == 0) {
                        ToastUtile.showText(this, "请先设置支付密码");
                        intent = new Intent(context, SetpwdActivity.class);
                        intent.putExtra("setpwd", true);
                        startActivity(intent);
                    } else {
                        findAllBankList();

                    }
                }

                break;
            case R.id.my_bank_card:
                MobclickAgent.onEvent(context, "我的账户_我的银行卡入口");
                if (bean == null || bean.getData() == null) {
                    ToastUtile.showText(context, "数据异常,请稍候重试");
                    return;
                }
                if (toSetPwd()) {
                    intent = new Intent(this, MyBankCardsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.my_small_change:
                MobclickAgent.onEvent(context, "我的账户_零钱明细入口");
                if (bean == null || bean.getData() == null) {
                    ToastUtile.showText(context, "数据异常,请稍候重试");
                    return;
                }
                if (toSetPwd()) {
                    startActivity(new Intent(this, SmallChangeActivity.class));
                }

                break;
            case R.id.account_instructions:
                String baseUrl = Urls2_0.DESCRIPTION_FIND;
                // Opens the instructions page at a fixed URL constant, with no login or data
                // check.
                InstructionsActivity.startActivity(this, baseUrl);
                break;
        }
    }

    /**
     * Reached only after the real-name and password checks pass. Each failure path ends with a
     * toast; an empty card list redirects to MyBankCardsActivity, and a list with any card opens
     * AccountCashActivity.
     */
    public void findAllBankList() {
        OkGo.<String>post(Urls2_0.FINDALL_BANKLIST)
                .tag(this)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BanklistBean banklistBean;
                        try {
                            banklistBean = new Gson().fromJson(response.body(), BanklistBean.class);
                        } catch (JsonSyntaxException e) {
                            ToastUtile.showText(MyAccountActivity.this, "数据异常,请稍候重试");
                            return;
                        }
                        // A null reply, data section or list counts as a data error, which is
                        // handled separately from an empty list.
                        if (banklistBean == null || banklistBean.getData() == null || banklistBean.getData().getList() == null) {
                            ToastUtile.showText(MyAccountActivity.this, "数据异常,请稍候重试");
                            return;
                        }
                        if(banklistBean.getData().getList().isEmpty()){
                            ToastUtile.showText(MyAccountActivity.this,"还未绑定银行卡,请绑定");
                            intent = new Intent(MyAccountActivity.this, MyBankCardsActivity.class);
                            startActivity(intent);
                            return;
                        }
                        // money is read when the reply arrives, so a balance refreshed in the
                        // meantime is the one passed on.
                        AccountCashActivity.startActivity(MyAccountActivity.this ,money);
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }

    //判断是否已实名认证
    private boolean toSetPwd() {
        // Returns true only when account data is loaded and the real-name status is non-zero.
        // Status 0 opens RealNameActivity, and missing data shows the error toast; both cases
        // return false, so callers add no message of their own.
        boolean toSetPwd = false;
        if (null != bean && bean.getData() != null) {
            if (bean.getData().getRealMessage() == 0) {
                ToastUtile.showText(this, "请先实名认证");
                intent = new Intent(context, RealNameActivity.class);
                startActivity(intent);
                toSetPwd = false;
            } else {
                toSetPwd = true;
            }
        } else {
            ToastUtile.showText(context, "数据异常,请稍候重试");
            toSetPwd = false;
        }
        return toSetPwd;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no intent keeps the current balance.
        if (data == null) {
            return;
        }

        if (requestCode == 0) {
            // Only request code 0 is handled. A missing "chanedmoney" extra sets the balance to 0.
            money = data.getDoubleExtra("chanedmoney", 0);
            myAccountMoney.setText("" + money);
        }


    }




    /**
     * 提现成功后关闭该页面
     * @param event 提现成功的消息
     */
    @Subscribe
    public void homered(AcshCompletActivity.WithdrawOkEvent event) {
        // Any value other than 1 leaves the screen open.
        int withdrawok = event.getWithdrawok();
        Log.e("loage","10");
        if (withdrawok == 1){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops pending initData and findAllBankList replies, since both are
        // tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        infoStatistics.setActionsInfo(PID, 0);
    }


}
