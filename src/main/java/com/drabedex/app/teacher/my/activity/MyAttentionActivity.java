/*
 * Loads and lists the items the current user follows. initData sets the title, records an entry
 * event for PID and attaches an adapter built over mData to the RecyclerView. requestData sends a
 * GET with the stored userId, then parses the body as a JSON list. It keeps entries whose
 * getVidCast is non-null, appends them to mData and refreshes the adapter. onDestroy cancels
 * requests tagged with this activity and records the exit event for the same PID.
 */
package com.drabedex.app.teacher.my.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.base.BaseActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.adapter.MyAttentionAdapter;
import com.drabedex.app.teacher.read.bean.MyLiveAttention;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.personPortrayal.InfoStatistics;
import com.drabedex.app.teacher.view.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends BaseActivity {

    private static final String TAG = "MyAttentionActivity";
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;

    private MyAttentionAdapter mAdapter;
    private List<MyLiveAttention> mData;
    private InfoStatistics infoStatistics;

    @Override
    protected View getContentSuccessView() {
        return View.inflate(this, R.layout.layout_common_rv, null);
    }

    @Override
    protected void initData() {
        setToolbarTitle("我的关注");
        // The same PID value is passed to entranceAction here and to exitAction in onDestroy.
        PID=47;
        infoStatistics=InfoStatistics.getIntance(this);
        infoStatistics.entranceAction(PID);
        // mData is the list given to the adapter; the request callback appends to it and then
        // calls notifyDataSetChanged.
        mData = new ArrayList<>();
        mAdapter = new MyAttentionAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.openLoadMore(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestData() {
        showLoading();

        // Tagged with this activity so onDestroy can cancel it; NO_CACHE means each call goes to
        // the network.
        OkGo.<String>get(Urls.MY_ATTENTION)
                .params("userId", MySPreferences.getLong("userId"))
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new AbsCallback<String>() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e(TAG, "onSuccess: " + response.body());
                        // A body that is not JSON shows the empty state and returns here.
                        if (!CheckUtils.isJson(response.body())) {
                            showEmpty();
                            return;
                        }
                        try {

                            List<MyLiveAttention> module = new Gson().fromJson(
                                    response.body(), new TypeToken<List<MyLiveAttention>>() {
                                    }.getType());

                            // Only entries with a non-null getVidCast are added: from three
                            // entries where one has a null value, two are appended. If all are
                            // filtered out, the success state still shows with nothing added.
                            if (module != null && module.size() > 0) {
                                for (int i=0;i<module.size();i++){
                                    if (module.get(i).getVidCast()!=null)
                                        mData.add(module.get(i));
                                }
                                mAdapter.notifyDataSetChanged();
                                showSuccess();
                            } else {
                                showEmpty();
                            }
                        } catch (Exception e) {
                            showEmpty();
                            if (!isFinishing()) {
                                Toast.makeText(MyAttentionActivity.this, "数据解析异常",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the raw body into a String, which is what onSuccess and
                        // CheckUtils.isJson receive.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors are logged and the loading state is replaced by the error state.
                        Log.e(TAG, "onError: " + response.message());
                        showError();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels pending requests tagged with this activity before the exit event is recorded.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }
}
