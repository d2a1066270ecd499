/*
 * Hosts a three-page pager with a tab strip, showing AiaStudentManagerFragment,
 * AiaScheduleSetFragment and AiaAttendanceFragment, plus a bottom banner that can be dismissed.
 * initializationActivity builds the child fragments and the adapter. A sticky AiPageChooseEvent
 * can request a page: it switches at once when the pager is bound, or it stores the request in
 * jumpPageIndex for initializationActivity to apply later. Activity results are passed on to every
 * child fragment. Banner clicks either open a web page with an analytics event or hide the banner.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.AiPageChooseEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AiaOrdinaryManageCenterFragment extends BaseFragment {

    @BindView(R.id.managecenter_tablayout)
    TabLayout managecenterTablayout;
    @BindView(R.id.managecenter_ban_viewpage)
    ViewPager managecenterBanViewpage;
    @BindView(R.id.botom_tips)
    TextView botomTips;
    @BindView(R.id.x_close_btn)
    ImageView xCloseBtn;
    @BindView(R.id.bom_view)
    RelativeLayout bomView;


    private ArrayList<Fragment> fragments;
    /**
     * -1 means no pending page request; otherwise it holds the event's child id, which
     * initializationActivity turns into a pager index by subtracting one.
     */
    private int jumpPageIndex = -1;


    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        List<String> title_name = new ArrayList<>();
        title_name.add("人物管理");
        title_name.add("课表设置");
        title_name.add("考勤管理");
        fragments = new ArrayList<>();
        fragments.add(new AiaStudentManagerFragment());
        fragments.add(new AiaScheduleSetFragment());
        fragments.add(new AiaAttendanceFragment());
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments, title_name);
        managecenterBanViewpage.setAdapter(fragmentViewPagerAdapter);
        managecenterTablayout.setupWithViewPager(managecenterBanViewpage);
        // With only three pages, a limit of 99 keeps every child fragment attached off screen, so
        // switching tabs does not recreate them.
        managecenterBanViewpage.setOffscreenPageLimit(99);
        botomTips.setVisibility(View.VISIBLE);
        bomView.setVisibility(View.VISIBLE);

        // Applies a request that arrived before the views were bound. For example, a stored 4 asks
        // for item 3, the same item the live path in onEvent requests. The value is reset
        // afterward so it applies once.
        if (jumpPageIndex != -1) {
            managecenterBanViewpage.setCurrentItem(jumpPageIndex - 1);
        }
        jumpPageIndex = -1;
    }

    /**
     * A sticky subscription also receives the last posted event of this type when the subscriber
     * registers, not only events posted afterward.
     */
    @Subscribe(sticky = true)
    public void onEvent(AiPageChooseEvent event) {
        // Only the parent 1 / child 4 pair is handled and removed; any other event of this type
        // stays sticky.
        if (event.getParentId() == 1 && event.getChildId() == 4) {
            // The pager field is null before binding and after unbind, so in that case the request
            // is deferred instead of applied.
            if (managecenterBanViewpage != null) {
                jumpPageIndex = -1;
                managecenterBanViewpage.setCurrentItem(3);
            } else {
                jumpPageIndex = event.getChildId();
            }

            // Removing the sticky event stops it from being delivered again on a later
            // registration, which would switch pages a second time.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }


    @Override
    protected BaseIPresenter iPresenter() {
        return null;
    }

    @Override
    protected int initView() {
        return R.layout
                .fragment_managecenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-null child receives each result whatever its request code. fragments stays
        // null until initializationActivity has run.
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null)
                    f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Optional
    @OnClick({R.id.botom_tips, R.id.x_close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.botom_tips:
                // Records event CLICK_8 with the Umeng analytics agent before opening the share
                // page.
                MobclickAgent.onEvent(getActivity(), "CLICK_8");
                MultipurposeWebActivity.startActivity(getActivity()).openAiShare();
                break;
            case R.id.x_close_btn:
                // Hides the whole bottom container, not just the close icon.
                bomView.setVisibility(View.GONE);
                break;
        }
    }
}
