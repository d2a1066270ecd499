/*
 * Displays a paged list of recommended items under a banner header. Rows are fetched by POST with
 * a page number and a page size of 10, and banner entries come from a separate GET. initData
 * creates the row list, the adapter and the banner header, so it has to run before initListener,
 * which wires pull-to-refresh, item clicks and load-more to that adapter and attaches it. Refresh
 * and load-more both go through requestData, whose callback reads PAGE and isRefrash to decide
 * between replacing and appending rows. Banner clicks record a click and open one of four screens,
 * and every request is tagged with the fragment and cancelled in onDestroy.
 */
package com.drabedex.app.teacher.hear.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.LiveListActivity;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.bean.Abroad;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.HearTypeActivity;
import com.drabedex.app.teacher.hear.adapter.HearRecyclerViewAdapter;
import com.drabedex.app.teacher.hear.bean.RecommendBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.read.ReadCommonActivity;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.activity.VideoTypeActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HearRecommendFragment extends BaseFragment {

    private static final String TAG = "HearRecommendFragment";
    @BindView(R.id.pull_refresh_layout)
    PullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private HearRecyclerViewAdapter mAdapter;
    /**
     * Rows shown by the list: cleared on refresh, filled from page 1 and indexed by position when
     * an item is clicked.
     */
    private List<RecommendBean.RowsBean> mData;
    /**
     * Next page to request, 1-based. It is reset to 1 on refresh and advanced only after a page
     * returns rows, so an empty or unparsable reply leads to the same page being requested again.
     */
    private int PAGE = 1;
    private final int SIZE = 10;
    /**
     * True while a pull-to-refresh request is pending. It keeps requestData from showing the full
     * loading state over the pull indicator, and it is cleared when page 1 succeeds or fails to
     * parse.
     */
    private boolean isRefrash = false;
    /**
     * Banner image URLs, appended in the same order as mAbroads so that one banner position
     * indexes both lists.
     */
    private List<String> mImages;
    private ArrayList<Abroad> mAbroads;
    private Banner mBanner;
    /**
     * Scratch list reused for each page after the first; it is cleared before every fill.
     */
    private ArrayList<RecommendBean.RowsBean> more;

    @Override
    protected View getContentSuccessView() {
        return View.inflate(getActivity(), R.layout.fragment_hear_recommend, null);
    }

    @Override
    protected void initData() {
        mImages = new ArrayList<>();
        /*************设置方向**********/
        more = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mData = new ArrayList<>();
        mAdapter = new HearRecyclerViewAdapter(R.layout.item_rv_frag_recommend_hear, mData);
        /***********banner**************/
        addHeadBannerView();
    }

    @Override
    protected void initListener() {
        /***********pullRefresh************/
        mPullRefreshLayout.setRefreshStyle(1);
        mPullRefreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old rows are dropped and the adapter is notified before the request. PAGE goes
                // back to 1 so onSuccess takes the replace branch, and isRefrash stops requestData
                // from showing the loading state.
                mData.clear();
                mAdapter.notifyDataSetChanged();
                PAGE = 1;
                isRefrash = true;
                requestData();
            }
        });

        /********************/
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                RecommendBean.RowsBean bean = mData.get(i);
                Intent intent = new Intent(getActivity(), HearDetailActivity.class);
                // A price extra is sent only for a non-empty money value other than "0". A value
                // of "9.9" is passed on, while "" or "0" leave the intent with no price extra at
                // all.
                if (!TextUtils.isEmpty(bean.getTjtMoney()) && !TextUtils.equals("0", bean.getTjtMoney())) {
                    intent.putExtra("price", bean.getTjtMoney());
                }
                intent.putExtra("title", bean.getTjtname());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });

        /***************loadMore**************/
        mAdapter.openLoadMore(SIZE, true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.e(TAG, "onLoadMoreRequested: ");
                requestData();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void requestData() {
        Log.e(TAG, "requestData: current data size = " + mData.size());
        Log.e(TAG, "requestData: current page = " + PAGE);
        // The loading state appears only for the first page of a normal load; pull-to-refresh and
        // load-more requests keep the current screen.
        if (PAGE <= 1) {
            if (!isRefrash) {
                showLoading();
            }
        }

        HttpParams params = new HttpParams();
        params.put("startPageNo", PAGE);
        params.put("pageSize", SIZE);

        OkGo.<String>post(Urls.HEAR_RECOMMEND)
                .params(params)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Returns the raw body text; JSON parsing happens in onSuccess so that
                        // parse errors can be caught there.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e(TAG, "onSuccess: " + response.body());
                            RecommendBean bean = new Gson().fromJson(response.body(), RecommendBean.class);
                            // Page 1 replaces the list: the refresh indicator stops and rows go
                            // into the list that was emptied on refresh.
                            if (PAGE == 1) {
                                isRefrash = false;
                                mPullRefreshLayout.setRefreshing(false);
                                mAdapter.notifyDataSetChanged();
                                mData.addAll(bean.getRows());
                                if (mData.size() > 0) {
                                    showSuccess();
                                    PAGE++;
                                    // Load-more stays on only after a full page, since a short
                                    // page is taken as the last one. For example, 10 rows keep it
                                    // on and 7 rows turn it off.
                                    mAdapter.openLoadMore(mData.size() != SIZE ? false : true);
                                } else if (mData.size() == 0) {
                                    showEmpty();
                                }
                            } else if (PAGE > 1) {
                                // Later pages pass through the scratch list to the adapter with
                                // the same full-page test. PAGE advances only when rows arrived;
                                // an empty page just shows a "nothing more" toast.
                                more.clear();
                                more.addAll(bean.getRows());
                                if (more.size() > 0) {
                                    mAdapter.notifyDataChangedAfterLoadMore(more,
                                            more.size() != SIZE ? false : true);
                                    PAGE++;
                                    // The toast is skipped once the host activity is gone, since
                                    // the reply can arrive after the screen was left.
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        Toast.makeText(getActivity(), "加载成功！", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (getContext() != null && !((Activity) getContext()).isFinishing()) {
                                        Toast.makeText(getContext(), "没有了！", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            if (PAGE == 1) {
                                isRefrash = false;
                                mPullRefreshLayout.setRefreshing(false);
                                showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or server failure shows the error state for any page,
                        // including load-more requests.
                        showError();
                    }
                });
    }

    @Override
    protected Fragment getFragmentName() {
        return this;
    }

    /**
     * 设置Head条目
     */
    private void addHeadBannerView() {
        // The header is inflated on its own and handed to the adapter at the end of this method,
        // so it sits above the rows.
        View view = View.inflate(getActivity(), R.layout.head_layout_banner, null);
        mBanner = view.findViewById(R.id.banner);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Each banner path is an image URL string loaded with Glide, skipped once the
                    // activity is finishing.
                    Glide.with(context).load((String) path).into(imageView);
                }
            }
        });

        boolean networkConnected = utile.isNetworkConnected(getContext());
        // With no network this returns before the click listener and addHeaderView run, so the
        // list gets no banner header at all.
        if (!networkConnected) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }

        OkGo.<String>get(Urls.ABROAD_URL)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            Log.e(TAG, "onSuccess: " + json);
                            // A body that is not JSON is ignored, and the banner stays empty.
                            if (!CheckUtils.isJson(json)) {
                                //ignore
                            } else {
                                mAbroads = new Gson().fromJson(json, new TypeToken<ArrayList<Abroad>>() {
                                }.getType());
                                // The banner starts only when at least one entry arrived; each
                                // entry's image goes into mImages in list order.
                                if (mAbroads != null && mAbroads.size() > 0) {
                                    for (Abroad abroad : mAbroads) {
                                        mImages.add(abroad.getImage());
                                    }
                                    mBanner.setImages(mImages);
                                    mBanner.start();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e(TAG, "showError: " + response.message());
                    }
                });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is checked against mImages, which is filled in step with mAbroads,
                // before the matching entry is read.
                if (position < mImages.size()) {
                    // The click is reported first, then the entry's relation code picks the screen
                    // to open.
                    abroadClick(mAbroads.get(position).getAbroadId());
                    Log.e(TAG, "OnBannerClick: " + mAbroads.get(position).getRelationAbroad() + ":" + mAbroads.get(position).getRelationTypeId());
                    //跳转到关联的内容
                    switch (mAbroads.get(position).getRelationAbroad()) {
                        // Code "1" passes the type id as a string. Codes "2" to "4" parse it to an
                        // int, which throws NumberFormatException for a non-numeric id. Any other
                        // code only records the click.
                        case "1":
                            Intent intent = new Intent(getActivity(), LiveListActivity.class);
                            intent.putExtra("typeId", mAbroads.get(position).getRelationTypeId());
                            startActivity(intent);
                            break;
                        case "2":
                            Intent i_vod = new Intent(getActivity(), VideoTypeActivity.class);
                            i_vod.putExtra("typeId", Integer.parseInt(mAbroads.get(position).getRelationTypeId()));
                            startActivity(i_vod);
                            break;
                        case "3":
                            Intent i_hear = new Intent(getActivity(), HearTypeActivity.class);
                            i_hear.putExtra("title", "");
                            i_hear.putExtra("id", Integer.parseInt(mAbroads.get(position).getRelationTypeId()));
                            startActivity(i_hear);
                            break;
                        case "4":
                            Intent i_read = new Intent(getActivity(), ReadCommonActivity.class);
                            i_read.putExtra("title", "");
                            i_read.putExtra("columnId", Integer.parseInt(mAbroads.get(position).getRelationTypeId()));
                            startActivity(i_read);
                            break;
                    }
                }
            }
        });

        // Added while the banner request is still in flight; the images appear once its reply
        // arrives.
        mAdapter.addHeaderView(view);
    }

    /**
     * Banner点击量加操作
     *
     * @param abroadId
     */
    private void abroadClick(int abroadId) {
        boolean networkConnected = utile.isNetworkConnected(getContext());
        // Offline clicks are not counted; they only show a toast.
        if (!networkConnected) {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // NO_CACHE makes every click go to the server instead of being answered from a cached
        // reply. The reply is only logged, and no error handler is added here.
        OkGo.<String>get(Urls.ABROAD_CLICK_URL)
                .cacheMode(CacheMode.NO_CACHE)
                .params("abroadId", abroadId)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this fragment, so their callbacks no longer run
        // against views after destruction.
        OkGo.getInstance().cancelTag(this);
    }
}
