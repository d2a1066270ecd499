/*
 * Lists the activities the user has joined, in a vertical list. initView creates the adapter and
 * starts the request through NetController.myJoinActivity, which takes no callback. The result
 * arrives as a MyJoinActivityResponse event on the EventBus subscription, registered in
 * onCreateView and removed in onDestroyView.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.ParticipateInAdapter;
import com.drabedex.app.teacher.campaign.bean.response.MyJoinActivityResponse;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.utilitys.ToastUtile;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

/**
 * 我的活动 参加的活动
 */
public class ParticipateInFragment extends BasicKFragment {
    @BindView(R.id.re_list)
    RecyclerView reList;
    private Unbinder unbinder;
    private ParticipateInAdapter participateInAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_participate_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered before initView starts the request, so the response can reach onEvent.
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    private void initView() {
        participateInAdapter = new ParticipateInAdapter(new ArrayList<>(), getActivity());
        //设置垂直滚动
        reList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        reList.setNestedScrollingEnabled(false);
        reList.setAdapter(participateInAdapter);
        NetController.myJoinActivity(getActivity());
    }

    @Subscribe
    public void onEvent(MyJoinActivityResponse bean) {
        // The code is compared as a string, so it matches "200". A null or empty join list leaves
        // the adapter unchanged.
        if (bean.getCode().equals(200 + "")) {
            if (bean.getData().getJoinList() != null && bean.getData().getJoinList().size() != 0) {
                participateInAdapter.setNewData(bean.getData().getJoinList());
            }
        } else {
            ToastUtile.showText(getActivity(), bean.getMsg());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
        EventBus.getDefault().unregister(this);
    }

    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected String getPageName() {
        return this.getClass().getSimpleName();
    }
}
