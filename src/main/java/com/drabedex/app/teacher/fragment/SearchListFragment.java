/*
 * Searches videos, audio and articles for one title and shows all hits in a single list. The three
 * searches run one after another in one RxJava chain. Each response is parsed on the main thread
 * and handed to the shared adapter, and only then is the next request sent on an io thread. Any
 * non-empty result switches the screen to the list at once, and the end of the chain picks the
 * list, empty or error view from what mData holds. Taps open a detail screen chosen by item type.
 * initListener uses the adapter made in initData, so initData has to run first.
 */
package com.drabedex.app.teacher.fragment;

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
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.ObservableBody;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.SearchListAdapter;
import com.drabedex.app.teacher.base.BaseFragment;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.hear.bean.RecommendBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.read.bean.ReadClassBean;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.drabedex.app.teacher.video.bean.VideoListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseFragment {
    private static final String TAG = "SearchListFragment";
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;

    /**
     * Backing list handed to the adapter; the end-of-chain handlers read its size to decide which
     * view to show.
     */
    private List<MultiItemEntity> mData;
    private SearchListAdapter mAdapter;
    private String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The search text sent to all three requests, so the fragment must be created with a
        // "title" argument.
        mTitle = getArguments().getString("title");
        // Page id for the statistics calls in onResume and onPause, set here so it is in place
        // before the first report.
        PID = 6;
    }


    @Override
    protected View getContentSuccessView() {
        // The layout must contain rv_common, which the binding looks up for mRecyclerView.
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
    protected void initListener() {
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The item type picks both the target screen and the bean class the entry is cast
                // to, so each type must only be carried by entries of the matching class, or the
                // cast fails.
                int type = mData.get(i).getItemType();

                // 2: video, 3: read, 4: hear
                switch (type) {
                    case 2:
                        Intent intent = new Intent(getActivity(), VideoActivity.class);
                        intent.putExtra("vodId", ((VideoBean) mData.get(i)).getVodId());
                        intent.putExtra("img", ((VideoBean) mData.get(i)).getNeiRongImage());
                        startActivity(intent);
                        break;
                    case 3:
                        Intent readIntent = new Intent(getActivity(), ReadDetailActivity.class);
                        readIntent.putExtra("contentId", ((ReadClassBean.DataBean.RowsBean.ArticleContentBean) mData.get(i)).getContentId());
                        startActivity(readIntent);
                        break;
                    case 4:
                        Intent intent1 = new Intent(getActivity(), HearDetailActivity.class);
                        // The price is passed only for a non-empty amount other than "0": "0" or
                        // an empty string opens the detail with no price extra, while "9.9" passes
                        // "9.9".
                        if (!TextUtils.isEmpty(((RecommendBean.RowsBean) mData.get(i)).getTjtMoney()) && !TextUtils.equals("0", ((RecommendBean.RowsBean) mData.get(i)).getTjtMoney())) {
                            intent1.putExtra("price", ((RecommendBean.RowsBean) mData.get(i)).getTjtMoney());
                        }
                        intent1.putExtra("title", ((RecommendBean.RowsBean) mData.get(i)).getTjtname());
                        intent1.putExtra("id", ((RecommendBean.RowsBean) mData.get(i)).getId());
                        startActivity(intent1);
                        break;
                }
            }
        });

    }


    @Override
    protected void requestData() {
        showLoading();
        // Without a connection, a toast and the error view are shown and no request is sent.
        if (utile.isNetworkConnected(getContext())) {

            // First request is the video search, always page 1 with 10 rows and no cache;
            // ObservableBody emits the response body as one String.
            Observable<String> postRequest = OkGo.<String>post(Urls.VIDEO_LIST_BY_SEARCH)
                    .params("fuzzyStr", mTitle)
                    .params("startPageNo", 1)
                    .params("pageSize", 10)
                    .cacheMode(CacheMode.NO_CACHE)
                    .converter(new StringConvert())
                    .adapt(new ObservableBody<String>());
            // subscribeOn io keeps the first call off the main thread, and observeOn main lets the
            // doOnNext below update the adapter and views.
            postRequest
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Hands the subscription for the stages above to addDisposable; the
                            // later doOnSubscribe and the final onSubscribe add the ones further
                            // down the chain.
                            addDisposable(disposable);
                        }
                    })
                    .doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            Log.e(TAG, "accept: video list json = " + s);
                            // A body that is not JSON, or has no rows, adds nothing, but the chain
                            // still goes on to the next search.
                            if (CheckUtils.isJson(s)) {
                                VideoListBean videoListBean = new Gson().fromJson(s, VideoListBean.class);
                                if (videoListBean != null && videoListBean.getRows() != null && videoListBean.getRows().size() > 0) {
                                    mAdapter.setVideoData(videoListBean.getRows());
                                    showSuccess();
                                }
                            }


                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            // Runs on the io thread set just before flatMap, so the second search
                            // is sent off the main thread. It starts only after the video body has
                            // been handled, and an error in the first call skips it and goes
                            // straight to onError.
                            Observable<String> getRequest = OkGo.<String>get(Urls.HEAR_LIST_BY_SEARCH)
                                    .params("str", mTitle)
                                    .params("startPageNo", 1)
                                    .params("pageSize", 10)
                                    .cacheMode(CacheMode.NO_CACHE)
                                    .converter(new StringConvert())
                                    .adapt(new ObservableBody<String>());

                            return getRequest;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addDisposable(disposable);
                        }
                    }).doOnNext(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    // Hear search result, logged and parsed on the main thread again because of
                    // the observeOn above; its rows reach the adapter through setHearData.
                    Log.e(TAG, "accept: hear list json = " + s);
                    if (CheckUtils.isJson(s)) {
                        RecommendBean mRecommendBean = new Gson().fromJson(s, RecommendBean.class);
                        if (mRecommendBean != null && mRecommendBean.getRows() != null && mRecommendBean.getRows().size() > 0) {
                            mAdapter.setHearData(mRecommendBean.getRows());
                            showSuccess();
                        }
                    }
                }
            }).observeOn(Schedulers.io())
                    .flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            // Third search, for articles; this endpoint names its paging fields
                            // Page and rows but asks for the same first page of 10.
                            return OkGo.<String>post(Urls.READ_LIST_BY_SEARCH)
                                    .params("title", mTitle)
                                    .params("Page", 1)
                                    .params("rows", 10)
                                    .cacheMode(CacheMode.NO_CACHE)
                                    .converter(new StringConvert())
                                    .adapt(new ObservableBody<String>());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(String s) {
                            Log.e(TAG, "onNext: read list json = " + s);
                            if (CheckUtils.isJson(s)) {
                                ReadClassBean readClassBean = new Gson().fromJson(s, ReadClassBean.class);
                                if (readClassBean != null && readClassBean.getData() != null && readClassBean.getData().getRows() != null && readClassBean.getData().getRows().size() > 0) {

                                    // setReadData is called once for each row with that row's
                                    // article content, so 3 rows mean 3 calls.
                                    for (int i = 0; i < readClassBean.getData().getRows().size(); i++) {
                                        mAdapter.setReadData(readClassBean.getData().getRows().get(i).getArticleContent());
                                    }
                                    showSuccess();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error, items already loaded show the list; otherwise the error view is shown.
                            Log.e(TAG, "onError: " + e.getMessage());
                            if (mData.size() > 0) {
                                showSuccess();
                            } else {
                                showError();
                            }
                        }

                        @Override
                        public void onComplete() {
                            Log.e(TAG, "onComplete: ");
                            // Reached after the article response. Items from any earlier search
                            // keep the list shown, and the empty view appears only when mData is
                            // still empty.
                            if (mData.size() > 0) {
                                showSuccess();
                            } else {
                                showEmpty();
                            }
                        }
                    });


        } else {
            Toast.makeText(getContext(), "当前无网络", Toast.LENGTH_SHORT).show();
            showError();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected Fragment getFragmentName() {
        // Returns this fragment itself to the base class.
        return this;
    }

}
