/*
 * Shows the after-sale list as a paged RecyclerView. initializationActivity builds the adapter and
 * registers this fragment through openLoadMore, so page requests reach onLoadMoreRequested. That
 * method asks the presenter for the page, using the stored user id, a page size of 3 and type 1.
 * Results come in through showAfterServiceData, the AfterServiceView method. It tags each item
 * with show type 1 and appends the page to the adapter, or sets the no-data text when a page is
 * empty.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.AfterServicePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ApplyServiceAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.AfterServiceView;

import java.util.List;

/**
 * 订单管理------售后列表
 */
public class ApplyServiceFragment extends BaseFragment<AfterServicePresenter> implements AfterServiceView, PagingBaiscAdapter.LoadMoreListener {

    @BindView(R.id.applyservice_recycle)
    RecyclerView applyserviceRecycle;

    /**
     * Holds the items of the most recent non-empty page; it is still null when the adapter is
     * created.
     */
    private List<AfterServiceResponse.DataBean.ListBean> list;
    private ApplyServiceAdapter applyServiceAdapter;
    private AfterServicePresenter afterServicePresenter;//售后列表数据P层
    /**
     * Page size sent with every request; the page number itself comes from the adapter's load-more
     * callback.
     */
    private int pageSize = 3;
    private int type = 1;
    /**
     * Counts non-empty pages received; set back to 0 when a page flagged as last arrives.
     */
    private int page_pan = 0;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Keeps a presenter, newly made by iPresenter(), for onLoadMoreRequested to call.
        afterServicePresenter = iPresenter();//售后列表数据
        applyServiceAdapter = new ApplyServiceAdapter(R.layout.applyservice_adapter,list,getContext());
        applyserviceRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registers this fragment as the load-more listener, so page requests then arrive in
        // onLoadMoreRequested.
        applyServiceAdapter.openLoadMore(applyserviceRecycle, this);
        applyserviceRecycle.setAdapter(applyServiceAdapter);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_applyservice;
    }

    @Override
    protected AfterServicePresenter iPresenter() {
        return new AfterServicePresenter(this);
    }

    @Override
    public void showAfterServiceData(AfterServiceResponse afterServiceResponse) {//售后
        // Any code other than 200 is ignored, leaving the adapter and the empty text unchanged.
        if (afterServiceResponse.getCode() == 200) {
            if (afterServiceResponse.getData().getList() == null || afterServiceResponse.getData().getList().size() == 0) {

                // The no-data text is set only when the adapter has no data list or the response
                // reports size 0; an empty page with a nonzero size leaves earlier rows and text
                // as they are.
                if (applyServiceAdapter.getData() == null || afterServiceResponse.getData().getSize() == 0) {
                    applyServiceAdapter.empty_text.setText("暂无数据");
                }
            } else {
                page_pan++;
                list = afterServiceResponse.getData().getList();
                for (int i = 0; i < afterServiceResponse.getData().getList().size(); i++) {
                    // Tags every item of the page with show type 1 before it reaches the adapter.
                    afterServiceResponse.getData().getList().get(i).setShowType(1);
                }
                Log.e(TAG, "showGoodData: " + afterServiceResponse.getData().getTotal());
                // The page flagged last goes through addCompleteData and resets the counter; every
                // other page goes through addLoadData. For example, with 7 items and page size 3,
                // pages 1 and 2 are added as load data and page 3, if flagged last, as complete
                // data.
                if (afterServiceResponse.getData().isIsLastPage()) {
                    applyServiceAdapter.addCompleteData(afterServiceResponse.getData().getList());
                    page_pan = 0;
                } else {
                    applyServiceAdapter.addLoadData(afterServiceResponse.getData().getList());
                }
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onLoadMoreRequested(int page) {
        // Each call requests the given page for the value stored under "userId", with page size 3
        // and type 1.
        afterServicePresenter.responseAfterServiceData(MySPreferences.getLong("userId"),page,pageSize,type);
    }
}
