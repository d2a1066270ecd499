/*
 * Shows a paged list of activity analysis entries in the drafts layout, under an analysis title.
 * The adapter starts empty and is opened for load-more with this activity as its listener.
 * onLoadMoreRequested passes the requested page to NetController.activityAnalysisList. Results
 * come back through the event-bus handler onEvent, which appends the page to the adapter, or shows
 * the server message on failure.
 */
package com.drabedex.app.teacher.campaign;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.CampaignAnalysisAdapter;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.ActivityAnalysisListResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class CampaignAnalysisActivity extends BasicKActivity implements PagingBaiscAdapter.LoadMoreListener {
    private CampaignAnalysisAdapter campaignAnalysisAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.dr_list)
    RecyclerView drList;

    @Override
    protected int pageId() {
        return 108;
    }

    @Override
    protected int layout() {
        return R.layout.activity_drafts;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.activity_analysis);
        statusBarMode(true);
        // Starts with no rows; every row arrives through onEvent.
        campaignAnalysisAdapter = new CampaignAnalysisAdapter(new ArrayList<>(), this);
        // openLoadMore gets the list and this activity, whose onLoadMoreRequested is the only
        // place in this class that requests pages.
        campaignAnalysisAdapter.openLoadMore(drList, this);
        drList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        drList.setAdapter(campaignAnalysisAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onEvent(ActivityAnalysisListResponse response) {
        if (response.getCode() == 200) {
            // A current page equal to the total page count is the last one: page 3 of 3 goes to
            // addCompleteData, while page 2 of 3 goes to addLoadData so loading can continue.
            if (response.getData().getCurrentPage() == response.getData().getTotalPage()) {
                campaignAnalysisAdapter.addCompleteData(response.getData().getList());
            } else {
                campaignAnalysisAdapter.addLoadData(response.getData().getList());
            }
        } else {
            // On any code other than 200 the adapter is left unchanged and only the message is
            // shown.
            ToastUtile.showText(this, response.getMsg());
        }

    }

    @OnClick(R.id.img_back)
    @Optional
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        // The page number chosen by the adapter is forwarded as is.
        NetController.activityAnalysisList(this, currentPage);
    }
}
