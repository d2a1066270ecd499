/*
 * Help screen with three tabs: two ActionCurriculumFragment pages and one CommonBugFragment page,
 * all filled from a single help request. initView builds the titles and fragments as index-matched
 * lists and binds them to the pager and tab bar. initData sends the request, and the response
 * event hands each part of the data to the fragment at a fixed index.
 */
package com.drabedex.app.teacher.campaign;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.tabs.TabLayout;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.FragmentViewPagerAdapter;
import com.drabedex.app.teacher.campaign.bean.RequestErrorBean;
import com.drabedex.app.teacher.campaign.bean.response.GetHelpActivity;
import com.drabedex.app.teacher.campaign.fragment.ActionCurriculumFragment;
import com.drabedex.app.teacher.campaign.net.NetController;
import com.drabedex.app.teacher.campaign.widget.TabLayoutUtils;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.action.CommonBugFragment;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ActionCurriculumActivity extends BasicKActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(com.bytedance.sdk.open.aweme.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_more_title)
    ImageView imgMoreTitle;
    @BindView(R.id.tab_layout_study_fragment)
    TabLayout tabLayoutStudyFragment;
    @BindView(R.id.page_list)
    ViewPager pageList;
    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private List<String> titles;
    /**
     * Index order matters: onEvent casts entries 0 and 1 to ActionCurriculumFragment and entry 2
     * to CommonBugFragment, and titles must line up with them.
     */
    private List<Fragment> actionCurriculumFragments;

    @Override
    protected int layout() {
        return R.layout.activity_action_curriculum;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        statusBarMode(true);
        tvTitle.setText(R.string.help);
        titles = new ArrayList<>();
        titles.add(getString(R.string.video));
        titles.add(getString(R.string.audio));
        titles.add("常见问题");
        actionCurriculumFragments = new ArrayList<>();
        actionCurriculumFragments.add(new ActionCurriculumFragment());
        actionCurriculumFragments.add(new ActionCurriculumFragment());
        actionCurriculumFragments.add(new CommonBugFragment());
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), actionCurriculumFragments, titles);
        pageList.setAdapter(fragmentViewPagerAdapter);
        // With autoRefresh true, the tabs are rebuilt from the adapter's titles whenever its data
        // changes.
        tabLayoutStudyFragment.setupWithViewPager(pageList, true);
        // A limit of 99 is more than the three pages, so every fragment stays attached when the
        // user swipes away from it.
        pageList.setOffscreenPageLimit(99);
        TabLayoutUtils.setIndicator(tabLayoutStudyFragment, 20, 20, 0);
    }

    @Override
    protected void initData() {
        NetController.getHelpActivity(this);
    }

    @Subscribe()
    public void onEvent(GetHelpActivity helpActivity) {
        // The code is compared as a string. Page 0 gets the VOD album with index 0, page 1 the
        // chat album with index 1, and page 2 the common questions; on failure only the message is
        // shown.
        if (helpActivity.getCode().equals("200")) {
            ((ActionCurriculumFragment) actionCurriculumFragments.get(0)).setDate(0, helpActivity.getData().getVodEntAlbum());
            ((ActionCurriculumFragment) actionCurriculumFragments.get(1)).setDate(1, helpActivity.getData().getChatFreelyAlbum());
            ((CommonBugFragment) actionCurriculumFragments.get(2)).setData(helpActivity.getData().getActivityCommonBug());
        } else {
            ToastUtile.showText(this, helpActivity.getMsg());
        }
    }

    /**
     * Network errors are ignored here, with no message and no retry.
     */
    @Override
    protected void netError(RequestErrorBean errorBean) {

    }

    @Override
    protected int pageId() {
        return 148;
    }

    @Optional
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
