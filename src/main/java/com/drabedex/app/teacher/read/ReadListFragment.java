/*
 * Loads pages of articles from the search endpoint and shows them in a RecyclerView with load-more
 * paging. onCreate reads the filters from the arguments, and initData builds the adapter over
 * mData. initListener wires taps and load-more, and requestData posts one page. The response is
 * parsed into ReadClassBean, and each row's article list goes to the adapter. The page counter
 * mPage is shared between load-more and the response handler: page 1 replaces the list and shows
 * the loading or empty states, later pages append and drive the adapter's load-more end.
 */
package com.drabedex.app.teacher.read;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.SearchListAdapter;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.read.bean.ReadClassBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists articles: those whose title matches the "title" argument (the search screen), or those of
 * the column given as "columnId". A tap opens ReadDetailActivity with the article's contentId.
 */
public class ReadListFragment extends BaseFragment {
    private static final String TAG = "ReadListFragment";
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    /**
     * Sent as "title" on every request; the default empty string means no title filter.
     */
    private String mTitle = "";
    /**
     * -1 means no column. The "columnId" parameter is sent only for any other value.
     */
    private int mColumnId = -1;
    /**
     * One-based. It is raised before each load-more request, and the response reads it to tell a
     * first page from a later one.
     */
    private int mPage = 1;
    /**
     * The list the adapter was built on; taps index into it, and its size decides between the
     * success and empty views.
     */
    private List<MultiItemEntity> mData;
    private SearchListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both filters keep their defaults, so every article is listed.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitle = arguments.getString("title", "");
            mColumnId = arguments.getInt("columnId", -1);
        }
    }

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.layout_common_rv, null);
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        mAdapter = new SearchListAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), ReadDetailActivity.class);
                // Assumes every item in mData is an ArticleContentBean; position i is the adapter
                // position of the tap.
                intent.putExtra("contentId", ((ReadClassBean.DataBean.RowsBean.ArticleContentBean) mData.get(i)).getContentId());
                startActivity(intent);
            }
        });
        // Page size ten, the same as the "rows" value sent in requestData.
        mAdapter.openLoadMore(10, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                requestData();
            }
        });
    }

    @Override
    protected void requestData() {
        // With no network nothing is sent and no view state changes; the toast is the only
        // feedback.
        if (!utile.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first page replaces the screen with the loading view; later pages rely on the
        // list's load-more footer.
        if (mPage == 1) {
            showLoading();
        }
        HttpParams params = new HttpParams();
        params.put("title", mTitle);
        if (mColumnId != -1) {
            params.put("columnId", mColumnId);
        }
        // The server expects the key "Page" with a capital P, next to "rows" for the page size.
        params.put("Page", mPage);
        params.put("rows", 10);
        // Tagged with this fragment so that onDestroy can cancel the request; with NO_CACHE every
        // page comes from the network.
        OkGo.<String>post(Urls.READ_LIST_BY_SEARCH)
                .params(params)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // A body that is not JSON shows the empty view, even on a later page.
                        if (!CheckUtils.isJson(response.body())) {
                            showEmpty();
                            return;
                        }
                        try {
                            ReadClassBean bean = new Gson().fromJson(response.body(), ReadClassBean.class);
                            // The first page clears old items only after the body has parsed, so a
                            // parse failure leaves the previous list in place.
                            if (mPage == 1) {
                                mData.clear();
                            }
                            // A missing bean, data or rows is treated as a page with no rows.
                            List<ReadClassBean.DataBean.RowsBean> rows = bean != null && bean.getData() != null ? bean.getData().getRows() : null;
                            if (rows != null) {
                                for (ReadClassBean.DataBean.RowsBean row : rows) {
                                    // Rows without article content add nothing.
                                    if (row.getArticleContent() != null) {
                                        mAdapter.setReadData(row.getArticleContent());
                                    }
                                }
                            }
                            // The end check counts rows, not articles. For example, 10 rows pass
                            // true and further loads are allowed, while 7 rows pass false and
                            // loading stops. The first page never calls this.
                            if (mPage > 1) {
                                // A page of fewer than ten rows is the last.
                                mAdapter.notifyDataChangedAfterLoadMore(rows != null && rows.size() == 10);
                            }
                            // The empty view is chosen by the whole list, so a later page with no
                            // rows still shows success while earlier items remain.
                            if (mData.size() > 0) {
                                showSuccess();
                            } else {
                                showEmpty();
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON that passed the isJson check ends up here and shows
                            // the error view.
                            showError();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the raw OkHttp body as a string on the callback's conversion step;
                        // this string is what onSuccess parses.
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
        // Cancels any page still in flight, so no callback reaches the fragment after it is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }
}
