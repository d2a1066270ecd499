/*
 * Withdrawal screen: it loads the user's bound bank cards over HTTP, lets the user pick one from a
 * bottom popup, and shows the net amount after fees while the amount is typed. The fee rules
 * arrive through the presenter's viewrmb callback: lowFee is subtracted as a flat fee, highFee is
 * applied as a rate, and commissionAmount and largeCap are thresholds. A text watcher keeps
 * xianshijine and trim in step with the input. On submit, onClick compares the amount with
 * largeCap and lowFee and opens either the large-withdrawal notice or the fee confirmation. Both
 * the card list and the fee rules arrive asynchronously, so every fee field reads 0 until viewrmb
 * has run.
 */
package com.drabedex.app.teacher.safety;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.widget.MoneyEditText;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.my.bean.SuccessdAccountBean;
import com.drabedex.app.teacher.my.portjk.viewjk.SucceedApplicantViewJk;
import com.drabedex.app.teacher.my.presenter.SucceedApplicantPresenter;
import com.drabedex.app.teacher.safety.adapter.PopBankListAdapter;
import com.drabedex.app.teacher.safety.safetybean.BankBean;
import com.drabedex.app.teacher.safety.safetybean.BanklistBean;
import com.drabedex.app.teacher.utilitys.BankUtil;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SucceedApplicantActivity extends StatisticsActivity implements SucceedApplicantViewJk, View.OnClickListener {
    private TextView btn_cacsh, success_explain_text, balance_text, historyRecords;
    private EditText acashMoney;
    /**
     * Holds this activity so anonymous callbacks, where this is the callback object, can pass it
     * to toasts.
     */
    private SucceedApplicantActivity context;
    /**
     * Id of the selected card; stays -1 until bankOnlcikc picks one.
     */
    private int bankCarId = -1;
    private PopBankListAdapter popAdapter;
    private BanklistBean banklistBean;
    /**
     * Cards as parsed from the server; initData builds beanList from it at the same indices.
     */
    private ArrayList<BanklistBean.DataBean.ListBean> cardlist = new ArrayList<>();
    private static final String MY_MONEY = "MY_MONEY";
    private static final int INPUTP_ASSWORD_ACTIVITY = 0x35;
    private double myMoney;
    private CustomPopWindow popWindow;
    private AutoRelativeLayout acIconMore;
    private AutoRelativeLayout acBgBank;
    private TextView acBankNum;
    private List<BankBean> beanList;
    private SucceedApplicantPresenter succeedApplicantPresenter;
    /**
     * Copied from the first rule entry in viewrmb; all stay 0 until that callback runs, and the
     * fee branches compare against them.
     */
    private double largeCap, withdrawalNumber, commissionAmount, highFee, lowFee;
    double withdrawalTimes;
    private BigDecimal bigDecimal;
    /**
     * Numeric value of the current input, 0 when the field is empty; read by afterTextChanged and
     * by rmb_dialog_dribblet.
     */
    private double xianshijine;
    private String trim;
    private String withdrawalInstructions;
    private String largeWithdrawalInstructions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_cash);
        ButterKnife.bind(this);
        // PID must be set before setActionsInfo because that call is passed it.
        PID=136;
        infoStatistics.setActionsInfo(PID, 1);
        context = this;
        // Balance put under MY_MONEY by startActivity; 0 when the extra is absent.
        myMoney = getIntent().getDoubleExtra(MY_MONEY, 0);
        // initData only starts the request. Its callback fills beanList and popAdapter, which
        // initView creates below, so handling the response depends on initView having run first.
        initData();
        succeedApplicantPresenter = new SucceedApplicantPresenter(this);
        succeedApplicantPresenter.rmbPresenter(this);
        initView();


    }

    /**
     * Entry point for other screens; the balance is stored under the same MY_MONEY key that
     * onCreate reads.
     */
    public static void startActivity(Context context, double myMoney) {
        Intent intent = new Intent(context, SucceedApplicantActivity.class);
        intent.putExtra(MY_MONEY, myMoney);
        context.startActivity(intent);
    }

    private void initView() {
        beanList = new ArrayList<>();
        popAdapter = new PopBankListAdapter(beanList);
        acashMoney = (EditText) findViewById(R.id.acash_money);
        balance_text = (TextView) findViewById(R.id.balance_text);
        btn_cacsh = (TextView) findViewById(R.id.btn_cacsh);
        success_explain_text = (TextView) findViewById(R.id.success_explain_textt);
        acIconMore = (AutoRelativeLayout) findViewById(R.id.ac_icon_more);
        acBgBank = (AutoRelativeLayout) findViewById(R.id.ac_bg_bank);
        acBankNum = (TextView) findViewById(R.id.ac_bank_num);
        historyRecords = (TextView) findViewById(R.id.history_records);
        btn_cacsh.setOnClickListener(this);
        historyRecords.setOnClickListener(this);
        acIconMore.setOnClickListener(this);

        MoneyEditText.setPricePoint(acashMoney);
        acashMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The label is reset before every edit; afterTextChanged then appends the net
                // amount once the value passes lowFee.
                balance_text.setText("当前金额");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim is kept in a field because onClick parses it again on submit. On empty text
                // xianshijine is reset to 0 and the method returns early.
                trim = acashMoney.getText().toString().trim();
                if (trim.equals("")) {
                    xianshijine = 0;
                    return;
                } else {
                    xianshijine = Double.parseDouble(trim);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With lowFee 2, commissionAmount 100 and highFee 0.01, an input of 50 shows 50 -
                // 2 = 48 and an input of 200 shows 200 - 200 * 0.01 = 198. An amount exactly equal
                // to lowFee matches no branch, so the label keeps the plain text set in
                // beforeTextChanged.
                if (xianshijine < lowFee) {
                    balance_text.setText("当前金额");
                } else if (xianshijine <= commissionAmount && xianshijine > lowFee) {
                    double v = xianshijine - lowFee;
                    bigDecimal = new BigDecimal(v);
                    balance_text.setText("当前金额" + v);
                } else if (xianshijine > commissionAmount) {
                    double v = xianshijine - xianshijine * highFee;
                    bigDecimal = new BigDecimal(v);
                    balance_text.setText("当前金额" + v);
                }
            }
        });

    }


    //获取当前银行列表
    private void initData() {
        // Sends userId and token from preferences. The request is tagged with this activity so
        // onDestroy can cancel it.
        OkGo.<String>post(Urls2_0.FINDALL_BANKLIST).tag(this).params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        banklistBean = new Gson().fromJson(response.body(), BanklistBean.class);
                        // With no bound card, the screen shows a toast saying no card is bound and
                        // closes itself.
                        if (banklistBean.getData().getList().isEmpty()) {
                            ToastUtile.showText(context, "还未绑定银行卡");
                            finish();
                        } else {
                            // Each card becomes a BankBean at the same index, with its logo and
                            // background picked by bank name, so positions in beanList match
                            // cardlist.
                            cardlist.addAll(banklistBean.getData().getList());
                            popAdapter.notifyDataSetChanged();
                            for (int i = 0; i < cardlist.size(); i++) {
                                BankBean bean = new BankBean();
                                bean.setBankLogo(BankUtil.getBankic(cardlist.get(i).getBankName()));
                                bean.setBankBg(BankUtil.getBankbg(cardlist.get(i).getBankName()));
                                bean.setBankName(cardlist.get(i).getBankName());
                                bean.setBankCard(cardlist.get(i).getBankCard());
                                bean.setId(cardlist.get(i).getId());
                                bean.setChoice(false);
                                beanList.add(bean);
                            }
                            // initPop must run first, because the item click dismisses popWindow,
                            // which would still be null otherwise. Selecting position 0 marks the
                            // first card, fills the card label and closes the popup that initPop
                            // has just opened.
                            initPop();
                            bankOnlcikc.onItemClick(null, 0);
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Hands the raw body text to onSuccess, which parses it with Gson.
                        return response.body().string();
                    }
                });
    }

    @Override
    public void viewrmb(List<SuccessdAccountBean.DataBean.ReWithdrawalSetListBean> reWithdrawalSetList) {
        // On null, a data-error toast is shown and the fee fields keep their current values.
        if (reWithdrawalSetList == null) {
            ToastUtile.showText(this, "数据异常");
        } else {
            if (reWithdrawalSetList != null) {
                // Only the first rule entry is read; any later entries are ignored.
                SuccessdAccountBean.DataBean.ReWithdrawalSetListBean reWithdrawalSetListBean = reWithdrawalSetList.get(0);
                largeCap = reWithdrawalSetListBean.getLargeCap();
                withdrawalNumber = reWithdrawalSetListBean.getWithdrawalNumber();
                commissionAmount = reWithdrawalSetListBean.getCommissionAmount();
                highFee = reWithdrawalSetListBean.getHighFee();
                lowFee = reWithdrawalSetListBean.getLowFee();
                withdrawalInstructions = reWithdrawalSetListBean.getWithdrawalInstructions();
                largeWithdrawalInstructions = reWithdrawalSetListBean.getLargeWithdrawalInstructions();
            }

        }
    }

    @Override
    public void viewrmbqian(double parseDouble) {

    }

    @Override
    public void viewrmbcishu(double parseDouble) {
        withdrawalTimes = parseDouble;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_icon_more:
                initPop();
                break;
            case R.id.btn_cacsh:
                // trim is null until the first edit, so a null field and an empty field both show
                // the enter-an-amount toast.
                if (trim == null || trim.length() <= 0) {
                    Toast.makeText(this, "请输入金额", Toast.LENGTH_LONG).show();
                } else {
                    double money = Double.parseDouble(trim);
                    // Amounts at or above largeCap get the large-withdrawal notice, and amounts
                    // between lowFee and largeCap get the fee confirmation. Amounts up to lowFee
                    // do nothing. While largeCap is still 0, every positive amount takes the large path.
                    if (money >= largeCap) {
                        rmb_dialog();
                    } else if (money < largeCap && money > lowFee) {
                        rmb_dialog_dribblet();
                    }
                }
                break;
            case R.id.history_records:
                startActivity(new Intent(this, BHisRecordsActivity.class));
                break;
        }
    }


    /**
     * Selection handler shared by the popup list and by initData's default pick. It clears every
     * choice flag so exactly one card is marked, shows the chosen card's background and last four
     * digits, records its id, refreshes the list and closes the popup. The view argument is not
     * read, so initData can pass null.
     */
    BaseQuickAdapter.OnRecyclerViewItemClickListener bankOnlcikc = new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setChoice(false);
            }
            beanList.get(position).setChoice(true);
            acBgBank.setBackgroundResource(beanList.get(position).getBankBg());
            String cardNum = beanList.get(position).getBankCard();
            bankCarId = beanList.get(position).getId();
            // Needs a card number of at least four characters; for 1111222233334444 the label
            // shows 4444.
            String carNo = cardNum.substring(cardNum.length() - 4);
            acBankNum.setText(carNo);
            popAdapter.notifyDataSetChanged();
            popWindow.dissmiss();
        }
    };

    /**
     * Each call inflates a new content view and builds a new popup, replacing popWindow, while the
     * adapter and its click listener are reused. The popup fills the screen, is placed 420 pixels
     * below the amount field, dims the screen behind it and closes on an outside touch.
     */
    private void initPop() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_bottom, null);
        popViewLayout(contentView);
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setOutsideTouchable(true)
                .setTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .create()
                .showAsDropDown(acashMoney, 0, 420);

    }

    /**
     * 初始化pop布局
     */
    private void popViewLayout(View contentView) {
        TextView cancelTv = contentView.findViewById(R.id.pop_cancel);
        RecyclerView bankList = contentView.findViewById(R.id.pop_bank_list);
        bankList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The same popAdapter is attached to every new popup list, so selection flags carry over
        // from one opening to the next.
        bankList.setAdapter(popAdapter);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
        popAdapter.setOnRecyclerViewItemClickListener(bankOnlcikc);
    }

    /**
     * Fee confirmation, reached from onClick for amounts between lowFee and largeCap and from the
     * no button of rmb_dialog. It repeats the fee rule of afterTextChanged on xianshijine to build
     * its message. The button with id no dismisses the dialog and opens RmbOkActivity, while yes
     * only dismisses it.
     */
    public void rmb_dialog_dribblet() {
        LayoutInflater layoutInflater = getLayoutInflater();
        final Dialog alertDialog = new Dialog(this, R.style.dialog_rmb);
        View outerView = layoutInflater.inflate(R.layout.rmb_dialog_tx, (ViewGroup) findViewById(R.id.alertdialog));
        WindowManager.LayoutParams attributes1 = alertDialog.getWindow().getAttributes();
        attributes1.alpha = 1.0f;
        alertDialog.getWindow().setAttributes(attributes1);
        alertDialog.setContentView(outerView);
        // Outside touches are ignored, so the dialog closes through its buttons or the back key.
        alertDialog.setCanceledOnTouchOutside(false);
        TextView kuai = (TextView) outerView.findViewById(R.id.kuai);
        kuai.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView nin = (TextView) outerView.findViewById(R.id.nin);
        // With xianshijine 50 and lowFee 2, the message states a fee of 2 and a credited amount of
        // 48. If xianshijine is not above lowFee, neither branch runs and the message keeps the
        // layout's text. In the rate branch, the label under the field is not updated.
        if (xianshijine <= commissionAmount && xianshijine > lowFee) {
            double v = xianshijine - lowFee;
            bigDecimal = new BigDecimal(v);
            balance_text.setText("当前金额" + v);
            nin.setText("您当前提现金额为" + xianshijine + "元，平台将扣除手续费" + lowFee + "元，账户实际到账" + v + "元。" + "是否确定提现？");
        } else if (xianshijine > commissionAmount) {
            double v = xianshijine - highFee * xianshijine;
            bigDecimal = new BigDecimal(v);
            nin.setText("您当前提现金额为" + xianshijine + "元，平台将扣除手续费" + xianshijine * highFee + "元，账户实际到账" + v + "元。" + "是否确定提现？");
        }


        nin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Button yes_w = (Button) outerView.findViewById(R.id.yes);
        yes_w.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Button no_n = (Button) outerView.findViewById(R.id.no);
        no_n.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        alertDialog.show();
        no_n.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(SucceedApplicantActivity.this, RmbOkActivity.class);
                startActivity(intent);
            }
        });
        yes_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Large-withdrawal notice. Its text is fixed and does not read largeCap. The button with id no
     * opens the fee confirmation and dismisses this dialog.
     */
    public void rmb_dialog() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Same dialog style and layout as rmb_dialog_dribblet; only the message and the button
        // handlers differ.
        final Dialog alertDialog = new Dialog(this, R.style.dialog_rmb);
    /* 获得布局文件 */
        View outerView = layoutInflater.inflate(R.layout.rmb_dialog_tx, (ViewGroup) findViewById(R.id.alertdialog));
        WindowManager.LayoutParams attributes1 = alertDialog.getWindow().getAttributes();
        attributes1.alpha = 1.0f;
        alertDialog.getWindow().setAttributes(attributes1);
        alertDialog.setContentView(outerView);
        alertDialog.setCanceledOnTouchOutside(false);
        TextView kuai = (TextView) outerView.findViewById(R.id.kuai);
        kuai.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView nin = (TextView) outerView.findViewById(R.id.nin);
        nin.setText("您的提现金额已超过单笔限额5000元，慧拍需对账号所有者进行电话核实，是否立即申请大额提现？");
        nin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Button yes_w = (Button) outerView.findViewById(R.id.yes);
        yes_w.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Button no_n = (Button) outerView.findViewById(R.id.no);
        no_n.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        alertDialog.show();
        yes_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        no_n.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                rmb_dialog_dribblet();
                alertDialog.dismiss();
            }


        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the bank-list request tagged in initData, then detaches the presenter created in
        // onCreate.
        OkGo.getInstance().cancelTag(this);
        succeedApplicantPresenter.dettach();
    }
}
