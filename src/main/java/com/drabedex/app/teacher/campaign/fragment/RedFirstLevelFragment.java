/*
 * Builds a tabbed pager of ranking pages whose tabs depend on a mode and on the shared static
 * noticePageEntity. The activity stores the entity before the view is made. onCreateView binds the
 * views and, only when the entity is present, calls initView. initView reads mode back from the
 * arguments, picks up to two child pages by their status flags, attaches them through a pager
 * adapter and styles the tab indicator. onDestroyView releases the view bindings.
 */
package com.drabedex.app.teacher.campaign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.bean.entity.NoticePageEntity;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class RedFirstLevelFragment extends BasicKFragment {

    @BindView(R.id.tab_layout_study_fragment)
    TabLayout tabLayoutStudyFragment;
    @BindView(R.id.page_list)
    ViewPager pageList;
    private Unbinder unbinder;
    /**
     * Kept index-aligned with titles: each enabled page appends one entry to both lists, so tab i
     * shows titles.get(i) over onlookersFragments.get(i).
     */
    private final List<Fragment> onlookersFragments;
    private final List<String> titles;

    /**
     * Selects the page pair: MODE_MOST checks entities 1 and 2, MODE_ACTIVE checks 3 and 4, and
     * MODE_MARKETING checks 6 and 7. Any other value adds no tabs.
     */
    private int mode;
    public final static int MODE_MOST = 1;
    public final static int MODE_ACTIVE = 2;
    public final static int MODE_MARKETING = 3;
    /**
     * Assigned by the activity when its answer arrives. A page the system recreates in a new process
     * finds it empty and stays blank; the activity adds new pages once it has its answer again.
     */
    public static NoticePageEntity noticePageEntity;

    @Override
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * Only stores mode, also in the arguments, which a fragment the system recreates gets back. The
     * tab lists stay empty until initView fills them.
     */
    public RedFirstLevelFragment(int mode) {
        this.mode = mode;
        onlookersFragments = new ArrayList<>();
        titles = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        setArguments(bundle);
    }

    /**
     * No-argument form used when the system recreates the fragment; mode then comes only from the
     * arguments read in initView.
     */
    public RedFirstLevelFragment() {
        onlookersFragments = new ArrayList<>();
        titles = new ArrayList<>();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_red_first_level, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without the entity the pager gets no adapter and the page stays blank.
        if (noticePageEntity != null) {
            initView();
        }
        return view;
    }

    private void initView() {
        // Read from the arguments rather than the field, so a recreated instance, built without
        // mode, still gets it.
        mode = getArguments().getInt("mode");
        // Clearing first keeps tabs from doubling when the view is rebuilt on the same instance,
        // since the lists are fields that outlive the view.
        titles.clear();
        onlookersFragments.clear();
        if (mode == MODE_MOST) {
            // A page appears only when its status is exactly 1, and every enabled page also logs
            // its own analytics event.
            if (noticePageEntity.getLeaderFindOnlineEntity_1().getStatus() == 1) {
                titles.add("最火爆周榜单");
                MobclickAgent.onEvent(getActivity(),"ACTIVITY_RED_LIST_THE_MOST_POPULAR_LIST");
                onlookersFragments.add(MostExplosiveBaseFragment.createMostExplosive(MostExplosiveBaseFragment.MODE_WEEK));
            }
            if (noticePageEntity.getLeaderFindOnlineEntity_2().getStatus() == 1) {
                titles.add("最火爆月榜单");
                MobclickAgent.onEvent(getActivity(),"ACTIVITY_RED_LIST_THE_MOST_POPULAR_MONTH");
                onlookersFragments.add(MostExplosiveBaseFragment.createMostExplosive(MostExplosiveBaseFragment.MODE_MONTH));
            }
        }
        if (mode == MODE_ACTIVE) {
            if (noticePageEntity.getLeaderFindOnlineEntity_3().getStatus() == 1) {
                titles.add("最活跃季度榜单");
                MobclickAgent.onEvent(getActivity(),"ACTIVITY_RED_LIST_QUARTER");
                onlookersFragments.add(MostExplosiveBaseFragment.createMostExplosive(MostExplosiveBaseFragment.MODE_QUARTER));
            }
            if (noticePageEntity.getLeaderFindOnlineEntity_4().getStatus() == 1) {
                titles.add("最活跃年度榜单");
                MobclickAgent.onEvent(getActivity(),"ACTIVITY_RED_LIST_ANNUAL");
                onlookersFragments.add(MostExplosiveBaseFragment.createMostExplosive(MostExplosiveBaseFragment.MODE_YEAR));
            }
        }
        if (mode == MODE_MARKETING) {
            if (noticePageEntity.getLeaderFindOnlineEntity_6().getStatus() == 1) {
                titles.add("战队排行榜");
                MobclickAgent.onEvent(getActivity(),"ACTIVITY_RED_BIG_PK_TEAM_LEADERBOARD");
                onlookersFragments.add(MostExplosiveBaseFragment.createMostExplosive(MostExplosiveBaseFragment.MODE_PK_TEAM));
            }
            if (noticePageEntity.getLeaderFindOnlineEntity_7().getStatus() == 1) {
                titles.add("十佳营销榜");
                MobclickAgent.onEvent(getActivity(),"ACTIVITY_RED_PK_TOP_TEN_MARKETING_LIST");
                onlookersFragments.add(MostExplosiveBaseFragment.createMostExplosive(MostExplosiveBaseFragment.MODE_PK_GOOD));
            }
        }
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), onlookersFragments, titles);
        pageList.setAdapter(adapter);
        tabLayoutStudyFragment.setupWithViewPager(pageList);
        // Width by mode: 1 or 3 gives 10; 2 first gets 40 and is then set to 0; only a mode
        // outside 1 to 3 keeps 40.
        int maxCellWidth = 0;
        if (mode == MODE_MOST || mode == MODE_MARKETING) {
            maxCellWidth = 10;
        } else {
            maxCellWidth = 40;
        }
        if (mode == MODE_ACTIVE) {
            maxCellWidth = 0;
        }
        TabLayoutUtils.setIndicator(tabLayoutStudyFragment, maxCellWidth, maxCellWidth, 5);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbindButterKnife();
    }

    /**
     * unbinder is nulled after unbinding because the binding's unbind throws IllegalStateException
     * on a second call.
     */
    protected void unbindButterKnife() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


}
