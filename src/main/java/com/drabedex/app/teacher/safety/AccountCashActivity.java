/*
 * Runs the withdrawal screen: it loads the user's bank cards and the withdrawal fee settings,
 * previews the fee as an amount is typed, and submits a confirmed withdrawal. The presenter fills
 * the fee fields through viewrmb and the balance through viewrmbqian. The card request then builds
 * beanList, shows the card popup and preselects the first card, which sets bankCarId. Tapping the
 * submit button picks a confirm dialog by amount. The dialog sets zongmone and zongheadmone, then
 * the password page's result makes onActivityResult call getMoney with those fields. An EventBus
 * event from the completion page can close this screen.
 */
package com.drabedex.app.teacher.safety;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.widget.MoneyEditText;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.bean.SuccessdAccountBean;
import com.drabedex.app.teacher.my.portjk.viewjk.SucceedApplicantViewJk;
import com.drabedex.app.teacher.my.presenter.SucceedApplicantPresenter;
import com.drabedex.app.teacher.safety.adapter.PopBankListAdapter;
import com.drabedex.app.teacher.safety.safetybean.AccountCashBean;
import com.drabedex.app.teacher.safety.safetybean.BankBean;
import com.drabedex.app.teacher.safety.safetybean.BanklistBean;
import com.drabedex.app.teacher.utilitys.BankUtil;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 提现页面
 * */
