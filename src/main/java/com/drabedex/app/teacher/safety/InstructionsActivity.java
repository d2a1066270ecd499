/*
 * Shows a read-only list of instruction entries loaded from a server address that the caller
 * passes in. startActivity puts that address into the URL_API extra, and onCreate reads it back.
 * onCreate then builds an empty list backed by InstructionAdapter and posts one request whose
 * parsed items are appended to that list before the adapter is notified. Only the back image has a
 * click action, which closes the screen.
 */
package com.drabedex.app.teacher.safety;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.safety.adapter.InstructionAdapter;
import com.drabedex.app.teacher.safety.safetybean.InstructionBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class InstructionsActivity extends StatisticsActivity {
    private InstructionsActivity context;
    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;
    @BindView(R.id.recruit_img_share)
    ImageView recruitImgShare;
    @BindView(R.id.recruit_public_title)
    AutoRelativeLayout recruitPublicTitle;
    @BindView(R.id.base_recycle)
    RecyclerView baseRecycle;
    /**
     * The adapter and the network callback share this one instance, and the callback appends to
     * it, so it must not be replaced after initView.
     */
    private List<InstructionBean.DataBean.ListBean> list;
    private String api;
    private static  final String URL_API = "URL_API";
    private InstructionAdapter instructionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_recycle);
        ButterKnife.bind(this);
        context = this;
        // This is null if the screen was started without URL_API; startActivity always sets it.
        api = getIntent().getStringExtra(URL_API);
        initView();
        // initView must run first, because initDate's callback writes into list and
        // instructionAdapter, which initView creates.
        initDate();


    }

    public static void startActivity(Context context, String api) {
        Intent intent = new Intent(context, InstructionsActivity.class);
        intent.putExtra(URL_API, api);
        context.startActivity(intent);
    }

    private void initView() {
        recruitImgUpclose.setVisibility(View.GONE);
        recruitTvTitle.setText("说明");
        list = new ArrayList<>();
        baseRecycle.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        instructionAdapter = new InstructionAdapter(R.layout.item_baseinstru, list);
        baseRecycle.setAdapter(instructionAdapter);
    }

    private void initDate() {
        // Only one request is made, for page 1 with rows set to 50; no further pages are fetched.
        OkGo.<String>post(api)
                .params("page", 1)
                .params("rows", 50)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        InstructionBean bean = new Gson().fromJson(response.body(), InstructionBean.class);
                        // A missing level anywhere in the response (no body, no data, no list)
                        // leaves the list empty without an error.
                        if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                            return;
                        }
                        // Appending and then notifying the whole data set redraws the list; if 3
                        // items come back, the list grows from 0 to 3.
                        list.addAll(bean.getData().getList());
                        instructionAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Returns the raw body text so onSuccess can parse it with Gson.
                        return response.body().string();
                    }
                });
    }

    @Optional
    @OnClick({R.id.recruit_img_back, R.id.recruit_img_upclose})
    public void onViewClicked(View v) {
        // initView hides the close button, so only back reaches this switch in practice.
        switch (v.getId()) {
            case R.id.recruit_img_back:
                finish();
                break;
        }
    }

}
