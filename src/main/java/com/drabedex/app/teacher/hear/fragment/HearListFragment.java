/*
 * Shows a vertical list of items fetched from a search endpoint, using the "title" argument as the
 * query, and opens a detail screen when an item is tapped. onCreate reads the query and sets PID,
 * which onResume and onPause pass to infoStatistics on each enter and exit. initData builds the
 * list and the adapter that requestData fills and that initListener's click handler reads by
 * position, so both need initData to have run first. Requests are tagged with the fragment and
 * cancelled in onDestroy.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.adapter.HearRecyclerViewAdapter;
import com.drabedex.app.teacher.hear.bean.RecommendBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;

import java.util.ArrayList;
import java.util.List;

public class HearListFragment extends BaseFragment {
    private static final String TAG = "HearListFragment";
    /**
     * Search text sent as the "str" parameter; read once in onCreate from the "title" argument.
     */
    private String mTitle;
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    /**
     * requestData appends parsed rows here, and the click handler indexes into it by adapter
     * position.
     */
    private List<RecommendBean.RowsBean> mData;
    private HearRecyclerViewAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null; a missing "title" key leaves mTitle null.
        mTitle = getArguments().getString("title");
        // Page identifier passed to the enter and exit statistics calls in onResume and onPause.
        PID = 8;
    }

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.layout_common_rv, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        infoStatistics.entranceAction(PID);
    }

    @Override
    public void onPause() {
        super.onPause();
        infoStatistics.exitAction(PID);
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        mAdapter = new HearRecyclerViewAdapter(R.layout.item_tpye_hear, mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), HearDetailActivity.class);
                // The price extra is added only for a non-empty amount other than "0": "0" or ""
                // sends no price, while "12" sends "12".
                if (!TextUtils.isEmpty(mData.get(i).getTjtMoney()) && !TextUtils.equals("0", mData.get(i).getTjtMoney())) {
                    intent.putExtra("price", mData.get(i).getTjtMoney());
                }
                intent.putExtra("title", mData.get(i).getTjtname());
                intent.putExtra("id", mData.get(i).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void requestData() {
        // With no connection a toast is shown, and neither the loading state nor a request is
        // started.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        showLoading();
        // Always asks for the first page of 10 results, with OkGo's cache turned off.
        OkGo.<String>post(Urls.HEAR_LIST_BY_SEARCH)
                .params("str", mTitle)
                .params("startPageNo", 1)
                .params("pageSize", 10)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e(TAG, "onSuccess: " + response.body());
                            // A body that is not JSON ends the callback here without calling
                            // showSuccess, showEmpty or showError.
                            if (!CheckUtils.isJson(response.body())) {
                                return;
                            }
                            RecommendBean recommendBean = new Gson().fromJson(response.body(), RecommendBean.class);
                            // A null bean, a null row list and an empty row list all lead to
                            // showEmpty; only one or more rows are appended and shown.
                            if (recommendBean != null && recommendBean.getRows() != null && recommendBean.getRows().size() > 0) {
                                mData.addAll(recommendBean.getRows());
                                mAdapter.notifyDataSetChanged();
                                showSuccess();
                            } else {
                                showEmpty();
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON that passed the check above is reported through
                            // showError.
                            e.printStackTrace();
                            showError();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the whole response body into the string that response.body()
                        // returns in onSuccess.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still running under the tag set in requestData.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }
}
