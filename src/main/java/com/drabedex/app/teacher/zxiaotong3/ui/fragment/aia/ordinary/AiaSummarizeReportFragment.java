/*
 * Shows summary reports as a paged list, with pull-to-refresh, load-more, and an empty-state view.
 * The presenter fetches a page by number and returns it through `onEvent(DataBean)`. That method
 * appends the rows and tells the adapter whether more pages remain. A reload resets the adapter's
 * paging first, then asks for the page the adapter reports, both on swipe and when an
 * `AiaSchoolChooseEvent` arrives. `onFinish` stops the spinner once a request ends.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingMutilBaiscAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummaryReportResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.SummarizeReportPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.SummarizeReportAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.SummarizeReportIview;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

public class AiaSummarizeReportFragment extends BaseFragment<SummarizeReportPresenter> implements SummarizeReportIview, PagingMutilBaiscAdapter.LoadMoreListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;
    private SummarizeReportAdapter summarizeReportAdapter;


    @Override
    protected int initView() {
        return R.layout.fragment_summarize_report;
    }


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        summarizeReportAdapter=new SummarizeReportAdapter(new ArrayList<>(),getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        recycleView.setAdapter(summarizeReportAdapter);
        // Registers this fragment as the load-more listener. When the list nears its end, the
        // adapter calls `onLoadMoreRequested` with the page it wants.
        summarizeReportAdapter.openLoadMore(recycleView,this);

        // Inflated with no parent, so the root gets no layout params from XML. They are set
        // explicitly to fill the list.
        View  emptyView= LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_content,null);
        ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        ((TextView)emptyView.findViewById(R.id.empty_text)).setText("暂无数据");
        emptyView.setLayoutParams(lp);
        summarizeReportAdapter.setEmptyView(false,emptyView);

        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // `refresh()` must run before `getCuurentPage()` so that the request uses the
                // reset page, not the last page loaded.
                summarizeReportAdapter.refresh();
                presenter.getScrrenView(summarizeReportAdapter.getCuurentPage());
            }
        });
    }

    @Override
    protected SummarizeReportPresenter iPresenter() {
        return new SummarizeReportPresenter(this);
    }

    @Override
    public void onEvent(SummaryReportResponse.DataBean dataBean) {
        // For example, page 3 of 3 goes to `addCompleteData` and stops further load-more, while
        // page 2 of 3 goes to `addLoadData`. A result with `totalPage` 0 is also treated as
        // complete.
        if (dataBean.getCurrentPage()>=dataBean.getTotalPage()){
            summarizeReportAdapter.addCompleteData(dataBean.getList());
        }
        else {
            summarizeReportAdapter.addLoadData(dataBean.getList());
        }
    }

    @Subscribe
    public void onEvent(AiaSchoolChooseEvent aiaSchoolChooseEvent){
        summarizeReportAdapter.refresh();
        presenter.getScrrenView(summarizeReportAdapter.getCuurentPage());
    }

    @Override
    public void onFinish() {
        // The views are null after unbinding, so a request that ends later must not touch them.
        if (swiptlayout==null)return;
        swiptlayout.setRefreshing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onLoadMoreRequested(int currentPage) {
        // Forwards the page number chosen by the adapter, so page tracking lives in the adapter
        // alone.
        presenter.getScrrenView(currentPage);
    }
}
