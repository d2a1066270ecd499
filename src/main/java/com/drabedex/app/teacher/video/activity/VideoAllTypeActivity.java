/*
 * Shows a list of all video categories. requestData fetches a JSON array from the category URL
 * without cache, parses it into VideoTypeBean items and appends them to the list the adapter
 * renders. initData builds the RecyclerView and adapter, and has to run before the response
 * arrives, since the callback writes into mData and mAdapter.
 */
package com.drabedex.app.teacher.video.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.video.adpater.VideoAllTypeAdapter;
import com.drabedex.app.teacher.video.bean.VideoTypeBean;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示所有视频类目
 */
public class VideoAllTypeActivity extends BaseActivity {

    private static final String TAG = "VideoAllTypeActivity";
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;
    /**
     * The same list object is given to the adapter, so items added here appear after
     * notifyDataSetChanged.
     */
    private List<VideoTypeBean> mData;
    private VideoAllTypeAdapter mAdapter;

    @Override
    protected void initListener() {

    }

    @Override
    protected View getContentSuccessView() {
        // Inflated without a parent, as the page's content view.
        return View.inflate(this, R.layout.layout_common_rv, null);
    }

    @Override
    protected void initData() {
        setToolbarTitle("全部");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        mAdapter = new VideoAllTypeAdapter(mData);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
    }

    @Override
    protected void requestData() {
        OkGo.<String>get(Urls.VIDEO_TYPE_LIST_WITH_SUB)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            Log.e(TAG, "onSuccess: " + response.body());
                            // Called before the body is checked, so a non-JSON reply still shows
                            // the success view with an empty list.
                            showSuccess();
                            if (CheckUtils.isJson(response.body())) {

                                Gson gson = new Gson();
                                // A TypeToken carries the generic element type that Gson needs to
                                // build VideoTypeBean items instead of maps.
                                List<VideoTypeBean> data = gson.fromJson(response.body(), new TypeToken<ArrayList<VideoTypeBean>>() {
                                }.getType());
                                // Appends to the existing entries rather than replacing them.
                                mData.addAll(data);
                                if (mData.size() > 0) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Passes the raw body text on to onSuccess for parsing.
                        return response.body().string();     //这里是将返回的response对象转换成你想要的数据类型
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*
         * 清除该页面网络任务
         */
        OkGo.getInstance().cancelTag(this);
    }
}
