/*
 * Hosts two tabbed pages in a ViewPager. The first page shows behavioral abnormality records for
 * the school id, and the second page shows language summaries. The school id is read from the
 * arguments written by instance and passed only to the first page. Selecting a tab sends an
 * analytics event for that tab. Activity results received by this fragment are passed on to both
 * pages, which decide for themselves whether a result concerns them.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaCampusSafetyPresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaLanguageSummarizationFragment;
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaCampusSafetyView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AiaCampusSafetyFragment extends BaseFragment<AiaCampusSafetyPresenter> implements AiaCampusSafetyView {
    @BindView(R.id.managecenter_tablayout)
    TabLayout managecenterTablayout;
    @BindView(R.id.managecenter_ban_viewpage)
    ViewPager managecenterBanViewpage;
    private List<Fragment> fragments;
    private int                 schoolId = 0;
    @Override
    protected void initializationActivity(Bundle savedInstanceState) throws ParseException {
        // Tab titles are listed in the same order as the pages added below: index 0 goes with the
        // first page and index 1 with the second.
        List<String> strnames = new ArrayList<>();
        strnames.add("儿童行为异常");
        strnames.add("违规语言告警");
        fragments = new ArrayList<>();
        if (getArguments() != null) {
            // The argument wins over the field. The field's value is used only as the default when
            // the key is absent.
            schoolId = getArguments().getInt("schoolId", schoolId);
        }
        fragments.add(AiaBehavioralAbnormalityFragment.instance(schoolId));
        // The second page is created without the school id.
        fragments.add(new AiaLanguageSummarizationFragment());
        // The child fragment manager makes both pages children of this fragment, so they live and
        // die with it.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments, strnames);
        managecenterBanViewpage.setAdapter(adapter);
        // The tabs are built from the adapter's page titles, and each tab stays in sync with its
        // page.
        managecenterTablayout.setupWithViewPager(managecenterBanViewpage);
        managecenterTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 sends event 38, and any other position sends event 39. With two tabs,
                // that means 39 is sent for the second page.
                if (tab.getPosition()==0){
                    MobclickAgent.onEvent(getContext(), "FIND_CLICK_38");
                }else{
                    MobclickAgent.onEvent(getContext(), "FIND_CLICK_39");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With only two pages, any limit of 1 or more keeps both pages alive. Switching tabs then
        // does not recreate them, and both stay available for forwarded results.
        managecenterBanViewpage.setOffscreenPageLimit(99);
    }


    @Override
    protected AiaCampusSafetyPresenter iPresenter() {
        return new AiaCampusSafetyPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragments is null until initializationActivity runs, so a result that arrives earlier is
        // not passed on.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    protected int initView() {
        return R.layout.fragment_aia_campus_safety;
    }

    /**
     * Puts the school id in the arguments so the page can read it again in initializationActivity
     * after recreation.
     */
    public static AiaCampusSafetyFragment instance(int schoolId){
        AiaCampusSafetyFragment fragment=new AiaCampusSafetyFragment();
        fragment.schoolId=schoolId;
        Bundle args = new Bundle();
        args.putInt("schoolId", schoolId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound tab layout and pager fields.
        unbindButterKnife();
    }
}
