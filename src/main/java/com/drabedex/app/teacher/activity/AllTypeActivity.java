/*
 * Fetches the category list once in onCreate with an OkGo GET, reads the body as text and parses
 * it with Gson into HomeAllIconBean. The data list is the same object handed to AllTypeAdapter, so
 * onSuccess refills it in place and calls notifyDataSetChanged instead of building a new adapter.
 * Requests are tagged with the activity and cancelled in onDestroy, so a pending load is dropped
 * when the screen closes.
 */
package com.drabedex.app.teacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.app.teacher.adapter.AllTypeAdapter;
import com.drabedex.app.teacher.bean.HomeAllIconBean;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.utilitys.CheckUtils;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类：每个首页栏目及其子分类（音频、视频、文章），点击进入对应列表。
 */
public class AllTypeActivity extends StatisticsActivity {

    /**
     * Shared by reference with the adapter, so every change must be made on this list and followed
     * by a notify call.
     */
    private final List<HomeAllIconBean.DataBean> data = new ArrayList<>();
    private AllTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_type);
        ((TextView) findViewById(R.id.tv_title)).setText("全部分类");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_all_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllTypeAdapter(data);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        OkGo.<String>get(Urls.HOME_ALL_ICON)
                .tag(this)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that is not JSON is ignored without any message and the current
                        // list stays as it is; only onError shows a toast.
                        if (!CheckUtils.isJson(response.body())) {
                            return;
                        }
                        HomeAllIconBean bean = new Gson().fromJson(response.body(), HomeAllIconBean.class);
                        // A null bean or null data also keeps the old list. Otherwise the list is
                        // cleared first, so repeated loads do not duplicate entries.
                        if (bean != null && bean.getData() != null) {
                            data.clear();
                            data.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtile.showText(AllTypeActivity.this, "网络异常,请稍候重试");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }
}