public class AccountCashActivity extends StatisticsActivity implements SucceedApplicantViewJk,View.OnClickListener{
    @BindView(R.id.img_back_ac)
    ImageView imgBackAc;
    @BindView(R.id.balance_text)
    TextView balanceText;
    @BindView(R.id.ac_bg_bank)
    AutoRelativeLayout acBgBank;
    @BindView(R.id.ac_bank_num)
    TextView acBankNum;
    @BindView(R.id.ac_icon_more)
    AutoRelativeLayout acIconMore;
    @BindView(R.id.text_xxxx)
    TextView textXxxx;
    @BindView(R.id.history_records)
    TextView historyRecords;
    /**
     * Bound by hand in initView rather than by ButterKnife, so it is null until initView runs.
     */
    EditText acashMoney;
    TextView btnCacsh;
    private AccountCashActivity context;
    private SucceedApplicantPresenter succeedApplicantPresenter;
    private CustomPopWindow popWindow;
    private PopBankListAdapter popAdapter;
    private List<BankBean> beanList;
    private ArrayList<BanklistBean.DataBean.ListBean> cardlist;
    /**
     * Id of the selected card; -1 means none is chosen, and the submit handler refuses to continue
     * while it stays -1.
     */
    private int bankCarId = -1;
    private String trim;
    /**
     * Last amount parsed from the input. It is not reset when the field is cleared, so it keeps
     * the previous number until a new non-empty value parses.
     */
    private double xianshijine;
    private SuccessdAccountBean.DataBean.ReWithdrawalSetListBean reWithdrawalSetListBean;
    private double largeCap;     //单笔限额
    private double commissionAmount;    //手续费标准
    private double highFee;     //高手续费率
    private double lowFee;  //低手续费
    double receivedAmount;
    /**
     * Net amount after the fee and, below it, the fee itself. The two confirm dialogs set both,
     * and getMoney forwards them to the completion page; they stay 0 until a dialog branch runs.
     */
    private double zongmone;    //实际到账金额
    private double zongheadmone;
    private InputMethodManager imm;
    private double myMoney;
    private static final String MY_MONEY = "MY_MONEY";
    /**
     * Static, so the last parsed submit response is shared by every instance of this activity.
     */
    private static AccountCashBean accountCashBean;
    private double hahaa;
    /**
     * Balance last reported by viewrmbqian; the text watcher reuses it to restore the balance
     * line.
     */
    private double lalaa;
    private double withdrawalNumber;
    protected KProgressHUD kProgressHUD;
    private TextView success_explain_textt;
    private String withdrawalInstructions;
    private String largeWithdrawalInstructions;
    private BanklistBean banklistBean;
    /**
     * Order matters here: views are bound before anything touches them, and context is set before
     * initView, because KProgressHUD.create(context) reads it. initData then starts both network
     * loads, and initListener wires the clicks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cash);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        succeedApplicantPresenter = new SucceedApplicantPresenter(this);
        // PID is sent with state 1 here and with state 0 again in onDestroy.
        PID = 136;
        infoStatistics.setActionsInfo(PID,1);
        context=this;
        // Falls back to 0.00 when the launcher omits the MY_MONEY extra; startActivity below
        // always supplies it.
        myMoney = getIntent().getDoubleExtra(MY_MONEY, 0.00);
        initView();
        initData();
        initListener();
    }

    /**
     * Request code for InputPasswordActivity; onActivityResult matches on it to know a password
     * came back.
     */
    private static final int INPUTP_ASSWORD_ACTIVITY = 0x35;
    /**
     * Makes the tapped card the only chosen one, shows its background and last four digits, stores
     * its id for submission and closes the popup. popWindow must already exist, so initPop has to
     * run before this is called. initData calls it with position 0 to preselect the first card.
     */
    BaseQuickAdapter.OnRecyclerViewItemClickListener bankOnlcikc = new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setChoice(false);
            }
            beanList.get(position).setChoice(true);
            acBgBank.setBackgroundResource(beanList.get(position).getBankBg());
            String bankCard = beanList.get(position).getBankCard();
            bankCarId = beanList.get(position).getId();
            // Keeps the last four characters, so the card number needs at least four characters; a
            // number ending ...1234 shows as 1234.
            String bank_sinnpn = bankCard.substring(bankCard.length() - 4);
            acBankNum.setText(bank_sinnpn);
            popAdapter.notifyDataSetChanged();
            popWindow.dissmiss();
        }
    };
    /**
     * Entry point for other screens; the money argument is read back in onCreate under the
     * MY_MONEY key.
     */
    public static void startActivity(Context context, double money) {
        Intent intent = new Intent(context, AccountCashActivity.class);
        intent.putExtra(MY_MONEY, money);
        context.startActivity(intent);
    }
    private void initView() {
        kProgressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        success_explain_textt = (TextView) findViewById(R.id.success_explain_textt);
        acashMoney = (EditText) findViewById(R.id.acash_money);
        btnCacsh = (TextView) findViewById(R.id.btn_cacsh);
        btnCacsh.setOnClickListener(this);
        // Applies MoneyEditText's decimal-point handling to the amount field before the watcher is
        // attached.
        MoneyEditText.setPricePoint(acashMoney);
        // Updates the fee preview on every edit. onTextChanged parses the text into xianshijine,
        // and afterTextChanged chooses the message from the fee settings that viewrmb filled.
        acashMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                balanceText.setText("零钱余额￥" + lalaa);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes the field-level trim, so afterTextChanged can see whether the input was
                // emptied.
                trim = acashMoney.getText().toString().trim();
                if (trim.equals("")) {
                    return;
                }
                // Double.parseDouble throws on text that is not a number, such as a lone ".",
                // unless setPricePoint keeps such text out.
                xianshijine = Double.parseDouble(trim);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The branches are checked in order. An amount below lowFee shows only the
                // balance. Amounts under commissionAmount show the flat lowFee. Amounts above it
                // show a rounded percentage fee: with highFee 0.006 and 1234.5 typed,
                // 1234.5×0.006×100 = 740.7 rounds to 741, giving a fee of 7.41 and a rate label of
                // 0.6%. An amount exactly equal to commissionAmount matches neither of the last
                // two branches.
                if (xianshijine < lowFee) {
                    balanceText.setText("零钱余额" + lalaa);
                } else if (trim.equals("")) {
                    balanceText.setText("零钱余额" + lalaa);
                    success_explain_textt.setText(withdrawalInstructions);
                } else if (commissionAmount > xianshijine) {
                    balanceText.setText("额外扣除￥" + lowFee + "手续费");
                } else if (xianshijine > commissionAmount) {
                    //手续费四舍五入保留两位小数
                    double v = Math.round(xianshijine * highFee * 100.0) / 100.0;
                    balanceText.setText("额外扣除￥" + v + "手续费（费率" + (highFee * 100) + "%）");
                    //大笔提现时候的说明
                    success_explain_textt.setText(largeWithdrawalInstructions);
                }
            }
        });
        // Both lists start empty so the adapter has a list before the card request returns;
        // beanList is the list the adapter draws.
        beanList = new ArrayList<>();
        cardlist = new ArrayList<>();
        popAdapter = new PopBankListAdapter(beanList);
    }

    /**
     * The presenter call fetches the fee settings and balance, which arrive through viewrmb and
     * viewrmbqian. The OkGo post loads the cards with the stored userId and token.
     */
    private void initData() {
        succeedApplicantPresenter.rmbPresenter(this);
        OkGo.<String>post(Urls2_0.FINDALL_BANKLIST)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        banklistBean = gson.fromJson(response.body(), BanklistBean.class);
                        // With no bound card, the screen shows a toast and closes, since a
                        // withdrawal needs a card.
                        if(banklistBean.getData().getList().isEmpty() ){
                            ToastUtile.showText(context,"还未绑定银行卡");
                            finish();
                            return;
                        }
                        cardlist.addAll(banklistBean.getData().getList());
                        popAdapter.notifyDataSetChanged();
                        // Copies each card into a BankBean, adding a logo and background that
                        // BankUtil looks up from the bank name; all start unselected.
                        for (int i = 0; i < cardlist.size(); i++) {
                            BankBean bankBean = new BankBean();
                            bankBean.setBankLogo(BankUtil.getBankic(cardlist.get(i).getBankName()));
                            bankBean.setBankBg(BankUtil.getBankbg(cardlist.get(i).getBankName()));
                            bankBean.setBankName(cardlist.get(i).getBankName());
                            bankBean.setBankCard(cardlist.get(i).getBankCard());
                            bankBean.setId(cardlist.get(i).getId());
                            bankBean.setChoice(false);
                            beanList.add(bankBean);
                        }
                        // initPop must come first because the click handler below dismisses
                        // popWindow; together they open the picker and preselect card 0.
                        initPop();
                        bankOnlcikc.onItemClick(null, 0);
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }
    /**
     * 带延迟的显示软键盘
     */
    public void TimerShowKeyboard() {
        // Shows the keyboard about 300 ms later on the Timer's own thread, then cancels the timer
        // so its thread ends after one run. imm has to be set before this is called.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //自动弹开软键盘
                imm.showSoftInput(acashMoney, InputMethodManager.SHOW_FORCED);
                timer.cancel();
            }
        }, 300);
    }

    /**
     * 点击事件
     */
    private void initListener() {
        imgBackAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap builds and shows a new popup through initPop, replacing the popWindow field.
        acIconMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPop();

            }
        });
        //提现记录点击
        historyRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountCashActivity.this, BHisRecordsActivity.class));
            }
        });
    }
    /**
     * 数据回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any result carrying data under this request code submits the
        // withdrawal.
        if (requestCode == INPUTP_ASSWORD_ACTIVITY && data != null) {
            String complate_password = data.getStringExtra("COMPLATE_PASSWORD ");
            // Sends the raw input text as the amount and passes in the fee fields set by the
            // confirm dialog.
            getMoney(context, bankCarId, acashMoney.getText().toString(), complate_password,withdrawalInstructions,largeWithdrawalInstructions, largeCap,zongmone,zongheadmone);
            MobclickAgent.onEvent(context, "申请提现_提现按钮");
        }
    }

    /**
     *   提交成功提现过程
     *   @parm context 上下文
     *   @parm bankcardId    所选银行卡号id
     *   @parm money     提现金额
     *   @parm password  提现密码
     *   @parm withdrawalinstructions   短款时候的内容说明
     *   @parm largeWithdrawalInstructions   长款时候的内容说明
     *   @parm largeCap 单笔限额
     * */
    public void getMoney(AccountCashActivity context, int bankcardId, String money, String password, String withdrawalinstructions, String largeWithdrawalInstructions, Double largeCap, Double zongmone, Double zongheadmone) {
        kProgressHUD.show();
        OkGo.<String>post(Urls2_0.USERWITH_DRAWAL)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .params("bankCardId", bankcardId)
                .params("tMoney", money)
                .params("password", password)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        accountCashBean = gson.fromJson(response.body(), AccountCashBean.class);
                        // On code 200 it opens the completion page with the bank details and the
                        // zongmone and zongheadmone values; any other code shows the server's
                        // message.
                        if (accountCashBean.getCode() == 200) {
                            Intent intent = new Intent(context, AcshCompletActivity.class);
                            intent.putExtra("bankname", accountCashBean.getData().getBankName());
                            intent.putExtra("bankcard", accountCashBean.getData().getBankCard());
                            intent.putExtra("money", zongmone);
                            intent.putExtra("zongheadmone", zongheadmone);
                            // Double.valueOf parses the same text that was sent. Comparing it with
                            // largeCap unboxes that parameter, so largeCap must not be null.
                            Double money_user = Double.valueOf(money);
                            // Small withdrawals pass the withdrawalInstructions extra and
                            // larger ones pass largeWithdrawalInstructions instead, so the next
                            // page receives only one of the two keys.
                            if (money_user <= largeCap) {        //小额提现回调
                                intent.putExtra("withdrawalInstructions", withdrawalinstructions);
                            } else {                            //大额提现回调
                                intent.putExtra("largeWithdrawalInstructions", largeWithdrawalInstructions);
                            }
                            startActivity(intent);
                            // Closes this screen after launching the completion page, so back
                            // navigation skips it.
                            context.finish();
                            ToastUtile.showText(context, "成功");
                        } else {
                            ToastUtile.showText(context, accountCashBean.getMsg());
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtile.showText(AccountCashActivity.this,"网络异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        kProgressHUD.dismiss();
                    }
                });
    }

    /**
     * 显示pop
     */
    private void initPop() {
        // Inflates a new layout on every call and reattaches the shared popAdapter to it, so the
        // selection state in beanList carries over between openings.
        View popView = LayoutInflater.from(this).inflate(R.layout.popwindow_bottom, null);
        popViewLayout(popView);
        // Size -1 by -1 is MATCH_PARENT in both directions; it dims the background and closes on
        // an outside touch, and is anchored to the amount field with a vertical offset.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popView)
                .size(-1, -1)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setOutsideTouchable(true)
                .setTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAsDropDown(acashMoney, 0, 420);
    }

    private void popViewLayout(View contentView) {
        TextView tvpopCancel = (TextView) contentView.findViewById(R.id.pop_cancel);
        RecyclerView popBankList = (RecyclerView) contentView.findViewById(R.id.pop_bank_list);
        popBankList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        popBankList.setAdapter(popAdapter);
        tvpopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
        // Attaches the card-selection handler to the shared adapter, so a tap in any popup
        // instance updates the same fields.
        popAdapter.setOnRecyclerViewItemClickListener(bankOnlcikc);
    }

    /**
     * 提现弹窗
     */
    public void rmb_dialog_dribblet() {
        // Confirm dialog for ordinary amounts. It computes the fee and net amount shown to the
        // user and stores them in zongmone and zongheadmone. The button with id no dismisses and
        // opens InputPasswordActivity for a result; the yes button only dismisses.
        LayoutInflater inflater = getLayoutInflater();
        //创建自定义样式的窗口
        final Dialog dialog = new Dialog(this, R.style.dialog_rmb);
        //加载布局
        View view = inflater.inflate(R.layout.rmb_dialog_tx, (ViewGroup) findViewById(R.id.alertdialog));
        //改变内容的透明度
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        //把布局设置到窗口上
        dialog.setContentView(view);
        //触屏取消
        dialog.setCanceledOnTouchOutside(false);
        TextView kuai3 = (TextView) view.findViewById(R.id.kuai);
        kuai3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView nin3 = (TextView) view.findViewById(R.id.nin);
        // Flat-fee branch: with lowFee 2 and 100 entered, the net amount is 98.00 and the stored
        // fee is 2. An amount at or below lowFee fills neither branch, so the message and both
        // stored amounts are left as they were.
        if (xianshijine <= commissionAmount && xianshijine > lowFee) {
            //在额外扣除lowfee时候显示的提示
            receivedAmount = xianshijine - lowFee;
            // new BigDecimal(double) keeps the binary value exactly, and setScale with
            // ROUND_HALF_UP then rounds to cents.
            BigDecimal receivedDecimal = new BigDecimal(receivedAmount);
            double v = receivedDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            Log.e("qian", "afterTextChanged: " + commissionAmount + "." + lowFee + "." + receivedAmount);
            nin3.setText("您当前提现金额为" + xianshijine + "元，平台将扣除手续费" + lowFee + "元，账户实际到账" + v + "元。是否确定提现？");
            nin3.setTextColor(Color.parseColor("#000000"));
            zongmone = v;
            zongheadmone = lowFee;
        } else if (xianshijine > commissionAmount) {
            // Percentage branch: with highFee 0.006 and 1000 entered, the fee is 6.00 and the net
            // amount is 994.00. The net is computed from the unrounded fee, then rounded by
            // itself.
            double feeAmount = xianshijine * highFee;
            BigDecimal feeDecimal = new BigDecimal(feeAmount);
            double v = feeDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            //在额外扣除highfee时候显示的提示
            double round = xianshijine - feeAmount;
            BigDecimal round1 = new BigDecimal(round);
            double round2 = round1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            Log.e("qian", "afterTextChanged: " + commissionAmount + ".-" + highFee + ".-" + feeAmount);
            nin3.setText("您当前提现金额为" + xianshijine + "元，平台将扣除手续费" + v + "元，账户实际到账" + round2 + "元。是否确定提现？");
            nin3.setTextColor(Color.parseColor("#000000"));
            zongmone = round2;
            zongheadmone = v;
        }
        nin3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //确认
        Button btnyes = (Button) view.findViewById(R.id.yes);
        btnyes.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //取消
        Button btnno = (Button) view.findViewById(R.id.no);
        btnno.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //显示窗口
        dialog.show();
        // Password entry and the actual submission start only from this button.
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivityForResult(new Intent(AccountCashActivity.this, InputPasswordActivity.class), INPUTP_ASSWORD_ACTIVITY);
            }
        });
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 提现弹窗大额提现
     */
    public void rmb_dialog() {
        // Shown for amounts above largeCap; it only explains the single-withdrawal limit. Its no
        // button passes on to rmb_dialog_dribblet, which computes the fee and leads to password
        // entry, and its yes button only dismisses.
        LayoutInflater inflater = getLayoutInflater();
        //创建自定义样式的窗口
        final Dialog dialog = new Dialog(this, R.style.dialog_rmb);
        //加载布局
        View view = inflater.inflate(R.layout.rmb_dialog_tx, (ViewGroup) findViewById(R.id.alertdialog));
        //改变内容的透明度
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        //把布局设置到窗口上
        dialog.setContentView(view);
        //触屏取消
        dialog.setCanceledOnTouchOutside(false);
        TextView kuai3 = (TextView) view.findViewById(R.id.kuai);
        kuai3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView nin3 = (TextView) view.findViewById(R.id.nin);
        nin3.setText("您的提现金额已超过单笔限额" + largeCap + "元，慧拍需对账号所有者进行电话核实，是否立即申请大额提现？");
        nin3.setTextColor(Color.parseColor("#000000"));
        nin3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //确认
        Button btnyes = (Button) view.findViewById(R.id.yes);
        btnyes.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //取消
        Button btnno = (Button) view.findViewById(R.id.no);
        btnno.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //显示窗口
        dialog.show();
        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rmb_dialog_dribblet();
                dialog.dismiss();
            }
        });
    }

    /**
     * Receives the fee settings from the presenter. A null list shows an error toast; an empty
     * list leaves every fee field at its previous value, which starts at 0.
     */
    @Override
    public void viewrmb(List<SuccessdAccountBean.DataBean.ReWithdrawalSetListBean> rmblistBeans) {
        if (rmblistBeans == null) {
            ToastUtile.showText(this, "数据异常");
        } else if (rmblistBeans != null && rmblistBeans.size() != 0) {
            // The loop keeps only the last entry, so when several settings are returned the last
            // one wins.
            for (int i = 0; i < rmblistBeans.size(); i++) {
                reWithdrawalSetListBean = rmblistBeans.get(i);
            }
            // These settings drive the preview thresholds, the dialog choice in onClick, and the
            // fee math in rmb_dialog_dribblet.
            largeCap = reWithdrawalSetListBean.getLargeCap();
            withdrawalNumber = reWithdrawalSetListBean.getWithdrawalNumber();
            commissionAmount = reWithdrawalSetListBean.getCommissionAmount();
            highFee = reWithdrawalSetListBean.getHighFee();
            lowFee = reWithdrawalSetListBean.getLowFee();
            withdrawalInstructions = reWithdrawalSetListBean.getWithdrawalInstructions();
            largeWithdrawalInstructions = reWithdrawalSetListBean.getLargeWithdrawalInstructions();
            // The explanation text changes only when the server supplies one.
            if(withdrawalInstructions!=null){
                success_explain_textt.setText(withdrawalInstructions);
            }
        }
    }

    /**
     * Stores the count reported by the presenter in hahaa.
     */
    @Override
    public void viewrmbcishu(double bcountsInfo) {
        hahaa = bcountsInfo;
    }

    /**
     * Shows the balance and saves it in lalaa, which the text watcher reuses.
     */
    @Override
    public void viewrmbqian(double bmoneyInfo) {
        balanceText.setText("零钱余额￥" + bmoneyInfo);
        lalaa = bmoneyInfo;
    }

    /**
     * Undoes onCreate's work: it unregisters from EventBus, sends PID with state 0 and detaches
     * the presenter.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        infoStatistics.setActionsInfo(PID,0);
        super.onDestroy();
        succeedApplicantPresenter.dettach();
    }

    /**
     * Validates the input and chooses the confirm path. An empty or zero amount, or no chosen
     * card, stops with a toast. Amounts above lowFee and up to largeCap open the ordinary dialog,
     * and amounts above largeCap open the large-amount dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cacsh:
                // This local trim shadows the field of the same name and reads the text without
                // trimming it.
                String trim = acashMoney.getText().toString();
                if (trim==null || trim.equals("")) {
                    ToastUtile.showText(context, "请输入提现金额");
                } else {
                    double moneys = Double.parseDouble(trim);
                    // A zero amount or a missing card stops here. The minimum check below does
                    // not return.
                    if (moneys==0) {
                        ToastUtile.showText(context, "请输入提现金额");
                        break;
                    }
                    if (bankCarId == -1) {
                        ToastUtile.showText(context, "请选择提现银行卡");
                        break;
                    }
                    //单次最小提现额度
                    if (moneys < lowFee) {
                        ToastUtile.showText(this, "金额不能低于" + lowFee + "元");
                    }
                    // Both range checks run in turn but cannot both be true: an amount either does
                    // not exceed largeCap or exceeds it. With largeCap 5000, 4000 takes the first
                    // branch and 6000 the second.
                    if (moneys <= largeCap && moneys > lowFee) {
                        MobclickAgent.onEvent(this, "WITHDRAWAL_APPLICATION_GENERAL_WITHDRAWAL");
                        //短款说明项
                        success_explain_textt.setText(withdrawalInstructions);
                        rmb_dialog_dribblet();
                        Log.e("log", "1");
                    }
                    if (moneys > largeCap) {
                        MobclickAgent.onEvent(this, "WITHDRAWAL_APPLICATION_LARGE_WITHDRAWAL");
                        //长款详细说明
                        success_explain_textt.setText(largeWithdrawalInstructions);
                        rmb_dialog();
                        Log.e("log", "2");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关闭页面
     */
    @Subscribe
    public void homered(AcshCompletActivity.WithdrawOkEvent event){
        // Closes this screen when a WithdrawOkEvent carrying 1 is posted; it receives events only
        // between registration in onCreate and unregistration in onDestroy.
        int withdrawok = event.getWithdrawok();
        Log.e("loage","10");
        if(withdrawok==1){
            finish();
        }
    }
    /**
     * Does nothing beyond the superclass call.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
