/*
 * Fragment that lists four fixed entries through PositiveLanguageAdapterTwo in a vertical
 * RecyclerView; it uses no presenter and releases its bound view when its view is destroyed.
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
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PositiveLanguageAdapterTwo;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class PositiveLanguage extends BaseFragment {
    /**
     * Uses the same view id as the month detail page, but inside this page's own layout.
     */
    @BindView(R.id.detail_recycleView)
    RecyclerView recycleView;


    public PositiveLanguage() {
        // Required empty public constructor
    }


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Four entries give four rows; the adapter gets the hosting activity as its context.
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.add("1");
        arrayList.add("2");
        arrayList.add("3");
        arrayList.add("4");
        PositiveLanguageAdapterTwo positiveLanguageAdapter=new PositiveLanguageAdapterTwo(arrayList,getActivity());


        // A linear layout manager stacks the rows vertically; without one nothing would be laid
        // out.
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(positiveLanguageAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound recycleView reference after the base class teardown.
        unbindButterKnife();
    }

    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_positivelanguage;
    }
}
