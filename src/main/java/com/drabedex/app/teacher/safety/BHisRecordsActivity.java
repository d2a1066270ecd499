/*
 * Shows a paged list of the logged-in user's past trading records. onCreate binds the views,
 * reports that the page opened under PID 137, and builds the adapter before the first request so
 * the adapter exists when a response arrives. Each successful response appends its rows to the
 * shared list behind the adapter. The adapter's load-more callback calls initData again with the
 * advanced page counter. onDestroy reports that the page closed, under the same PID.
 */
package com.drabedex.app.teacher.safety;

import android.os.Bundle;
import android.view.View;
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
import com.drabedex.app.teacher.http.Urls2_0;
import com.drabedex.app.teacher.safety.adapter.BHisRcordAdapter;
import com.drabedex.app.teacher.safety.safetybean.BHisRecordsBean;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.utils.CustomerServiceUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */
public class BHisRecordsActivity extends StatisticsActivity {

    @BindView(R.id.img_back_ac)
    AutoRelativeLayout imgBackAc;
    @BindView(R.id.contact_us)
    TextView contactUs;
    @BindView(R.id.hislsit_acash)
    RecyclerView hislsitAcash;
    /**
     * Holds this activity for the toasts shown from inside the anonymous callback.
     */
    private BHisRecordsActivity context;
    private BHisRcordAdapter bHisRcordAdapter;
    /**
     * One-based page sent as currentPage. It advances only after a response shows more pages
     * remain, so an error, empty or last-page response leaves the next request on the same page.
     */
    private int page = 1;
    private BHisRecordsBean bHisRecordsBean;
    /**
     * The list handed to the adapter at construction. Rows are only ever appended here, never
     * removed, so each page lands below the earlier ones.
     */
    private final List<BHisRecordsBean.DataBean.PageBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bhis_records);
        ButterKnife.bind(this);
        // PID must be set before the statistics call so the event is recorded against 137. The
        // flag 1 here and 0 in onDestroy mark the start and end of the activity's lifetime.
        PID = 137;
        infoStatistics.setActionsInfo(PID, 1);
        context = this;
        // initView must run before initData, because onSuccess calls notifyDataSetChanged on the
        // adapter that initView creates.
        initView();
        initData();
        initListener();
    }


    //请求历史交易
    private void initData() {
        // Posts the stored userId and token with the current page and a fixed page size of 10.
        OkGo.<String>post(Urls2_0.HISTORY_TRADING)
                .params("userId", MySPreferences.getLong("userId"))
                .params("token",  MySPreferences.getStringData("token"))
                .params("currentPage", page)
                .params("pageSize", 10)
                .execute(new AbsCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body arrives as a string from convertResponse and is parsed here.
                        // Only code 200 is treated as success; any other code shows the server's
                        // msg.
                        bHisRecordsBean = new Gson().fromJson(response.body(), BHisRecordsBean.class);
                        if (bHisRecordsBean.getCode() == 200) {
                            // Guards each level of data.page.list so a partial reply shows a
                            // generic error instead of crashing.
                            if (bHisRecordsBean.getData() != null && bHisRecordsBean.getData().getPage() != null
                                    && bHisRecordsBean.getData().getPage().getList() != null) {
                                if (!bHisRecordsBean.getData().getPage().getList().isEmpty()) {
                                    list.addAll(bHisRecordsBean.getData().getPage().getList());
                                    bHisRcordAdapter.notifyDataSetChanged();
                                    //分页的判定，如果还有更多数据，打开分页
                                    if (bHisRecordsBean.getData().getPage().getTotalPage() - bHisRecordsBean.getData().getPage().getCurrentPage() > 0) {
                                        bHisRcordAdapter.openLoadMore(10, true);
                                        page++;
                                    } else {
                                        bHisRcordAdapter.openLoadMore(false);
                                    }
                                } else {
                                    ToastUtile.showText(context, "暂无记录");
                                }
                            } else {
                                ToastUtile.showText(context, "数据异常");
                            }
                        } else {
                            ToastUtile.showText(context, bHisRecordsBean.getMsg());
                        }
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // Runs before onSuccess and turns the raw OkHttp body into the String that
                        // onSuccess parses.
                        return response.body().string();
                    }
                });
    }

    private void initView() {
        bHisRcordAdapter = new BHisRcordAdapter(list);
        // When the list scrolls to its end the adapter asks for more, and initData fetches
        // whatever page the counter now holds.
        bHisRcordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                initData();
            }
        });
        hislsitAcash.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        hislsitAcash.setAdapter(bHisRcordAdapter);
    }

    private void initListener() {
        imgBackAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerServiceUtils.startCustomerService(BHisRecordsActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        infoStatistics.setActionsInfo(PID, 0);
    }
}
