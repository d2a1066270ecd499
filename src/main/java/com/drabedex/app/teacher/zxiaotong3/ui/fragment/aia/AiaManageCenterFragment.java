/*
 * Builds a four-page tabbed management screen from a ViewPager of child fragments and a TabLayout
 * attached to it, and logs an analytics event when the third or fourth tab is selected. A sticky
 * AiPageChooseEvent can ask for a page switch. If the pager is already bound it switches at once;
 * otherwise the request is parked in jumpPageIndex and applied at the end of
 * initializationActivity. Activity results that reach this fragment are passed on to every child
 * page.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;
import com.drabedex.app.teacher.zxiaotong3.event.AiPageChooseEvent;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia.ordinary.AiaAttendanceFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class AiaManageCenterFragment extends BaseFragment {

    @BindView(R.id.managecenter_tablayout)
    TabLayout managecenterTablayout;

    @BindView(R.id.managecenter_ban_viewpage)
    ViewPager managecenterBanViewpage;

    /**
     * Child pages in tab order, kept so onActivityResult can forward results to them; null until
     * initializationActivity has run.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Pending page request recorded by onEvent while the pager is unbound; -1 means none. It
     * stores the event's child id, and initializationActivity selects item jumpPageIndex-1, so a
     * stored 4 selects index 3.
     */
    private   int  jumpPageIndex=-1;

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        // Titles are added in the same order as the fragments below, and both lists go to the
        // adapter together.
        List<String> titles = new ArrayList<>();
        titles.add("\u670d\u52a1\u5f00\u901a\u6c47\u603b");
        titles.add("\u4eba\u7269\u7ec4\u7ba1\u7406\u5458");
        titles.add("\u63a8\u9001\u5168\u89c8");
        titles.add("\u8003\u52e4\u7ba1\u7406");
        fragments = new ArrayList<>();
        fragments.add(new ServiceSummaryFragment());
        fragments.add(new AiaBanSuperManagerFragment());
        fragments.add(new AiaPushCaseManagementFragment());
        fragments.add(new AiaAttendanceFragment());
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(),
                fragments, titles);
        managecenterBanViewpage.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so the adapter must be set first, as the
        // line above does.
        managecenterTablayout.setupWithViewPager(managecenterBanViewpage);
        managecenterTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions are zero-based, so 2 and 3 are the third and fourth pages; each
                // logs its own event id through MobclickAgent.
                if (tab.getPosition()==2){
                    MobclickAgent.onEvent(getActivity(), "CLICK_4");
                }

                if (tab.getPosition()==3){
                    MobclickAgent.onEvent(getActivity(), "CLICK_5");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A limit of 99 is far above the four pages, so the pager keeps every page it has created
        // instead of destroying off-screen ones.
        managecenterBanViewpage.setOffscreenPageLimit(99);
        // a page chosen before the view existed is applied now
        if (jumpPageIndex!=-1){
            managecenterBanViewpage.setCurrentItem(jumpPageIndex-1);
        }
        // Reset unconditionally, so a later re-initialization does not apply the same jump again.
        jumpPageIndex=-1;
    }

    @Subscribe(sticky = true)
    public void onEvent(AiPageChooseEvent event) {
        // Only parent 1 with child 4 is handled; any other AiPageChooseEvent is ignored and stays
        // sticky.
        if (event.getParentId()==1&&event.getChildId()==4){
            // The pager is null before binding and again after unbindButterKnife, which is when
            // the request has to be deferred.
            if (managecenterBanViewpage!=null){
                managecenterBanViewpage.setCurrentItem(4);
                jumpPageIndex=-1;
            }else {
                jumpPageIndex=event.getChildId();
            }
            // Removing the sticky event stops it from being delivered again to a later subscriber,
            // so the jump happens once.
            EventBus.getDefault().removeStickyEvent(event);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null before initializationActivity; afterwards every non-null child receives the result,
        // visible or not.
        if (fragments!=null){
            for (Fragment fragment : fragments) {
                if (fragment!=null){
                    fragment.onActivityResult(requestCode, resultCode, data);
                }

            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; after this the pager field is null, which onEvent checks for.
        unbindButterKnife();
    }


    @Override
    protected BaseIPresenter iPresenter() {
        // There is no presenter for this container; it only hosts the child pages.
        return null;
    }

    @Override
    protected int initView() {
        // The layout must contain both ids bound above, or binding fails.
        return R.layout.fragment_managecenter;
    }
}
