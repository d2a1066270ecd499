/*
 * Shows a paged list of push records for the time picked in a DateTimeChooseView, fetched through
 * PushCaseManagementPresenter and displayed by PushCaseManagementAdapter. A reload from page 1
 * runs on a time change, pull-to-refresh, certain activity results and AiaSchoolChooseEvent, while
 * scrolling to the end asks the presenter for a later page. Results return through the view
 * callbacks onEvent(list, page) and onNetFinish. Tapping a row's layout_one opens the details
 * screen with the same formatted time.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassPushEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushViewResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.PushCaseManagementPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassManagerActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPushDetailsActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaScreeningPushActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PushCaseManagementAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.ai.PushCaseManagementView;
import com.drabedex.app.teacher.zxiaotong3.weiget.DateTimeChooseView;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AiaPushCaseManagementFragment extends BaseFragment<PushCaseManagementPresenter> implements
        PushCaseManagementView,
        PagingBaiscAdapter.LoadMoreListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {


    @BindView(R.id.push_case_recycle)
    RecyclerView pushCaseRecycle;
    @BindView(R.id.layout_one_time_choose)
    DateTimeChooseView layoutOneTimeChoose;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.class_manager)
    TextView classManager;
    @BindView(R.id.vip_name)
    TextView vipName;
    @BindView(R.id.ren_one)
    TextView renOne;
    @BindView(R.id.notpush)
    TextView notpush;
    @BindView(R.id.ren_two)
    TextView renTwo;
    @BindView(R.id.layout_three)
    AutoLinearLayout layoutThree;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;
    @Override
    protected void initializationActivity(Bundle savedInstanceState) {


        // The chooser receives the host activity before its listener is set below.
        layoutOneTimeChoose.setActivity(getActivity());
        pushCaseRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; no request is issued here, so rows arrive only through the
        // presenter callback onEvent.
        pushCaseManagementAdapter = new PushCaseManagementAdapter(new ArrayList<PushViewResponse.DataBean.ListBean>(),getActivity());
        // Registers this fragment as the load-more listener, so onLoadMoreRequested is called with
        // the page number to fetch.
        pushCaseManagementAdapter.openLoadMore(pushCaseRecycle, this);
        pushCaseRecycle.setAdapter(pushCaseManagementAdapter);
        pushCaseManagementAdapter.setOnRecyclerViewItemChildClickListener(this);
        // Any time change throws away the current rows and reloads page 1 for the new time.
        layoutOneTimeChoose.setDateTimeChangeListener(new DateTimeChooseView.DateTimeChangeListener() {
            @Override
            public void timeChange(String time) {

                refreshData();

            }
        });
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    // clears the list and reloads from the first page
    private void refreshData() {
        pushCaseManagementAdapter.getData().clear();
        pushCaseManagementAdapter.notifyDataSetChanged();
        // setLoadComplete(false) turns load-more back on after an earlier end of data.
        // setCuurentPage(1) resets the adapter's page counter to match the request below, and
        // onEvent compares against that counter.
        pushCaseManagementAdapter.setLoadComplete(false);
        pushCaseManagementAdapter.setNewData(new ArrayList<>());
        pushCaseManagementAdapter.setCuurentPage(1);
        // The time is sent as a "yyyy-MM-dd HH:mm:ss" string; load-more and the item click format
        // it the same way, so all requests agree.
        presenter.getPushView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"), 1);
    }

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
        // Returning from the screening screen reloads the list whatever resultCode it returns.
        if (requestCode == AiaScreeningPushActivity.REQUEST_CODE) {
            refreshData();
        }
        // Request code 1511 and the class manager's request code also trigger a reload.
        if (1511 == requestCode || AiaClassManagerActivity.REQUEST_CODE == requestCode) {
            refreshData();
        }

        // Every result is also handed to the time chooser, whatever its request code.
        layoutOneTimeChoose.onResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEvent(AiaSchoolChooseEvent event) {
    // A school change reloads the list from page 1.
    refreshData();
}

    @Override
    protected PushCaseManagementPresenter iPresenter() {
        return new PushCaseManagementPresenter(this);
    }

    private PushCaseManagementAdapter pushCaseManagementAdapter;


    @Override
    public void onLoadMoreRequested(int page) {
        // Uses the chooser's current time, so later pages are fetched for the same time as page 1
        // only if the time has not changed in between.
        presenter.getPushView(DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"), page);
    }

    @Override
    public void onEvent(List<PushViewResponse.DataBean.ListBean> responses, int page) {
        // When the adapter's current page is at or past the replied page, the rows go through
        // addCompleteData; otherwise they are appended with addLoadData. With the counter at 1, a
        // page-1 reply takes the first branch and a page-2 reply the second.
        if (pushCaseManagementAdapter.getCuurentPage()>=page){
            pushCaseManagementAdapter.addCompleteData(responses);
        }else {
            pushCaseManagementAdapter.addLoadData(responses);
        }


    }

    @Override
    public void onNetFinish() {
        // The swipe layout is null once the views are unbound, so a network callback that arrives
        // late returns without touching it.
        if (swiptlayout==null){
            return;
        }
        swiptlayout.setRefreshing(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the layout_one child view is handled; clicks on other child views do nothing.
        switch (view.getId()) {
            case R.id.layout_one:
                // The position indexes the adapter's data list; the entity carries the row id, the
                // formatted chooser time, the fixed "5" and the row itself.
                AiaPushDetailsActivity.startActivity(getActivity(), new ClassPushEntity(pushCaseManagementAdapter.getData().get(position).getId(), DateTimeFromatUtil.toCustomTime(layoutOneTimeChoose.getCurrentTime(), "yyyy-MM-dd HH:mm:ss"), "5",pushCaseManagementAdapter.getData().get(position)));
                break;
        }

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only delegates to the base class; the layout comes from initView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why onNetFinish checks swiptlayout.
        unbindButterKnife();
    }

    @Override
    protected int initView() {
        // The layout must contain all ten ids bound for this fragment.
        return R.layout.fragment_pushcasemanagement;
    }
}
