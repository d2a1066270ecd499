/*
 * Lists the user's bound bank cards, removes a card on swipe and opens the add-card screen. The
 * card list is fetched on every onResume and onNewIntent. Each reply replaces the contents of
 * cardlist in place, the same list the adapter was built with, before the adapter is notified. A
 * swipe delete posts the card's id and, on a 200 reply, removes that position from the adapter.
 * The add button waits until a list reply has arrived, because it passes the cardholder name from
 * that reply to AddMyBankActivity.
 */
package com.drabedex.app.teacher.safety;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.adapter.BankListAdapter;
import com.drabedex.app.teacher.safety.safetybean.BanklistBean;
import com.drabedex.app.teacher.safety.safetybean.ForgetPwdBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.view.mScrollView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡
 */

public class MyBankCardsActivity extends StatisticsActivity {

    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bank_cards_rv)
    RecyclerView bankCardsRv;
    @BindView(R.id.add_bankcard)
    AutoLinearLayout addBankcard;
    @BindView(R.id.bc_scrollview)
    mScrollView bcScrollview;
    /**
     * Shared with bankListAdapter: initData clears and refills it in place, so assigning a new
     * list to this field would detach it from the adapter.
     */
    private List<BanklistBean.DataBean.ListBean> cardlist;
    private BankListAdapter bankListAdapter;
    /**
     * Last list reply. It is null until the first one arrives, and the add-card button checks for
     * that.
     */
    private BanklistBean banklistBean;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_compile)
    TextView tvCompile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_cards);
        ButterKnife.bind(this);
        // Page id reported to infoStatistics with 1 here and with 0 in onDestroy.
        PID = 138;
        infoStatistics.setActionsInfo(PID, 1);
        initView();
        initListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list whenever the screen returns to the foreground,
        // including after adding a card.
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new intent, the list is reloaded as well.
        initData();
    }

    private void initView() {
        tvTitle.setText("我的银行卡");
        cardlist = new ArrayList<>();
        bankListAdapter = new BankListAdapter(cardlist);
        bankListAdapter.setOnDelListener(new BankListAdapter.onSwipeDelListener() {
            @Override
            public void onDel(int pos) {
                // The position comes from the adapter, which indexes the same cardlist.
                releaseBank(pos);
            }
        });
        bankCardsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bankCardsRv.setAdapter(bankListAdapter);
    }

    /**
     * posid indexes cardlist, the adapter's own list, so it matches the adapter's order at
     * swipe time.
     */
    private void releaseBank(final int posid) {
        // The card id is read when the request is built, while the same position is removed from
        // the adapter only after the reply arrives.
        OkGo.<String>post(Urls2_0.RELEASE_BANK)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .params("bankId", cardlist.get(posid).getId())
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ForgetPwdBean bean = new Gson().fromJson(response.body(), ForgetPwdBean.class);
                        // Only code 200 removes the row. Otherwise the server's message is shown
                        // and the list is left unchanged.
                        if (bean.getCode() == 200) {
                            bankListAdapter.remove(posid);
                            bankListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtile.showText(MyBankCardsActivity.this, bean.getMsg());
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }
                });
    }

    private void initData() {
        // This is the same endpoint MyAccountActivity calls to decide whether any card is bound
        // before withdrawal.
        OkGo.<String>post(Urls2_0.FINDALL_BANKLIST)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        banklistBean = new Gson().fromJson(response.body(), BanklistBean.class);
                        // The list is cleared when the reply arrives, not when the request is sent.
                        cardlist.clear();
                        // With no cards the list stays empty and the adapter is notified.
                        if (banklistBean.getData().getList().isEmpty()) {
                            bankListAdapter.notifyDataSetChanged();
                            return;
                        }
                        // For example, a reply with two cards leaves cardlist holding exactly
                        // those two, in reply order.
                        cardlist.addAll(banklistBean.getData().getList());
                        bankListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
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
        addBankcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first list reply there is no cardholder name to pass, so the tap does
                // nothing.
                if (banklistBean == null) {
                    return;
                }
                Intent intent = new Intent(MyBankCardsActivity.this, AddMyBankActivity.class);
                intent.putExtra("TYPE", "1");
                // The cardholder name comes from the list reply rather than from local
                // preferences.
                intent.putExtra("cardholder", banklistBean.getData().getUserName());
                MobclickAgent.onEvent(MyBankCardsActivity.this, "我的银行卡_添加按钮");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the 1 reported in onCreate for the same page id.
        infoStatistics.setActionsInfo(PID, 0);
    }
}
