/*
 * Shows a list-based basic analysis for one campaign, identified by an integer id passed in the
 * launching intent, and lets the user share a web version of it. startActivity stores the id, and
 * initData passes it to NetController.queryAnalysis. A greenrobot EventBus subscriber handles
 * QueryAnalysisResponse: on success it builds the list adapter, and otherwise it shows the server
 * message. Taps on the back and share icons go through onViewClicked.
 */
package com.drabedex.app.teacher.campaign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.AnalysisFormOneAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.QueryAnalysisResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.ShareUtile;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AnalysisFormActivity extends BasicKActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.re_list)
    RecyclerView reList;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Intent extra key for the campaign id. Every read uses a default of -1, so a launch without
     * the extra queries and shares with -1.
     */
    private static final String ACTIVITY_ID = "ACTIVITY_ID";

    private AnalysisFormOneAdapter analysisFormOneAdapter;

    /**
     * Entry point that puts the id under ACTIVITY_ID, the key every later read in this class
     * relies on.
     */
    public static void startActivity(Context context, int activityId) {
        Intent intent = new Intent(context, AnalysisFormActivity.class);
        intent.putExtra(ACTIVITY_ID, activityId);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        NetController.queryAnalysis(this, getIntent().getIntExtra(ACTIVITY_ID, -1));
    }

    @Subscribe
    public void onEvent(QueryAnalysisResponse response) {
        // Only the exact string 200 counts as success; any other code shows the response message
        // as a toast and leaves the list as it was.
        if (response.getCode().equals("200")) {
            // Each successful response replaces both the adapter and the layout manager, so a
            // repeated response redraws the list from the new data.
            analysisFormOneAdapter = new AnalysisFormOneAdapter(response.getData(), this, getIntent().getIntExtra(ACTIVITY_ID, -1));

            reList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            reList.setAdapter(analysisFormOneAdapter);
            // With nested scrolling off, the list inside the ScrollView leaves scrolling to the
            // outer view, so the page scrolls as one.
            reList.setNestedScrollingEnabled(false);
        } else {
            ToastUtile.showText(this, response.getMsg());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        statusBarMode(true);
        tvTitle.setText("活动基本分析");
        imgMore.setVisibility(View.VISIBLE);
        // After a 500 ms timer, observeOn delivers the tick on the main thread, where it may
        // safely call scrollTo to put the page back at its top.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //滚动到顶部
                scrollView.scrollTo(0, 0);
            }
        });
    }

    @Optional
    @OnClick({R.id.img_back, R.id.img_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_more:
                // String.replace swaps every occurrence of each placeholder. For id 42 and stored
                // user id 7, {activityId} and {activitId} both become 42, {userId} becomes 7,
                // {status} 17, {share} 1 and the others 0. A placeholder absent from the template
                // leaves it unchanged.
                ShareUtile.share(this, "活动基本分析", "每日各时间段浏览及报名分析",
                        BaseUrls.WEB_ACTIVITY_H5
                                .replace("{status}", String.valueOf(17))
                                .replace("{state}", String.valueOf(0))
                                .replace("{userId}", String.valueOf(MySPreferences.getLong("userId")))
                                .replace("{lookId}", String.valueOf(0))
                                .replace("{activityId}", String.valueOf(getIntent().getIntExtra(ACTIVITY_ID, -1)))
                                .replace("{baskId}", String.valueOf(0))
                                .replace("{activitId}", String.valueOf(getIntent().getIntExtra(ACTIVITY_ID, -1)))
                                .replace("{share}", String.valueOf(1))
                                .replace("{explain}", String.valueOf(0)));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to ShareUtile after the base class has handled it.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected int layout() {
        return R.layout.activity_analysis_form;
    }

    @Override
    protected void netError(RequestErrorBean e) {

    }

    @Override
    protected int pageId() {
        return 0;
    }
}
