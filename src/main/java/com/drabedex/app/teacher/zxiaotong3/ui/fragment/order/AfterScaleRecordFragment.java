/*
 * Paged list of after-sale records in a vertical RecyclerView. The adapter's load-more hook calls
 * onLoadMoreRequested with a page number, and that method asks the presenter for that page of the
 * user's records. Each page comes back through showAfterService, which tags the items and appends
 * them, and closes loading on the last page. Butter Knife bindings are released in onDestroyView.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AfterServiceResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.order.AfterScaleRecordPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ApplyServiceAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.order.AfterScaleRecordView;

import java.util.List;

public class AfterScaleRecordFragment extends BaseFragment<AfterScaleRecordPresenter> implements AfterScaleRecordView, PagingBaiscAdapter.LoadMoreListener {
    @BindView(R.id.afterscale_recycle)
    RecyclerView afterscaleRecycle;
    private ApplyServiceAdapter applyServiceAdapter;
    private List<AfterServiceResponse.DataBean.ListBean> list;
    private AfterScaleRecordPresenter afterScaleRecordPresenter;
    /**
     * Each request asks for 3 records with type 2; neither value changes.
     */
    private int pageSize = 3;
    private int type = 2;
    /**
     * Counts the non-empty pages received and returns to 0 when the last page arrives.
     */
    private int page_pan = 0;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Keeps a fresh presenter built with this fragment as its view; every request from
        // onLoadMoreRequested goes through it.
        afterScaleRecordPresenter = iPresenter();
        // list is still null here, so items reach the adapter only through addLoadData and
        // addCompleteData.
        applyServiceAdapter = new ApplyServiceAdapter(R.layout.applyservice_adapter, list, getContext());
        afterscaleRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        applyServiceAdapter.openLoadMore(afterscaleRecycle, this);
        afterscaleRecycle.setAdapter(applyServiceAdapter);

    }

    @Override
    protected AfterScaleRecordPresenter iPresenter() {
        return new AfterScaleRecordPresenter(this);
    }

    @Override
    protected int initView() {
        return R.layout.fragment_afterscale;
    }

    @Override
    public void showAfterService(AfterServiceResponse afterServiceResponse) {
        if (afterServiceResponse.getCode() == 200) {
            if (afterServiceResponse.getData().getList() == null || afterServiceResponse.getData().getList().size() == 0) {
                // When a page has no items, the empty text is set only if the adapter has no data
                // list or the response reports size 0; responses with a code other than 200 are
                // ignored.
                if (applyServiceAdapter.getData() == null || afterServiceResponse.getData().getSize() == 0) {
                    applyServiceAdapter.empty_text.setText("暂无数据");
                }
            } else {
                page_pan++;
                list = afterServiceResponse.getData().getList();
                for (int i = 0; i < afterServiceResponse.getData().getList().size(); i++) {
                    afterServiceResponse.getData().getList().get(i).setShowType(2);
                }
                // If the server marks page two as last, page one goes through addLoadData with
                // page_pan at 1, then page two goes through addCompleteData and page_pan resets to
                // 0.
                if (afterServiceResponse.getData().isIsLastPage()) {
                    applyServiceAdapter.addCompleteData(afterServiceResponse.getData().getList());
                    page_pan = 0;
                } else {
                    applyServiceAdapter.addLoadData(afterServiceResponse.getData().getList());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onLoadMoreRequested(int page) {
        afterScaleRecordPresenter.getafterScaleRecordPresenter(MySPreferences.getLong("userId"),
                page, pageSize, type);
    }
}
