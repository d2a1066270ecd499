/*
 * Shows registration details for one order as two tabbed pages in a ViewPager fed by
 * FragmentViewPagerAdapter: one page is filled from the applicants list, the other from the
 * sign-details list. The order and pan values arrive as intent extras from startActivity(). After
 * the pager is posted, the presenter loads the list by order and calls getJoinList(). That method
 * hands the applicants, pan and sign-detail count to the first fragment, and the sign details with
 * pan to the second.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectJoinListByOrderResponse;
import com.drabedex.app.teacher.zxiaotong3.presenter.action.RegistrationDetailsPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.BeZengZheDetatilFragment;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.RegisDetailFragment;
import com.drabedex.app.teacher.zxiaotong3.view.action.RegistrationDetailsView;

import java.util.ArrayList;

public class RegistrationDetailsActivity extends BaseActivity<RegistrationDetailsPresenter> implements RegistrationDetailsView, View.OnClickListener {


    @BindView(R.id.recruit_img_back)
    ImageView recruitImgBack;
    @BindView(R.id.recruit_tv_title)
    TextView recruitTvTitle;
    @BindView(R.id.registra_deta_tablayout)
    TabLayout registraDetaTablayout;
    @BindView(R.id.registra_deta_pagelist)
    ViewPager registraDetaPagelist;
    @BindView(R.id.recruit_img_upclose)
    TextView recruitImgUpclose;

    /**
     * Separate instance created in initializationActivity; the order load is sent through it.
     */
    private RegistrationDetailsPresenter registrationDetailsPresenter;

    private RegisDetailFragment regisDetailFragment;
    private BeZengZheDetatilFragment beZengZheDetatilFragment;
    /**
     * Tab titles, index-aligned with fragments: position 0 is the applicants page, position 1 the
     * sign-details page.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;

    @Override
    protected RegistrationDetailsPresenter iPresenter() {
        return new RegistrationDetailsPresenter(this);
    }

    /**
     * pan is forwarded untouched to both fragments' setData; -1 reaches them if the extra is
     * missing.
     */
    public static void startActivity(Context context, String order,int pan) {
        Intent intent = new Intent(context, RegistrationDetailsActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("pan",pan);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        recruitImgUpclose.setVisibility(View.GONE);
        recruitTvTitle.setText("详情");
        titles =new ArrayList<>();
        titles.add("报名者信息");
        titles.add("被赠人信息");

        fragments = new ArrayList<>();
        // iPresenter() builds a new presenter on each call, so this is a second instance; the load
        // below goes through it.
        registrationDetailsPresenter=iPresenter();
        regisDetailFragment=new RegisDetailFragment();
        fragments.add(regisDetailFragment);
        beZengZheDetatilFragment=new BeZengZheDetatilFragment();
        fragments.add(beZengZheDetatilFragment);
        // The adapter receives the fragments and titles in matching order, which TabLayout shows
        // once setupWithViewPager runs.
        fragmentViewPagerAdapter= new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        registraDetaPagelist.setAdapter(fragmentViewPagerAdapter);
        registraDetaTablayout.setupWithViewPager(registraDetaPagelist);
        // A limit of 99 keeps both pages alive while swiping, so setData reaches fragments whose
        // views still exist.
        registraDetaPagelist.setOffscreenPageLimit(99);
        TabLayoutUtils.setIndicator(registraDetaTablayout, 55, 50, 0);

        // The back button finishes the screen through onClick below.
        recruitImgBack.setOnClickListener(this);
        // The load starts once the pager has laid out its pages, whose views the result (in getJoinList) fills.
        registraDetaPagelist.post(() -> registrationDetailsPresenter.getListByOrder(getIntent().getStringExtra("order")));
    }

    @Override
    protected int initView() {
        return R.layout.activity_registrationdetails;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other id does nothing.
        switch (v.getId()){
            case R.id.recruit_img_back:
                finish();
                break;
        }

    }

    @Override
    public void getJoinList(SelectJoinListByOrderResponse response) {
        if(response!=null){
            // The code is compared as a string; any value other than "200", or a null response,
            // leaves both pages unfilled.
            if("200".equals(response.getCode())){
                // Each page is filled only when its list is non-null and non-empty. Example: 3
                // applicants and 2 sign details give regisDetailFragment.setData(applicants, pan,
                // 2) and beZengZheDetatilFragment.setData(details, pan); with no sign details the
                // count stays 0 and the second page is left as it was.
                if(response.getData().getApplicantsList()!=null&&response.getData().getApplicantsList().size()>0){
                    int count=0;
                    if(response.getData().getSignDetailsVoList()!=null&&response.getData().getSignDetailsVoList().size()>0){
                        count=response.getData().getSignDetailsVoList().size();
                    }
                    regisDetailFragment.setData(response.getData().getApplicantsList(),getIntent().getIntExtra("pan",-1),count);
                }
                if(response.getData().getSignDetailsVoList()!=null&&response.getData().getSignDetailsVoList().size()>0){
                    beZengZheDetatilFragment.setData(response.getData().getSignDetailsVoList(),getIntent().getIntExtra("pan",-1));
                }
            }
        }
    }
}
