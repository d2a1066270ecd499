/*
 * Shows a redemption-code box with a fixed-size hint and a list of coupons fetched from the server
 * for the stored user. onCreateView binds the views with ButterKnife, styles the hint and wires
 * the confirm button, then posts the list request. That request's callback parses the JSON with
 * Gson and only then attaches a layout manager and DiscountsAdapter to the RecyclerView. The bound
 * views and the request share the view's lifetime: onDestroyView cancels requests tagged with this
 * fragment before releasing the bindings.
 */
package com.drabedex.app.teacher.my.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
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
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.DiscountsAdapter;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.bean.DiscountDataBean;
import com.drabedex.app.teacher.my.bean.DiscountsBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class DiscountUseFragment extends Fragment implements View.OnClickListener {


    /**
     * Kept from ButterKnife.bind so unbindButterKnife can clear the view fields; it is null before
     * binding and after unbinding.
     */
    private Unbinder unbinder;
    @BindView(R.id.discoun_edit)
    EditText discounEdit;
    @BindView(R.id.dis_layout)
    AutoLinearLayout disLayout;
    @BindView(R.id.discoun_ok)
    TextView discounOk;
    @BindView(R.id.discoun_recy)
    RecyclerView discounRecy;
    /**
     * Created fresh on each initData call and handed to the adapter, so the adapter shows this
     * same list object.
     */
    private ArrayList<DiscountDataBean> discountlist;
    private DiscountsBean discountsBean;
    private DiscountsAdapter discountsAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = View.inflate(getActivity(), R.layout.item_discountsuse, null);
        // Must come before initView and initData, since both read the @BindView fields that
        // binding fills.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initData();

        return inflate;
    }

    private void initData() {
        discountlist = new ArrayList<>();
        // isUse is sent as 2 and caching is off, so each view creation fetches again; the tag lets
        // onDestroyView cancel the request.
        final PostRequest<String> request = OkGo.<String>post(Urls.LIST_DISCOUNT)
                .params("userId", MySPreferences.getLong("userId"))
                .params("isUse", 2)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this);
        request.execute(new AbsCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("", "onSuccess: 过期的优惠券");
                discountsBean = new Gson().fromJson(response.body(),  DiscountsBean.class);
                // A null parse result, null data or an empty list returns before any layout
                // manager or adapter is set, leaving the RecyclerView blank.
                if (discountsBean == null || discountsBean.getData() == null || discountsBean.getData().isEmpty()){
                    return;
                }
                discountlist.addAll(discountsBean.getData());
                discounRecy.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                discountsAdapter=new DiscountsAdapter(getActivity(),R.layout.item_discount,discountlist);
                discounRecy.setAdapter(discountsAdapter);

            }

            // Runs before onSuccess and reads the raw body into a String, which onSuccess then
            // gets from response.body().
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }
        });
    }

    private void initView() {
        SpannableString span = new SpannableString("请输入兑换码");
        // true makes 15 a dip value, so the hint text scales with screen density instead of being
        // 15 raw pixels.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(15, true);
        // The span runs from index 0 to the hint's length, covering all of it, and
        // EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at either end.
        span.setSpan(size, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        discounEdit.setHint(new SpannedString(span));


        discounOk.setOnClickListener(this);

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first drops a pending list request tagged with this fragment before the bound
        // views are set to null.
        OkGo.getInstance().cancelTag(this);
        unbindButterKnife();
    }

    /**
     * 解绑butterknife
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        // The confirm button only shows a toast saying redemption is unavailable in the current
        // state; the typed code is never read.
        switch (v.getId()) {
            case R.id.discoun_ok:
                ToastUtile.showText(getActivity(), "当前状态不可兑换");
                break;

        }
    }
}
