/*
 * Lists class VIP service records filtered by a state value and fetched through
 * ServiceSummaryPresenter. The radio group sets state to -1, 1 or 2. A change of selection, a
 * pull-to-refresh, an AiaSchoolChooseEvent, and a return from request 1511 or
 * AiaClassManagerActivity.REQUEST_CODE each call presenter.getServiceData with the current state.
 * The presenter answers through onEvent, which replaces the adapter's list, and onNetFinish, which
 * stops the refresh spinner.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassVipEntity;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ServiceSummaryPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaClassManagerActivity;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ServiceOpenAdapter;
import com.drabedex.app.teacher.zxiaotong3.view.aia.ServiceSummaryView;

import de.greenrobot.event.Subscribe;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * ai家族VIP服务概况列表
 */

public class ServiceSummaryFragment extends BaseFragment<ServiceSummaryPresenter> implements ServiceSummaryView, RadioGroup.OnCheckedChangeListener {

    private ServiceOpenAdapter serviceOpenAdapter;
    /**
     * Stays -1 until the radio group reports a check, so the first load uses -1.
     */
    private int state = -1;

    @BindView(R.id.serviceopen_rbt_he)
    RadioButton serviceopenRbtHe;
    @BindView(R.id.serviceopen_rbt_vip_litre)
    RadioButton serviceopenRbtVipLitre;
    @BindView(R.id.serviceopen_rbt_vip_drop)
    RadioButton serviceopenRbtVipDrop;
    @BindView(R.id.service_rgp)
    RadioGroup serviceRgp;
    @BindView(R.id.serviceopen_chid_rycle)
    RecyclerView serviceopenChidRycle;
    @BindView(R.id.swiptlayout)
    SwipeRefreshLayout swiptlayout;

    @Override
    protected ServiceSummaryPresenter iPresenter() {
        return new ServiceSummaryPresenter(this);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) throws ParseException {
        serviceOpenAdapter = new ServiceOpenAdapter(new ArrayList<>(), getActivity());
        serviceRgp.setOnCheckedChangeListener(this);
        setStteingRecyler(serviceopenChidRycle);
        serviceopenChidRycle.setAdapter(serviceOpenAdapter);
        // The initial load runs before the refresh listener is attached.
        presenter.getServiceData(state);
        swiptlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getServiceData(state);
            }
        });
    }

    public void onRefreshData() {
        presenter.getServiceData(state);
    }

    @Subscribe
    public void onEvent(AiaSchoolChooseEvent aiaSchoolChoose) {
        onRefreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code triggers a reload whatever the resultCode is, including a cancelled
        // result.
        if (1511==requestCode||AiaClassManagerActivity.REQUEST_CODE==requestCode)
            onRefreshData();
    }

    @Override
    protected int initView() {
        return R.layout.fragment_serviceopening;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id outside these three cases leaves state unchanged but still reloads.
        switch (checkedId) {
            case R.id.serviceopen_rbt_he:
                state = -1;
                break;
            case R.id.serviceopen_rbt_vip_litre:
                state = 1;
                break;
            case R.id.serviceopen_rbt_vip_drop:
                state = 2;
                break;
        }
        onRefreshData();
    }

    @Override
    public void onEvent(List<ClassVipEntity> result) {
        // A null result becomes an empty list, so the adapter is cleared rather than left holding
        // stale rows.
        if (result == null)
            result = new ArrayList<>();
        serviceOpenAdapter.setNewData(result);
        serviceOpenAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNetFinish() {
        // After onDestroyView unbinds the views, a late network finish finds the layout null and
        // returns.
        if(swiptlayout == null){
            return;
        }
        swiptlayout.setRefreshing(false);
    }
}
