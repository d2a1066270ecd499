/*
 * Fragment that shows a vertical list of rows from MonthLyTwoDetailAdapter, filled with three
 * fixed entries; it uses no presenter and releases its bound view when its view is destroyed.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.MonthLyTwoDetailAdapter;

import java.util.ArrayList;

public class MonthLyDetailAndDetail extends BaseFragment {
    @BindView(R.id.detail_recycleView)
    RecyclerView recycleView;
    private MonthLyTwoDetailAdapter monthLyTwoDetailAdapter;
    public MonthLyDetailAndDetail() {
        // Required empty public constructor
    }


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Without a layout manager the RecyclerView would lay out nothing; a linear one stacks the
        // rows vertically.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The entry count fixes the row count: three identical entries give three rows.
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.add("1");
        arrayList.add("1");
        arrayList.add("1");
        // The adapter receives the hosting activity as its context.
        monthLyTwoDetailAdapter=new MonthLyTwoDetailAdapter(arrayList,getActivity());
        recycleView.setAdapter(monthLyTwoDetailAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound recycleView reference after the base class has torn the view down.
        unbindButterKnife();
    }

    @Override
    protected BaseIPresenter iPresenter() {
        // Null presenter, since this page sends no data requests.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_monthtwodetail;
    }
}
