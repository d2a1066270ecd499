/*
 * Shows home-page campaign entries in a two-column grid. The adapter starts empty, and setData
 * replaces its contents.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.HomeCampaignAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.HomeCampaignEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页活动围观列表（两列）
 */
public class HomeCampaignFragment extends BasicKFragment {
    private HomeCampaignAdapter homeCampaignAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_campaign, container, false);
        RecyclerView reList = view.findViewById(R.id.re_list);
        homeCampaignAdapter = new HomeCampaignAdapter(new ArrayList<HomeCampaignEntity>(), getActivity());
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // an enclosing scroll view.
        reList.setNestedScrollingEnabled(false);
        // With two spans, entries fill the left column and then the right, row by row.
        reList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        reList.setAdapter(homeCampaignAdapter);
        return view;
    }

    /**
     * Data passed before onCreateView is dropped, because the adapter does not exist yet. A null
     * list is shown as an empty grid.
     */
    public void setData(List<HomeCampaignEntity> data) {
        if (homeCampaignAdapter != null) {
            homeCampaignAdapter.setNewData(data == null ? new ArrayList<HomeCampaignEntity>() : data);
        }
    }

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }
}
