/*
 * Shows a paged list of small-change records. initView builds the adapter and enables load-more,
 * and its callback calls initData with a page number. initData posts the user's id and token with
 * that page and a page size of 10, parses the JSON reply, and either appends rows or shows the
 * empty-state text. onCreate and onDestroy report page 141 as opened and closed. The smChangeBean
 * field holds the last parsed reply.
 */
package com.drabedex.app.teacher.safety;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.adapter.SmallChangeAdapter;
import com.drabedex.app.teacher.safety.safetybean.SmChangeBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import java.util.ArrayList;

/**
 * 零钱明细
 */
public class SmallChangeActivity extends StatisticsActivity {

    @BindView(com.bytedance.sdk.open.aweme.R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;

    @BindView(R.id.dr_list)
    RecyclerView drList;
    @BindView(R.id.em_text)
    TextView emText;

    private SmallChangeActivity context;

    /**
     * Owns the rows and the paging state; its load-more listener is the only caller of initData
     * here.
     */
    private SmallChangeAdapter smallChangeAdapter;

    private SmChangeBean smChangeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drafts);
        ButterKnife.bind(this);
        PID=141;
        infoStatistics.setActionsInfo(PID, 1);
        context = this;

        initView();

        initListener();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        tvTitle.setText("零钱明细");

        // Starts with an empty list; rows arrive only through later page loads.
        smallChangeAdapter = new SmallChangeAdapter(new ArrayList<>(), this);

        drList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        drList.setAdapter(smallChangeAdapter);

        // The page number comes from the adapter, so requests follow its paging rather than a
        // counter kept in this activity.
        smallChangeAdapter.openLoadMore(drList, new PagingBaiscAdapter.LoadMoreListener() {
            @Override
            public void onLoadMoreRequested(int page) {
                initData(page);
            }
        });
    }

    /**
     * 初始化控件监听
     */
    private void initListener() {

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Item taps are accepted but do nothing.
        smallChangeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


            }
        });
    }

    /**
     * 网络请求
     *
     * @param page 页码
     */
    private void initData(int page) {

        OkGo.<String>post(Urls2_0.CHANGE_DETAILS)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token", MySPreferences.getStringData("token"))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new AbsCallback<String>() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        smChangeBean = new Gson().fromJson(response.body(), SmChangeBean.class);

                        // Any code other than 200 shows the server message as a toast and leaves
                        // the list as it was.
                        if (smChangeBean.getCode() == 200) {

                            // Checked on each page's reply, so an empty later page also hides the
                            // list and shows the empty text.
                            if (smChangeBean.getData().getPage().getList().isEmpty()) {
                                emText.setVisibility(View.VISIBLE);
                                drList.setVisibility(View.GONE);
                            } else {
                                emText.setVisibility(View.GONE);
                                drList.setVisibility(View.VISIBLE);
                                // More pages remain when totalPage exceeds currentPage. With
                                // totalPage 3, a reply for currentPage 2 goes to addLoadData,
                                // while a reply for currentPage 3 goes to addCompleteData.
                                if (smChangeBean.getData().getPage().getTotalPage() > smChangeBean.getData().getPage().getCurrentPage()) {
                                    smallChangeAdapter.addLoadData(smChangeBean.getData().getPage().getList());
                                } else {
                                    smallChangeAdapter.addCompleteData(smChangeBean.getData().getPage().getList());
                                }
                            }
                        } else {
                            ToastUtile.showText(context, smChangeBean.getMsg());
                        }

                    }


                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The raw body string is returned for onSuccess to parse; an OkHttp
                        // response body can be read only once.
                        return response.body().string();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the opening report in onCreate, using 0 to mark exit.
        infoStatistics.setActionsInfo(PID, 0);
    }
}
