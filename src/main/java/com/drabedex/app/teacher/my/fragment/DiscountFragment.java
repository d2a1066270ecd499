/*
 * Lists the signed-in user's coupons and lets the user redeem an exchange code. Views are bound by
 * ButterKnife in onCreateView. initData then posts userId and isUse=1 to the list URL and, on
 * success, parses the JSON into a new adapter over discountlist. The OK button sends the typed
 * code to the redeem URL, and a 200 reply reruns initData so the list is fetched again. Both
 * callbacks return early once onDestroyView has cleared unbinder, so late replies do not touch
 * released views.
 */
package com.drabedex.app.teacher.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.DiscountsAdapter;
import com.drabedex.app.teacher.bean.StartV2Bean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.DiscountDataBean;
import com.drabedex.app.teacher.my.bean.DiscountsBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utilitys.utile;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

/**
 * 优惠卷
 */
public class DiscountFragment extends Fragment implements View.OnClickListener {


    /**
     * Filled by DiscountFragment_ViewBinding when ButterKnife.bind runs, and set back to null by
     * unbind.
     */
    @BindView(R.id.discoun_edit)
    EditText discounEdit;
    @BindView(R.id.dis_layout)
    AutoLinearLayout disLayout;
    @BindView(R.id.discoun_ok)
    TextView discounOk;
    @BindView(R.id.discoun_recy)
    RecyclerView discounRecy;


    private DiscountsAdapter discountsAdapter;
    /**
     * Replaced by a new empty list on each initData call, so a reload after redemption does not
     * repeat old entries.
     */
    private ArrayList<DiscountDataBean> discountlist;
    /**
     * Non-null only between bind and onDestroyView; the network callbacks check it to learn
     * whether the views still exist.
     */
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.item_discounts, null);
        // Binding has to come before initView and initData, which both use the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initData();
        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        discountlist = new ArrayList<>();
        Log.e("初始化数据", "initData: ");
        // NO_CACHE makes each call go to the network, so a reload shows current server data.
        OkGo.<String>post(Urls.LIST_DISCOUNT)
                .params("userId", MySPreferences.getLong("userId"))
                .params("isUse",1)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(getActivity())
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The body is read as a raw string; Gson parses it in onSuccess.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (unbinder == null) {
                            return;
                        }
                        Log.e("", "onSuccess: 我的优惠券");
                        DiscountsBean discountsBean = new Gson().fromJson(response.body(), DiscountsBean.class);
                        // A null parse or a null data list shows the retry toast; otherwise a new
                        // layout manager and adapter are set over the filled list.
                        if (discountsBean != null && discountsBean.getData() != null) {
                            discountlist.addAll(discountsBean.getData());
                            discounRecy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            discountsAdapter = new DiscountsAdapter(getActivity(), R.layout.item_discount, discountlist);
                            discounRecy.setAdapter(discountsAdapter);
                        } else {
                            ToastUtile.showText(getActivity(), "网络异常,请稍候重试");
                        }
                    }
                });

        // This runs right after the request is queued, before any reply, with whatever adapter the
        // field holds then; onSuccess sets its own.
        discounRecy.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        discounRecy.setAdapter(discountsAdapter);
    }

    private void initView() {
        utile.setEdithint(discounEdit, 15, "请输入兑换码");
        discounOk.setOnClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    /**
     * Clears unbinder after unbinding, so a second call does nothing and pending callbacks see
     * null.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.discoun_ok:
                // Logs an analytics event, then sends the field's text as it stands, even when it
                // is empty.
                MobclickAgent.onEvent(getActivity(), "兑换优惠券");
                getDiscount(discounEdit.getText().toString());
                break;
        }
    }

    public void getDiscount(String code) {
        OkGo.<String>post(Urls.GET_DISCOUNT)
                .params("userId", MySPreferences.getLong("userId"))
                .params("exchangeCode", code)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(getActivity())
                .execute(new AbsCallback<String>() {

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    // Only a reply of code 200 shows the fixed toast and reloads the list, so a
                    // redeemed coupon shows up; any other reply shows the server's own msg.
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (unbinder == null) {
                            return;
                        }
                        StartV2Bean baseBean = new Gson().fromJson(response.body(), StartV2Bean.class);
                        if (baseBean != null && TextUtils.equals("200", baseBean.getCode())) {
                            ToastUtile.showText(getActivity(), "兑换成功");
                            initData();
                            discounEdit.setText("");
                        } else {
                            // When parsing yields null, the generic retry message is shown.
                            ToastUtile.showText(getActivity(), baseBean != null ? baseBean.getMsg() : "网络异常,请稍候重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtile.showText(getActivity(), "网络异常,请稍候重试");
                        super.onError(response);
                    }
                });
    }


}
